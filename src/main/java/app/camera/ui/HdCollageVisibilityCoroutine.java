package app.camera.ui;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import util.WindowUtils;

/**
 * Coroutine body that hides the brightness, filter and filter-name panels of the collage fragment
 * when hidePanels is set. Which constructor is used fixes the variant, and create() keeps it for
 * every later run.
 */
public final class HdCollageVisibilityCoroutine extends pi.i_2 implements wi.p_2 {

    // 0 tints the filter icon, 1 clears its tint and re-applies the zoom
    public final int variant;
    public final HdCollageFragment fragment;
    public final boolean hidePanels;

    /**
     * Variant 0 is chosen by this argument order, fragment first. Swapping the first two arguments
     * selects the other constructor and changes behaviour.
     */
    public HdCollageVisibilityCoroutine(HdCollageFragment hdCollageFragment, boolean hide, ni.c_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.fragment = hdCollageFragment;
        this.hidePanels = hide;
    }

    /**
     * Variant 1 is chosen by putting the boolean first.
     */
    public HdCollageVisibilityCoroutine(boolean hide, HdCollageFragment hdCollageFragment, ni.c_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.hidePanels = hide;
        this.fragment = hdCollageFragment;
    }

    @Override
    public final ni.c_2 create(Object obj, ni.c_2 continuation) {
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
        hj.u_2 coroutineScope = (hj.u_2) obj;
        ni.c_2 continuation = (ni.c_2) obj2;
        switch (mode) {
            case 0:
                HdCollageVisibilityCoroutine hdCollageVisibilityCoroutine = (HdCollageVisibilityCoroutine) create(coroutineScope, continuation);
                ji.u_2 unit = ji.u_2.a;
                hdCollageVisibilityCoroutine.invokeSuspend(unit);
                return unit;
            default:
                HdCollageVisibilityCoroutine hdCollageVisibilityCoroutine2 = (HdCollageVisibilityCoroutine) create(coroutineScope, continuation);
                ji.u_2 unit2 = ji.u_2.a;
                hdCollageVisibilityCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                oi.a_2 coroutineSingletons = oi.a_2.COROUTINE_SUSPENDED;
                r9.b_2.D(obj);
                // Only variant 0 checks isAdded(), because requireContext() below throws
                // IllegalStateException on a detached fragment. Variant 1 never calls
                // requireContext().
                if (this.fragment.isAdded() && this.hidePanels) {
                    HdCollageFragment hdCollageFragment = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding = hdCollageFragment.binding;
                    // 4 is View.INVISIBLE, so the hidden panels keep their layout space.
                    fragmentHdCollageBinding.cameraLayBrightnesses.setVisibility(4);
                    HdCollageFragment hdCollageFragment2 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding2 = hdCollageFragment2.binding;
                    fragmentHdCollageBinding2.cameraFilterLayout.setVisibility(4);
                    HdCollageFragment hdCollageFragment3 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding3 = hdCollageFragment3.binding;
                    fragmentHdCollageBinding3.txtFilterName.setVisibility(4);
                    HdCollageFragment hdCollageFragment4 = this.fragment;
                    FragmentHdCollageBinding fragmentHdCollageBinding4 = hdCollageFragment4.binding;
                    WindowUtils.tint(hdCollageFragment4.requireContext(), R.color.textUnSelect, fragmentHdCollageBinding4.imgPhotoFilter);
                }
                return ji.u_2.a;
            default:
                oi.a_2 coroutineSingletons2 = oi.a_2.COROUTINE_SUSPENDED;
                r9.b_2.D(obj);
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
                    // Clearing the color filter removes the tint that variant 0 applies to the
                    // same icon.
                    fragmentHdCollageBinding9.imgPhotoFilter.setColorFilter(null);
                    // Re-applies the stored zoom level. This runs only when hidePanels is set.
                    this.fragment.applyZoom(this.fragment.currentZoom);
                }
                return ji.u_2.a;
        }
    }
}
