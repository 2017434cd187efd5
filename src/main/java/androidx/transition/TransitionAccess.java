package androidx.transition;

/**
 * Reaches Transition's protected cancel() for the app's copy of the fragment transition support
 * (TaggedCallback tag 1: a cancelled transition is cancelled before its end step runs).
 */
public final class TransitionAccess {
    private TransitionAccess() {
    }

    public static void cancel(Transition transition) {
        transition.cancel();
    }
}
