/*
 * Shows a transparent overlay whose permission panel slides in from the top. setupViews loads the
 * slide animation, makes the panel visible and schedules a CollageTask on a main-thread handler
 * after a random 2 to 3 seconds. startPermissionAnimation runs the slide with an
 * OverlayAnimationListener attached, and onPause triggers it if it has not started yet. onCreate
 * chooses system-bar flags from the night mode, and onDestroy clears the handler's pending work.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity;

import android.app.UiModeManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedDispatcher;

import app.activity.BaseActivity;
import binding.RootProvider;
import app.callend.ui.OverlayAnimationListener;
import app.collage.CollageTask;
import app.coroutines.ViewClickDispatcher;
import app.listeners.BackPressCallback;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityOverlayTransparentBinding;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayTransparentActivity extends BaseActivity {

    /**
     * Assigned in setupViews; every read before that throws an uninitialized-property exception.
     */
    public Animation slideAnimation;

    /**
     * Bound to the main looper so that the delayed task runs on the UI thread.
     */
    private final Handler overlayHandler = new Handler(Looper.getMainLooper());

    @Override
    public final RootProvider inflateBinding() {
        ActivityOverlayTransparentBinding inflate = ActivityOverlayTransparentBinding.inflate(getLayoutInflater());
        inflate.getClass();
        return inflate;
    }

    @Override
    public final void setupViews() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.transparent_overlay_slide_top);
        loadAnimation.getClass();
        this.slideAnimation = loadAnimation;
        View clPermission = ((ActivityOverlayTransparentBinding) getBinding()).clPermission;
        clPermission.getClass();
        clPermission.setVisibility(0);
        // nextInt(1000) yields 0 to 999, so the delay is 2000 to 2999 ms.
        this.overlayHandler.postDelayed(new CollageTask(this, 8), new Random().nextInt(1000) + 2000L);
        ((ActivityOverlayTransparentBinding) getBinding()).container.setOnClickListener(new ViewClickDispatcher(this, 15));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressCallback backPressCallback = new BackPressCallback(this, 16);
        dispatcher.getClass();
        dispatcher.addCallback(backPressCallback);
    }

    public final void startPermissionAnimation() {
        View clPermission = ((ActivityOverlayTransparentBinding) getBinding()).clPermission;
        clPermission.getClass();
        // Only animates while the panel is VISIBLE (0); a hidden or gone panel is left alone.
        if (clPermission.getVisibility() != 0) {
            return;
        }
        Animation animation = this.slideAnimation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        animation.setAnimationListener(new OverlayAnimationListener(this));
        View clPermission2 = ((ActivityOverlayTransparentBinding) getBinding()).clPermission;
        Animation animation2 = this.slideAnimation;
        if (animation2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        clPermission2.startAnimation(animation2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Object systemService = getSystemService("uimode");
        systemService.getClass();
        // Light mode is detected either from UiModeManager reporting night mode off (1) or from
        // the configuration's night bits (mask 48) equalling 16, the not-night value.
        if (((UiModeManager) systemService).getNightMode() == 1 || (getResources().getConfiguration().uiMode & 48) == 16) {
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // 9488 sets the layout-stable, layout-fullscreen, light-status-bar and
                    // light-navigation-bar flags, giving dark bar icons. The 1280 below sets only
                    // the two layout flags.
                    decorView.setSystemUiVisibility(9488);
                }
            }
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                if (decorView2 != null) {
                    decorView2.setSystemUiVisibility(1280);
                }
            }
        }
        // Colour 0 is fully transparent, so content drawn behind the bars under the fullscreen
        // layout flag shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks stops a still-pending CollageTask from running after the activity
        // is destroyed.
        this.overlayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Animation animation = this.slideAnimation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        // The hasStarted check keeps later pauses from restarting the slide once it has begun.
        if (animation.hasStarted()) {
            return;
        }
        startPermissionAnimation();
    }
}
