/*
 * Value object that pairs a language's display name with its locale code string, with equality,
 * hashing and a text form built from both fields.
 */
package app.ui2;

public final class LanguageModel {
    public final String languageName;
    public final String localName;

    public LanguageModel(String languageName, String localName) {
        this.languageName = languageName;
        this.localName = localName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanguageModel) {
                LanguageModel languageModel = (LanguageModel) obj;
                // Objects are equal only when both strings match exactly, case included.
                if (!this.languageName.equals(languageModel.languageName) || !this.localName.equals(languageModel.localName)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as 31 times the name hash plus the code hash, so equal objects get equal hashes.
        return this.localName.hashCode() + (this.languageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as, for example, LanguageModel(languageName=English, localName=en).
        StringBuilder sb = new StringBuilder("LanguageModel(languageName=");
        sb.append(this.languageName);
        sb.append(", localName=");
        sb.append(this.localName);
        sb.append(")");
        return sb.toString();
    }
}
