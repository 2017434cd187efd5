/*
 * Runs a one-shot UI update on HdCollageFragment inside a coroutine, in one of two forms picked by
 * which constructor built it. Neither form suspends: invoke builds a fresh copy through create and
 * calls invokeSuspend directly with Unit. Both forms make the brightness panel, filter panel and
 * filter name invisible when hidePanels is set; form 0 also requires the fragment to be added and
 * greys the filter icon, while form 1 removes the icon's color filter and re-applies the
 * fragment's current zoom.
 */
package app.camera.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import app.window.WindowUtils;

public final class HdCollageVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 tints the filter icon, 1 clears its tint and re-applies the zoom
    public final int variant;
    public final HdCollageFragment fragment;
    public final boolean hidePanels;

    /**
     * Argument order selects the variant: fragment first gives variant 0, boolean first gives
     * variant 1.
     */
    public HdCollageVisibilityCoroutine(HdCollageFragment hdCollageFragment, boolean hide, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.fragment = hdCollageFragment;
        this.hidePanels = hide;
    }

    /**
     * create relies on this pairing to rebuild a copy with the same variant, since variant is set
     * only by which constructor runs.
     */
    public HdCollageVisibilityCoroutine(boolean hide, HdCollageFragment hdCollageFragment, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.hidePanels = hide;
        this.fragment = hdCollageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor picked here must match the current variant; swapping them would make a
        // copy run the other form.
        switch (this.variant) {
            case 0:
                return new HdCollageVisibilityCoroutine(this.fragment, this.hidePanels, continuation);
            default:
                return new HdCollageVisibilityCoroutine(this.hidePanels, this.fragment, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // Both branches do the same thing: the copy runs to completion at once because
                // invokeSuspend has no suspension point, so Unit is the final result.
                HdCollageVisibilityCoroutine hdCollageVisibilityCoroutine = (HdCollageVisibilityCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                hdCollageVisibilityCoroutine.invokeSuspend(unit);
                return unit;
            default:
                HdCollageVisibilityCoroutine hdCollageVisibilityCoroutine2 = (HdCollageVisibilityCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                hdCollageVisibilityCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failed Result; with the Unit that invoke passes it
                // returns normally.
                ResultKt.throwOnFailure(obj);
                // Skipped entirely when the fragment is not added or hidePanels is false, so a run
                // after detachment touches no views.
                if (this.fragment.isAdded() && this.hidePanels) {
                    HdCollageFragment hdCollageFragment = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding = hdCollageFragment.binding;
                    // Visibility 4 is View.INVISIBLE: the panels keep their layout space, so the
                    // views around them do not shift.
                    fragmentHdCollageBinding.cameraLayBrightnesses.setVisibility(4);
                    HdCollageFragment hdCollageFragment2 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding2 = hdCollageFragment2.binding;
                    fragmentHdCollageBinding2.cameraFilterLayout.setVisibility(4);
                    HdCollageFragment hdCollageFragment3 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding3 = hdCollageFragment3.binding;
                    fragmentHdCollageBinding3.txtFilterName.setVisibility(4);
                    HdCollageFragment hdCollageFragment4 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding4 = hdCollageFragment4.binding;
                    // requireContext is only reached after the isAdded check above, so the context
                    // lookup runs on an attached fragment.
                    WindowUtils.tint(hdCollageFragment4.requireContext(), R.color.textUnSelect, fragmentHdCollageBinding4.imgPhotoFilter);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Variant 1 has no isAdded check; hidePanels alone decides whether anything
                // happens.
                if (this.hidePanels) {
                    HdCollageFragment hdCollageFragment6 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding6 = hdCollageFragment6.binding;
                    fragmentHdCollageBinding6.cameraLayBrightnesses.setVisibility(4);
                    HdCollageFragment hdCollageFragment7 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding7 = hdCollageFragment7.binding;
                    fragmentHdCollageBinding7.cameraFilterLayout.setVisibility(4);
                    HdCollageFragment hdCollageFragment8 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding8 = hdCollageFragment8.binding;
                    fragmentHdCollageBinding8.txtFilterName.setVisibility(4);
                    HdCollageFragment hdCollageFragment9 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding9 = hdCollageFragment9.binding;
                    // Passing null removes any color filter, undoing a tint such as the one
                    // variant 0 applies.
                    fragmentHdCollageBinding9.imgPhotoFilter.setColorFilter(null);
                    // The zoom is re-applied only on this path, from the value stored in
                    // currentZoom, so a false hidePanels leaves zoom untouched.
                    this.fragment.applyZoom(this.fragment.currentZoom);
                }
                return Unit.INSTANCE;
        }
    }
}
