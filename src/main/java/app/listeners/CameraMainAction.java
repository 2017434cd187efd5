/*
 * Runs one of seventeen fixed actions (indexes 0 to 16) on a CameraMainActivity, chosen by the
 * index given at construction, plus a default for every other index, so one Function0 class can
 * serve many callbacks. Most branches make a single control view visible through the activity's
 * binding. Others start background loading, preload ads when the network is up, request storage
 * permissions, or capture a photo or collage depending on the current view pager page. Index 0
 * returns a new AdDisplayController; every other branch returns Unit.INSTANCE.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import app.ads.AdDisplayController;
import app.helpers.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.view.ViewUtils;

public final class CameraMainAction implements Function0 {
    /**
     * Fixed for the life of the instance; invoke compares it against 0 to 16, and any other value
     * falls through to the default branch.
     */
    public final int switchIndex;
    /**
     * The only state invoke touches; every branch reads the binding or members of this activity,
     * and none keep state of their own.
     */
    public final CameraMainActivity cameraActivity;

    public CameraMainAction(CameraMainActivity cameraMainActivity, int index) {
        this.switchIndex = index;
        this.cameraActivity = cameraMainActivity;
    }

    /**
     * Callers typed as Function0 always get a non-null result: the controller for index 0,
     * Unit.INSTANCE for all others.
     */
    @Override
    public final Object invoke() {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        CameraMainActivity cameraMainActivity = this.cameraActivity;
        // Several indexes do the same thing (1, 8 and 13 show the resume/pause image; 2 and 9 the
        // duration layout; 3, 6 and 10 the flip image; 4, 7 and 11 the tab view). They are
        // separate cases, so editing one leaves the others unchanged.
        switch (index) {
            case 0:
                return new AdDisplayController(cameraMainActivity);
            case 1: {
                // The binding field can be null; then the view is left untouched and the branch
                // still returns Unit without error.
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraVideoResumePauseImage : null;
                if (view != null) {
                    // Visibility 0 is View.VISIBLE; no branch in this class hides a view.
                    view.setVisibility(0);
                }
                return unit;
            }
            case 2: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraVideoDurationLayout : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 3: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraFlipImg : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 4: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraTabView : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 5: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View durationLayout = binding != null ? binding.cameraVideoDurationLayout : null;
                if (durationLayout != null) {
                    durationLayout.setVisibility(0);
                }
                // Each of the two views gets its own null check, so a missing duration layout does
                // not stop the timing text from being shown.
                ActivityCameraMainBinding currentBinding = cameraMainActivity.binding;
                View timingText = currentBinding != null ? currentBinding.cameraTextTimeLapseVideoTiming : null;
                if (timingText != null) {
                    timingText.setVisibility(0);
                }
                return unit;
            }
            case 6: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraFlipImg : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 7: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraTabView : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 8: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraVideoResumePauseImage : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 9: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraVideoDurationLayout : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 10: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraFlipImg : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 11: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraTabView : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 12:
                cameraMainActivity.startBackgroundLoading();
                return unit;
            case 13: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                View view = binding != null ? binding.cameraVideoResumePauseImage : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                return unit;
            }
            case 14:
                // The common ads are preloaded only while the helper's activity has an active
                // network; otherwise the call does nothing.
                if (AdsHelper.isNetworkAvailable(cameraMainActivity.getLifecycleHelper().activity)) {
                    cameraMainActivity.getLifecycleHelper().loadCommonAds();
                }
                return unit;
            case 15:
                // The permission array comes from ViewUtils.getRequiredPermissions; the outcome is
                // delivered to the callback the launcher was registered with, not returned here.
                cameraMainActivity.storagePermissionLauncher.launch(ViewUtils.getRequiredPermissions(cameraMainActivity));
                return unit;
            case 16: {
                ActivityCameraMainBinding binding = cameraMainActivity.binding;
                if (binding != null) {
                    ViewPager2 viewPager = binding.cameraViewPager;
                    // Page 1 captures a photo and returns at once, so the collage check below is
                    // never reached for that page.
                    if (viewPager != null && viewPager.getCurrentItem() == 1) {
                        cameraMainActivity.capturePhoto();
                        return unit;
                    }
                }
                // Example: page 5 with a collage model set calls captureCollage; page 5 with no
                // model shows the collage_first toast; any other page, or a null binding or pager,
                // does nothing.
                ActivityCameraMainBinding currentBinding = cameraMainActivity.binding;
                if (currentBinding != null) {
                    ViewPager2 viewPager = currentBinding.cameraViewPager;
                    if (viewPager != null && viewPager.getCurrentItem() == 5) {
                        if (cameraMainActivity.getCameraViewModel().getCollageModel() != null) {
                            cameraMainActivity.captureCollage();
                            return unit;
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(cameraMainActivity, cameraMainActivity.getString(R.string.collage_first), 0).show();
                    }
                }
                return unit;
            }
            default:
                // Any index outside 0 to 16 only sets isRationaleShown to true.
                cameraMainActivity.isRationaleShown = true;
                return unit;
        }
    }
}
