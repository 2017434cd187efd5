package app.camera.ui;

import android.widget.SeekBar;

import app.camera.CameraController;
import app.coroutines.SuspendTaskRunner;
import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine bodies of the photo screen's zoom state; kind picks the body. The collecting kinds run
 * until the screen's scope ends, and a newer value cancels an unfinished one (collectLatest).
 *
 * <p>0 sets the zoom bar to the level in value on the main thread, and 1 feeds every zoom level
 * (the ratio in tenths) to it. 2 shows every zoom label on the main thread (SuspendTaskRunner 17).
 * 3 follows the pinch flag: each value runs CameraLayoutVisibilityJob 0 on the main thread, which
 * swaps the zoom controls against the other panels and re-applies the zoom. 4 and 6 keep the level
 * in value as the screen's current zoom and match it against the back (zoomSteps) or front
 * (photoZoomSteps) step list; 5 and 7 feed every zoom level to them.
 */
public final class PhotoFragmentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoFragment fragment;
    public final int kind;
    public Object value;
    public int label;

    public PhotoFragmentJob(PhotoFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    public PhotoFragmentJob(PhotoFragment fragment, Object value, Continuation continuation, int kind) {
        this(fragment, continuation, kind);
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // 4 and 6 run once per collected level, which arrives as value. The other kinds are
        // started with the scope as value and keep the level they were built with.
        Object level = (this.kind == 4 || this.kind == 6) ? value : this.value;
        return new PhotoFragmentJob(this.fragment, level, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoFragmentJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        PhotoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                FragmentHdPhotoBinding binding = fragment.binding;
                SeekBar zoomBar = binding != null ? binding.cameraZoomRatioLayout.cameraZoom : null;
                if (zoomBar != null) {
                    zoomBar.setProgress(((Number) this.value).intValue());
                }
                return Unit.INSTANCE;
            }
            case 4:
                fragment.currentZoom = ((Number) this.value).intValue() / 10.0f;
                ViewUtils.updateZoomLevel(fragment.zoomSteps, fragment.currentZoom);
                return Unit.INSTANCE;
            case 6:
                fragment.currentZoom = ((Number) this.value).intValue() / 10.0f;
                ViewUtils.updateZoomLevel(fragment.photoZoomSteps, fragment.currentZoom);
                return Unit.INSTANCE;
            default:
                break;
        }
        CameraController controller = fragment.cameraController;
        // Nothing is collected before the screen has a controller.
        if (controller == null) {
            return Unit.INSTANCE;
        }
        Flow flow;
        Function2 action;
        switch (this.kind) {
            case 1:
                flow = controller.zoomLevelFlow;
                action = (level, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new PhotoFragmentJob(fragment, level, null, 0), (Continuation) continuation);
                break;
            case 2:
                flow = controller.zoomLabelFlow;
                action = (text, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        (Function2) new SuspendTaskRunner(fragment, text, null, 17), (Continuation) continuation);
                break;
            case 3:
                flow = controller.torchFlow;
                action = (flag, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new CameraLayoutVisibilityJob(((Boolean) flag).booleanValue(), fragment, null, 0),
                        (Continuation) continuation);
                break;
            case 5:
                flow = controller.zoomLevelFlow;
                action = new PhotoFragmentJob(fragment, null, 4);
                break;
            default:
                flow = controller.zoomLevelFlow;
                action = new PhotoFragmentJob(fragment, null, 6);
                break;
        }
        this.label = 1;
        Object collected = FlowKt.collectLatest(flow, action, this);
        if (collected == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
