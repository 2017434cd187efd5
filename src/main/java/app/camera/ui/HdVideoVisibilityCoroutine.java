/*
 * Shows the video zoom row on VideoCameraFragment from inside a coroutine that never suspends, and
 * can also hide the brightness panel. invoke copies the lambda through create, keeping its
 * variant, and runs invokeSuspend at once with Unit. When hideBrightness is set the brightness
 * panel becomes invisible, and variant 1 also re-applies the fragment's current zoom; otherwise
 * only the zoom row changes. Every view access sits behind null checks on the binding and on the
 * view, so a missing binding skips the view changes.
 */
package app.camera.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;

public final class HdVideoVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 1 also re-applies the current zoom
    public final int variant;
    /**
     * When true, the brightness panel is hidden as well as the zoom row being shown.
     */
    public final boolean hideBrightness;
    public final VideoCameraFragment fragment;

    /**
     * The variant is passed explicitly here; any non-zero value behaves like 1 in invokeSuspend.
     */
    public HdVideoVisibilityCoroutine(boolean hide, VideoCameraFragment videoCameraFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.hideBrightness = hide;
        this.fragment = videoCameraFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero variant becomes 1 in the copy, which matches how invokeSuspend treats it.
        switch (this.variant) {
            case 0:
                VideoCameraFragment videoCameraFragment = this.fragment;
                return new HdVideoVisibilityCoroutine(this.hideBrightness, videoCameraFragment, continuation, 0);
            default:
                VideoCameraFragment videoCameraFragment2 = this.fragment;
                return new HdVideoVisibilityCoroutine(this.hideBrightness, videoCameraFragment2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // The copy runs to completion here; with no suspension point, returning Unit ends
                // the call.
                HdVideoVisibilityCoroutine hdVideoVisibilityCoroutine = (HdVideoVisibilityCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                hdVideoVisibilityCoroutine.invokeSuspend(unit);
                return unit;
            default:
                HdVideoVisibilityCoroutine hdVideoVisibilityCoroutine2 = (HdVideoVisibilityCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                hdVideoVisibilityCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View linearLayout;
        View linearLayout2;
        View linearLayout3;
        View linearLayout4;
        View relativeLayout;
        View relativeLayout2;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The binding is read once for the zoom row and again before the brightness panel,
                // each read with its own null check.
                FragmentHdVideoBinding fragmentHdVideoBinding = this.fragment.binding;
                if (this.hideBrightness) {
                    if (fragmentHdVideoBinding != null && (linearLayout = fragmentHdVideoBinding.lnrVideoZoom) != null) {
                        // 0 is View.VISIBLE; the zoom row is shown on both paths.
                        linearLayout.setVisibility(0);
                    }
                    FragmentHdVideoBinding fragmentHdVideoBinding2 = this.fragment.binding;
                    if (fragmentHdVideoBinding2 != null && (relativeLayout = fragmentHdVideoBinding2.cameraLayBrightnesses) != null) {
                        // 4 is View.INVISIBLE, so the brightness panel keeps its layout space.
                        relativeLayout.setVisibility(4);
                    }
                } else if (fragmentHdVideoBinding != null && (linearLayout2 = fragmentHdVideoBinding.lnrVideoZoom) != null) {
                    linearLayout2.setVisibility(0);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentHdVideoBinding fragmentHdVideoBinding3 = this.fragment.binding;
                if (this.hideBrightness) {
                    if (fragmentHdVideoBinding3 != null && (linearLayout4 = fragmentHdVideoBinding3.lnrVideoZoom) != null) {
                        linearLayout4.setVisibility(0);
                    }
                    FragmentHdVideoBinding fragmentHdVideoBinding4 = this.fragment.binding;
                    if (fragmentHdVideoBinding4 != null && (relativeLayout2 = fragmentHdVideoBinding4.cameraLayBrightnesses) != null) {
                        relativeLayout2.setVisibility(4);
                    }
                    // Sits outside the binding checks, so it runs even when the binding was null;
                    // zoom is re-applied only when hideBrightness is set.
                    this.fragment.applyZoom(this.fragment.currentZoom);
                } else if (fragmentHdVideoBinding3 != null && (linearLayout3 = fragmentHdVideoBinding3.lnrVideoZoom) != null) {
                    linearLayout3.setVisibility(0);
                }
                return Unit.INSTANCE;
        }
    }
}
