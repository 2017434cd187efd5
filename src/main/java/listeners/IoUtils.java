package listeners;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view animation listener that only cares for start and end: onStart() and onEnd() run when the
 * animation starts and when it ends; a cancel is followed by the end call as the platform sends it.
 */
public abstract class IoUtils implements ViewPropertyAnimatorListener {
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public void onAnimationStart(View view) {
        onStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
