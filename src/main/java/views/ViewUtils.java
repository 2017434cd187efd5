package views;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View helpers of the camera screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Tap-to-focus: onTap runs first (it asks the camera to focus), then the focus indicator is
     * shown centred on the tap point and shrinks from 1.3x to its own size; onShown runs when that
     * animation has ended.
     */
    public static void showFocus(View focusView, float x, float y, Function0 onTap, Function0 onShown) {
        onTap.invoke();
        focusView.setX(x - focusView.getWidth() / 2f);
        focusView.setY(y - focusView.getHeight() / 2f);
        focusView.setVisibility(View.VISIBLE);
        focusView.animate().cancel();
        focusView.setScaleX(1.3f);
        focusView.setScaleY(1.3f);
        focusView.setAlpha(1f);
        focusView.animate().scaleX(1f).scaleY(1f).setDuration(300L).withEndAction(onShown::invoke).start();
    }
}
