package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Reaches Transition's protected cancel() for the app's copy of the fragment transition support
 * (TaggedCallback tag 1: a cancelled transition is cancelled before its end step runs), and its
 * package-private list of running animators for the app's copy of Transition's animator listener
 * (AnimationCallbacks mode 1).
 */
public final class TransitionAccess {
    private TransitionAccess() {
    }

    public static void cancel(Transition transition) {
        transition.cancel();
    }

    public static ArrayList<Animator> currentAnimators(Transition transition) {
        return transition.mCurrentAnimators;
    }
}
