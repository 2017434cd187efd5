/*
 * Runs one of two short UI actions on the camera activity as a Kotlin coroutine body that takes a
 * scope. Mode 0 shows a short toast, and mode 1 puts the camera screen back to its normal layout.
 * Neither branch suspends, so each run finishes in one pass of invokeSuspend.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 tells the user a permission was denied, any other mode restores the camera UI after a panorama.
 */
public final class CameraUiResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public final CameraMainActivity activity;

    /**
     * The mode is kept as given, but create maps any value other than 0 to 1, so every copy made
     * through create carries only 0 or 1.
     */
    public CameraUiResetCoroutine(CameraMainActivity cameraMainActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = cameraMainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return switch (this.mode) {
            case 0 -> new CameraUiResetCoroutine(this.activity, continuation, 0);
            default -> new CameraUiResetCoroutine(this.activity, continuation, 1);
        };
    }

    /**
     * Builds a fresh copy bound to the given continuation through create and drives it at once
     * with Unit as the resumed value; the return is Unit whatever the body yields.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.mode) {
            case 0 -> ((CameraUiResetCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default -> ((CameraUiResetCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        CameraMainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // throwOnFailure rethrows when the resumed value is a failed Kotlin Result; the
                // Unit passed by invoke goes straight through.
                ResultKt.throwOnFailure(result);
                // Duration 0 is Toast.LENGTH_SHORT; the text comes from the string resource.
                Toast.makeText(activity, activity.getString(R.string.toastPermissionDeniedMsg), 0).show();
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The binding is read again before each view and every step checks for null, so a
                // missing binding or view only skips that step and the others still run.
                ActivityCameraMainBinding activityCameraMainBinding = activity.binding;
                View view = activityCameraMainBinding != null ? activityCameraMainBinding.layCameraPhotoVideoThumbnail : null;
                if (view != null) {
                    // 0 is View.VISIBLE, bringing back the thumbnail holder; the tab view below is
                    // shown the same way.
                    view.setVisibility(0);
                }
                ActivityCameraMainBinding activityCameraMainBinding2 = activity.binding;
                ImageView imageView = activityCameraMainBinding2 != null ? activityCameraMainBinding2.panoramaStartImage : null;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.panorama_start_img);
                }
                ActivityCameraMainBinding activityCameraMainBinding3 = activity.binding;
                View view2 = activityCameraMainBinding3 != null ? activityCameraMainBinding3.cameraTabView : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                ActivityCameraMainBinding activityCameraMainBinding4 = activity.binding;
                View view3 = activityCameraMainBinding4 != null ? activityCameraMainBinding4.panoramaTxt : null;
                if (view3 != null) {
                    // 8 is View.GONE, so the panorama text and the progress view drop out of the
                    // layout rather than leaving blank space.
                    view3.setVisibility(8);
                }
                ActivityCameraMainBinding activityCameraMainBinding5 = activity.binding;
                View view4 = activityCameraMainBinding5 != null ? activityCameraMainBinding5.panoramaProgressView : null;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                break;
            }
        }
        return unit;
    }
}
