/*
 * Coroutine body that sets which zoom, brightness and filter panels are visible when the zoom
 * option is chosen or cleared. It serves the photo screen, the time-lapse screen, or a time-lapse
 * binding passed in directly. variant selects the body, and target must have the type that body
 * casts it to. create copies the job onto a new continuation. invoke builds that copy and runs
 * invokeSuspend straight away. invokeSuspend never suspends, so every visibility change is done by
 * the time invoke returns. Visibility codes follow Android's View constants: 0 is VISIBLE, 4 is
 * INVISIBLE and 8 is GONE.
 */
package app.camera.ui;

import timelapse.TimeLapseFragment;

import android.view.View;
import android.widget.ImageView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CameraLayoutVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the body to run: 0 = photo screen, 1 = time-lapse screen, otherwise a time-lapse binding.
    public final int variant;
    /**
     * True shows the zoom panel and hides competing panels. False shows the zoom panel, except on
     * the photo screen while its filter panel is open.
     */
    public final boolean zoomSelected;
    /**
     * Must be a PhotoFragment for variant 0, a TimeLapseFragment for variant 1 and a
     * FragmentHdTimeLapseBinding for any other variant; a mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes the variant at 1, so the target is always a time-lapse fragment.
     */
    public CameraLayoutVisibilityJob(TimeLapseFragment timeLapseFragment, boolean zoomSelected, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = timeLapseFragment;
        this.zoomSelected = zoomSelected;
    }

    public CameraLayoutVisibilityJob(boolean zoomSelected, Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.zoomSelected = zoomSelected;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PhotoFragment hdPhotoFragment = (PhotoFragment) this.target;
                return new CameraLayoutVisibilityJob(this.zoomSelected, hdPhotoFragment, continuation, 0);
            case 1:
                return new CameraLayoutVisibilityJob((TimeLapseFragment) this.target, this.zoomSelected, continuation);
            default:
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = (FragmentHdTimeLapseBinding) this.target;
                return new CameraLayoutVisibilityJob(this.zoomSelected, fragmentHdTimeLapseBinding, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                CameraLayoutVisibilityJob job = (CameraLayoutVisibilityJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            case 1:
                CameraLayoutVisibilityJob job2 = (CameraLayoutVisibilityJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                job2.invokeSuspend(unit2);
                return unit2;
            default:
                CameraLayoutVisibilityJob job3 = (CameraLayoutVisibilityJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                job3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean zoomSelected = this.zoomSelected;
        switch (currentVariant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the stored exception if the coroutine was resumed with a failure, so no
                // view is touched.
                ResultKt.throwOnFailure(result);
                FragmentHdPhotoBinding fragmentHdPhotoBinding = ((PhotoFragment) target).binding;
                if (zoomSelected) {
                    // The binding is null-checked, and re-read, before each view. If the
                    // fragment's binding is null, every step is skipped without throwing.
                    View zoomLayout = fragmentHdPhotoBinding != null ? fragmentHdPhotoBinding.cameraZoomLayout : null;
                    if (zoomLayout != null) {
                        zoomLayout.setVisibility(0);
                    }
                    FragmentHdPhotoBinding currentBinding = ((PhotoFragment) target).binding;
                    View brightnessLayout = currentBinding != null ? currentBinding.cameraLayBrightnesses : null;
                    if (brightnessLayout != null) {
                        // INVISIBLE keeps the panel's layout space, unlike the GONE used when the
                        // filter panel wins.
                        brightnessLayout.setVisibility(4);
                    }
                    currentBinding = ((PhotoFragment) target).binding;
                    View filterLayout = currentBinding != null ? currentBinding.cameraFilterLayout : null;
                    if (filterLayout != null) {
                        filterLayout.setVisibility(4);
                    }
                    currentBinding = ((PhotoFragment) target).binding;
                    View filterName = currentBinding != null ? currentBinding.txtFilterName : null;
                    if (filterName != null) {
                        filterName.setVisibility(4);
                    }
                    currentBinding = ((PhotoFragment) target).binding;
                    ImageView imageView = currentBinding != null ? currentBinding.imgPhotoFilter : null;
                    if (imageView != null) {
                        // Removing the color filter leaves the filter preview image unfiltered
                        // while zoom is active.
                        imageView.setColorFilter(null);
                    }
                    ((PhotoFragment) target).applyZoom(((PhotoFragment) target).currentZoom);
                    return unit;
                }
                if (fragmentHdPhotoBinding != null) {
                    View filterLayout = fragmentHdPhotoBinding.cameraFilterLayout;
                    // Only a filter panel that is VISIBLE blocks the zoom panel; INVISIBLE or GONE
                    // falls through to showing it.
                    if (filterLayout != null && filterLayout.getVisibility() == 0) {
                        // While the filter panel is open the zoom controls are hidden.
                        FragmentHdPhotoBinding currentBinding = ((PhotoFragment) target).binding;
                        View zoomLayout = currentBinding != null ? currentBinding.cameraZoomLayout : null;
                        if (zoomLayout != null) {
                            zoomLayout.setVisibility(8);
                        }
                        return unit;
                    }
                }
                // Reached when the filter panel is not visible or the binding was null; in the
                // latter case this re-read is also null and nothing changes.
                FragmentHdPhotoBinding latestBinding = ((PhotoFragment) target).binding;
                View shownZoomLayout = latestBinding != null ? latestBinding.cameraZoomLayout : null;
                if (shownZoomLayout != null) {
                    shownZoomLayout.setVisibility(0);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = ((TimeLapseFragment) target).binding;
                if (fragmentHdTimeLapseBinding != null) {
                    // Only the binding is null-checked here; the zoom and brightness views are
                    // used directly.
                    View zoomLayout = fragmentHdTimeLapseBinding.lnrTimeLapseVideoZoom;
                    if (zoomSelected) {
                        zoomLayout.setVisibility(0);
                        View brightnessLayout = fragmentHdTimeLapseBinding.cameraLayBrightnesses;
                        brightnessLayout.setVisibility(4);
                        ((TimeLapseFragment) target).setZoomRatio(((TimeLapseFragment) target).zoomRatio);
                    } else {
                        // Both branches show the zoom panel. Only the selected branch hides
                        // brightness and reapplies the zoom ratio.
                        zoomLayout.setVisibility(0);
                    }
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // With no fragment at hand, this body cannot reapply zoom. A null target passes
                // the cast but throws NullPointerException on the first view read.
                FragmentHdTimeLapseBinding timeLapseBinding = (FragmentHdTimeLapseBinding) target;
                if (zoomSelected) {
                    View zoomLayout = timeLapseBinding.lnrTimeLapseVideoZoom;
                    zoomLayout.setVisibility(0);
                    View brightnessLayout = timeLapseBinding.cameraLayBrightnesses;
                    brightnessLayout.setVisibility(4);
                } else {
                    View zoomLayout = timeLapseBinding.lnrTimeLapseVideoZoom;
                    zoomLayout.setVisibility(0);
                }
                return unit;
        }
    }
}
