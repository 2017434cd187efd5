package colors;

/** Scrim colour values of the copied drawer code: start is the alpha of the default 0x99000000 scrim. */
public final class Colors {
    public static final int start = 0x99;

    private Colors() {
    }
}
