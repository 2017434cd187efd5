package app.camera.ui;

import app.camera.CameraController;
import app.coroutines.SuspendTaskRunner;
import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;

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
 * Coroutine bodies of the collage screen's zoom state; kind picks the body. The collecting kinds
 * run until the screen's scope ends, and a newer value cancels an unfinished one (collectLatest).
 *
 * <p>0 and 4 follow the pinch flag of the controller: each value runs HdCollageVisibilityCoroutine
 * on the main thread (0 fragment first, 4 flag first; the second one also re-applies the zoom).
 * 1 sets the zoom bar to the level in value on the main thread, and 2 feeds every zoom level (the
 * ratio in tenths) to it. 3 shows every zoom label on the main thread (SuspendTaskRunner 16).
 * 5 and 7 keep the level in value as the screen's current zoom and match it against the back
 * (zoomLevels) or front (zoomSteps) step list; 6 and 8 feed every zoom level to them.
 */
public final class AdType extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HdCollageFragment fragment;
    public final int kind;
    public Object value;
    public int label;

    public AdType(HdCollageFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    public AdType(HdCollageFragment fragment, Object value, Continuation continuation, int kind) {
        this(fragment, continuation, kind);
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // 5 and 7 run once per collected level, which arrives as value. The other kinds are
        // started with the scope as value and keep the level they were built with.
        Object level = (this.kind == 5 || this.kind == 7) ? value : this.value;
        return new AdType(this.fragment, level, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdType) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        HdCollageFragment fragment = this.fragment;
        switch (this.kind) {
            case 1: {
                FragmentHdCollageBinding binding = fragment.binding;
                if (binding != null) {
                    binding.cameraZoomRatioLayout.cameraZoom.setProgress(((Number) this.value).intValue());
                }
                return Unit.INSTANCE;
            }
            case 5:
                fragment.currentZoom = ((Number) this.value).intValue() / 10.0f;
                ViewUtils.updateZoomLevel(fragment.zoomLevels, fragment.currentZoom);
                return Unit.INSTANCE;
            case 7:
                fragment.currentZoom = ((Number) this.value).intValue() / 10.0f;
                ViewUtils.updateZoomLevel(fragment.zoomSteps, fragment.currentZoom);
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
            case 0:
                flow = controller.torchFlow;
                action = (flag, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new HdCollageVisibilityCoroutine(fragment, ((Boolean) flag).booleanValue(), null),
                        (Continuation) continuation);
                break;
            case 2:
                flow = controller.zoomLevelFlow;
                action = (level, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new AdType(fragment, level, null, 1), (Continuation) continuation);
                break;
            case 3:
                flow = controller.zoomLabelFlow;
                action = (text, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        (Function2) new SuspendTaskRunner(fragment, text, null, 16), (Continuation) continuation);
                break;
            case 4:
                flow = controller.torchFlow;
                action = (flag, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new HdCollageVisibilityCoroutine(((Boolean) flag).booleanValue(), fragment, null),
                        (Continuation) continuation);
                break;
            case 6:
                flow = controller.zoomLevelFlow;
                action = new AdType(fragment, null, 5);
                break;
            default:
                flow = controller.zoomLevelFlow;
                action = new AdType(fragment, null, 7);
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
