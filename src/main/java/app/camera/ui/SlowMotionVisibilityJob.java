/*
 * Coroutine body for the slow-motion screen that shows the zoom panel and, when zoom is selected,
 * hides the brightness panel. Both variants share that logic; variant 0 also applies the
 * fragment's currentZoom after hiding brightness. create copies the job onto a new continuation,
 * and invoke runs that copy's invokeSuspend at once. The body never suspends, so all view changes
 * finish inside invoke. The binding and each view are null-checked, so a null binding leaves the
 * screen unchanged.
 */
package app.camera.ui;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SlowMotionVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the body to run; variant 0 also re-applies the current zoom.
    public final int variant;
    /**
     * True shows zoom and hides brightness; false only makes sure the zoom panel is visible.
     */
    public final boolean zoomSelected;
    /**
     * The fragment whose binding is read and, in variant 0, whose zoom is reapplied.
     */
    public final SlowMotionFragment fragment;

    public SlowMotionVisibilityJob(boolean zoomSelected, SlowMotionFragment slowMotionFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.zoomSelected = zoomSelected;
        this.fragment = slowMotionFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any variant other than 0 is copied as 1, so the copy never runs a body other than these
        // two.
        switch (this.variant) {
            case 0:
                return new SlowMotionVisibilityJob(this.zoomSelected, this.fragment, continuation, 0);
            default:
                return new SlowMotionVisibilityJob(this.zoomSelected, this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both branches create a fresh copy, run its body with Unit, discard the body's return
        // value and return Unit.
        switch (this.variant) {
            case 0:
                SlowMotionVisibilityJob job = (SlowMotionVisibilityJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            default:
                SlowMotionVisibilityJob job2 = (SlowMotionVisibilityJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        SlowMotionFragment slowMotionFragment = this.fragment;
        boolean zoomSelected = this.zoomSelected;
        switch (currentVariant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine was resumed with a failure, before any view changes.
                ResultKt.throwOnFailure(result);
                FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding = slowMotionFragment.binding;
                if (zoomSelected) {
                    View zoomLayout = fragmentHdSlowMotionBinding != null ? fragmentHdSlowMotionBinding.lnrSlowMotionVideoZoom : null;
                    if (zoomLayout != null) {
                        zoomLayout.setVisibility(0);
                    }
                    // Reads the binding again rather than reusing the first read; each read is
                    // null-checked on its own.
                    FragmentHdSlowMotionBinding currentBinding = slowMotionFragment.binding;
                    View brightnessLayout = currentBinding != null ? currentBinding.cameraLayBrightnesses : null;
                    if (brightnessLayout != null) {
                        // INVISIBLE hides the brightness panel but keeps its layout space.
                        brightnessLayout.setVisibility(4);
                    }
                    // Sets the camera to the fragment's stored zoom. This happens only in variant
                    // 0 and only when zoom is selected.
                    slowMotionFragment.applyZoom(slowMotionFragment.currentZoom);
                } else if (fragmentHdSlowMotionBinding != null) {
                    View zoomLayout = fragmentHdSlowMotionBinding.lnrSlowMotionVideoZoom;
                    if (zoomLayout != null) {
                        zoomLayout.setVisibility(0);
                    }
                }
                return unit;
            default:
                // Same steps as variant 0 except that the stored zoom is not reapplied.
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                FragmentHdSlowMotionBinding slowMotionBinding = slowMotionFragment.binding;
                if (zoomSelected) {
                    View zoomLayout = slowMotionBinding != null ? slowMotionBinding.lnrSlowMotionVideoZoom : null;
                    if (zoomLayout != null) {
                        zoomLayout.setVisibility(0);
                    }
                    FragmentHdSlowMotionBinding currentBinding = slowMotionFragment.binding;
                    View brightnessLayout = currentBinding != null ? currentBinding.cameraLayBrightnesses : null;
                    if (brightnessLayout != null) {
                        brightnessLayout.setVisibility(4);
                    }
                } else if (slowMotionBinding != null) {
                    View zoomLayout = slowMotionBinding.lnrSlowMotionVideoZoom;
                    if (zoomLayout != null) {
                        zoomLayout.setVisibility(0);
                    }
                }
                return unit;
        }
    }
}
