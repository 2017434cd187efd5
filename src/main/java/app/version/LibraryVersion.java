/*
 * Holds a library name and its version string, compared by value. The constructor reports and
 * rejects a null version but does not check the name.
 */
package app.version;

import util.PathUtils;

import errors.ErrorLogger;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
        } else {
            ErrorLogger.reportNull("Null version");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            equals = true;
        } else {
            equals = false;
            if (obj instanceof LibraryVersion) {
                LibraryVersion libraryVersion = (LibraryVersion) obj;
                if (libraryName.equals(libraryVersion.libraryName) && version.equals(libraryVersion.version)) {
                    equals = true;
                }
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes with the multiplier 1000003 so that it agrees with equals:
        // an equal name and version always give an equal hash.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(libraryName);
        stringBuilder.append(", version=");
        return PathUtils.concat(version, "}", stringBuilder);
    }
}
