package core;

/** The declaration index of an enum constant, or -1 for none. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }
}
