/*
 * Holds two small coroutine bodies in one class. Mode 0 takes a camera activity and a nullable Uri
 * and updates the thumbnail, and mode 1 takes a state key and a Long and writes them into the
 * snapshot it receives. create copies target and argument into a new instance and saves the
 * receiver in scope, which invokeSuspend reads, so create must run first.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.RequestBuilder;

import app.flow2.FlowTask;
import app.state.StateKey;
import app.state.StateSnapshot;
import app.view.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 shows the given media on the camera thumbnail, mode 1 stores a value under a key of a state snapshot.
 */
public final class ThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public final Object target;
    public final Comparable argument;
    /**
     * Receiver handed to create: a coroutine scope in mode 0, the snapshot to write into in mode
     * 1.
     */
    public Object scope;

    /**
     * Target and argument must match the mode, since create casts them to activity and Uri for
     * mode 0 and to StateKey and Long for any other mode.
     */
    public ThumbnailCoroutine(Object target, Comparable argument, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ThumbnailCoroutine copy = new ThumbnailCoroutine((CameraMainActivity) this.target, (Uri) this.argument, continuation, 0);
                copy.scope = value;
                return copy;
            default:
                copy = new ThumbnailCoroutine((StateKey) this.target, (Long) this.argument, continuation, 1);
                copy.scope = value;
                return copy;
        }
    }

    /**
     * Mode 0 returns whatever invokeSuspend yields: Unit, null or Glide's target. Mode 1 always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.mode) {
            case 0:
                return ((ThumbnailCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                ((ThumbnailCoroutine) create((StateSnapshot) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        Object value = this.argument;
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                CameraMainActivity activity = (CameraMainActivity) target;
                Uri uri = (Uri) value;
                // pendingUri is overwritten even with null, so a null uri also clears the
                // remembered media.
                activity.pendingUri = uri;
                if (uri != null) {
                    // A non-null uri is not loaded here; FlowTask code 1 is handed to
                    // ViewUtils.postDelayed with delay 300, and the body returns Unit.
                    ViewUtils.postDelayed(300L, new FlowTask(1, activity, uri));
                } else {
                    ActivityCameraMainBinding activityCameraMainBinding = activity.binding;
                    if (activityCameraMainBinding != null) {
                        CircleImageView circleImageView = activityCameraMainBinding.cameraImagePhotoVideoThumbnail;
                        if (circleImageView != null) {
                            RequestBuilder request = Glide.with(activity).load("");
                            // the loaded target is the result of this branch
                            return request.into(circleImageView);
                        }
                    }
                    // Reached only when the binding or the thumbnail view is missing, which makes
                    // the result null instead of Unit.
                    unit = null;
                }
                return unit;
            }
            default: {
                // Key and value come from target and argument, and the snapshot is the receiver
                // kept in scope; for key k and 42L this sets k to 42 in that snapshot.
                ResultKt.throwOnFailure(result);
                ((StateSnapshot) this.scope).set((StateKey) target, (Long) value);
                return unit;
            }
        }
    }
}
