package ranges;

import app.webkit.compat.CallbackAdapter;

/** The dynamic ranges of a camera that reports no profiles: standard dynamic range only. */
public final class DefaultRanges {
    public static final CallbackAdapter INSTANCE = new CallbackAdapter(new DefaultRanges(), 4);

    private DefaultRanges() {
    }
}
