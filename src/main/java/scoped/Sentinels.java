package scoped;

/** Marker objects stored in place of a value. */
public final class Sentinels {
    /** Stored in place of null. */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    private Sentinels() {
    }
}
