/*
 * Holds one encrypted topic as a key identifier plus the ciphertext and encapsulated-key bytes,
 * compared by content rather than by array reference.
 */
package app.topics;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
    public final byte[] encapsulatedKey;
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    
    public EncryptedTopic(final String keyIdentifier, final byte[] encryptedTopic, final byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }
    
    public final boolean equals(final Object o) {
        // Arrays.equals compares the byte contents, so two instances with separate but identical
        // arrays are equal.
        return this == o || (o instanceof EncryptedTopic && Arrays.equals(this.encryptedTopic, ((EncryptedTopic)o).encryptedTopic) && this.keyIdentifier.contentEquals(((EncryptedTopic)o).keyIdentifier) && Arrays.equals(this.encapsulatedKey, ((EncryptedTopic)o).encapsulatedKey));
    }
    
    public final int hashCode() {
        // Hashes the array contents, not the references, which keeps hashCode consistent with
        // equals.
        return Objects.hash(Arrays.hashCode(this.encryptedTopic), this.keyIdentifier, Arrays.hashCode(this.encapsulatedKey));
    }
    
    public final String toString() {
        final Charset charset = Charsets.UTF_8;
        // Decodes both byte arrays as UTF-8 text; bytes that are not valid UTF-8 show up as
        // replacement characters.
        return "EncryptedTopic { " + ("EncryptedTopic=" + new String(this.encryptedTopic, charset) + ", " + "KeyIdentifier=" + this.keyIdentifier + ", " + "EncapsulatedKey=" + new String(this.encapsulatedKey, charset)) + " }";
    }
}
