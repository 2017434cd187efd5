package app.camera.ui;

import android.widget.SeekBar;

import app.camera.CameraCaptureManager;
import app.coroutines.SuspendTaskRunner;
import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;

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
 * Coroutine bodies of the video screen's zoom state; kind picks the body. The collecting kinds run
 * until the screen's scope ends, and a newer value cancels an unfinished one (collectLatest). On
 * the video session the pinch flag is lensFacing, the zoom level (the ratio in tenths) flashEnabled
 * and the zoom label speedLabel (see PinchZoomListener kind 3).
 *
 * <p>0 and 4 follow the pinch flag: each value runs HdVideoVisibilityCoroutine on the main thread
 * (variant 0, or 1 which also re-applies the zoom). 1 sets the zoom bar to the level in value on
 * the main thread, and 2 feeds every zoom level to it. 3 shows every zoom label on the main thread
 * (SuspendTaskRunner 19). 5 and 7 keep the level in value as the screen's current zoom and match it
 * against the back (zoomLevels) or front (zoomRatios) step list; 6 and 8 feed every zoom level to
 * them.
 */
public final class Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCameraFragment fragment;
    public final int kind;
    public Object value;
    public int label;

    public Coroutine(VideoCameraFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    public Coroutine(VideoCameraFragment fragment, Object value, Continuation continuation, int kind) {
        this(fragment, continuation, kind);
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // 5 and 7 run once per collected level, which arrives as value. The other kinds are
        // started with the scope as value and keep the level they were built with.
        Object level = (this.kind == 5 || this.kind == 7) ? value : this.value;
        return new Coroutine(this.fragment, level, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((Coroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        VideoCameraFragment fragment = this.fragment;
        switch (this.kind) {
            case 1: {
                FragmentHdVideoBinding binding = fragment.binding;
                SeekBar zoomBar = binding != null ? binding.cameraZoomRatioLayout.cameraZoom : null;
                if (zoomBar != null) {
                    zoomBar.setProgress(((Number) this.value).intValue());
                }
                return Unit.INSTANCE;
            }
            case 5:
                fragment.currentZoom = ((Number) this.value).intValue() / 10.0f;
                ViewUtils.updateZoomLevel(fragment.zoomLevels, fragment.currentZoom);
                return Unit.INSTANCE;
            case 7:
                fragment.currentZoom = ((Number) this.value).intValue() / 10.0f;
                ViewUtils.updateZoomLevel(fragment.zoomRatios, fragment.currentZoom);
                return Unit.INSTANCE;
            default:
                break;
        }
        CameraCaptureManager session = fragment.cameraSession;
        // Nothing is collected before the screen has a session.
        if (session == null) {
            return Unit.INSTANCE;
        }
        Flow flow;
        Function2 action;
        switch (this.kind) {
            case 0:
                flow = session.lensFacingState;
                action = (flag, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new HdVideoVisibilityCoroutine(((Boolean) flag).booleanValue(), fragment, null, 0),
                        (Continuation) continuation);
                break;
            case 2:
                flow = session.flashState;
                action = (level, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new Coroutine(fragment, level, null, 1), (Continuation) continuation);
                break;
            case 3:
                flow = session.speedState;
                action = (text, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        (Function2) new SuspendTaskRunner(fragment, text, null, 19), (Continuation) continuation);
                break;
            case 4:
                flow = session.lensFacingState;
                action = (flag, continuation) -> BuildersKt.withContext(Dispatchers.getMain(),
                        new HdVideoVisibilityCoroutine(((Boolean) flag).booleanValue(), fragment, null, 1),
                        (Continuation) continuation);
                break;
            case 6:
                flow = session.flashState;
                action = new Coroutine(fragment, null, 5);
                break;
            default:
                flow = session.flashState;
                action = new Coroutine(fragment, null, 7);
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
