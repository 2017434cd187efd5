// Stand-in for the Firebase data transport's Encoding: the name of the format events are encoded in.
package encoding;

public final class EncodingSpec {
    public final String name;

    public EncodingSpec(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
