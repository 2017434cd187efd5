/*
 * Runs deferred work for the main camera activity, with the mode fixed at construction picking one
 * of three jobs. Those jobs are clearing the back-press flag, aligning the tab strip with the
 * pager, or showing the camera-unavailable dialog. run takes no arguments, so all its state comes
 * from the activity held here.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui4.CenterSnapHelper;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import app.tasks.ScrollToPositionTask;

public final class CameraMainTask implements Runnable {
    public final int mode;
    public final CameraMainActivity activity;

    public CameraMainTask(CameraMainActivity cameraMainActivity, int i) {
        this.mode = i;
        this.activity = cameraMainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        int i2 = this.mode;
        CameraMainActivity cameraMainActivity = this.activity;
        switch (i2) {
            case 0:
                // Clearing backPressedOnce on the held activity is the only effect of mode 0.
                cameraMainActivity.backPressedOnce = false;
                return;
            case 1:
                // Scrolls the tab strip to the page currently shown in the view pager
                CenterSnapHelper centerSnapHelper = cameraMainActivity.tabHelper;
                ActivityCameraMainBinding activityCameraMainBinding = cameraMainActivity.binding;
                ViewPager2 viewPager2;
                // Without a binding or pager, the tab index falls back to 1 instead of failing.
                if (activityCameraMainBinding == null || (viewPager2 = activityCameraMainBinding.cameraViewPager) == null) {
                    i = 1;
                } else {
                    i = viewPager2.getCurrentItem();
                }
                RecyclerView recyclerView = centerSnapHelper.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Jumps to the index at once, then queues ScrollToPositionTask with mode 3
                        // on the view's message queue. That task runs after the immediate scroll
                        // has been handled, with the snap helper and layout manager. Without a
                        // RecyclerView or layout manager, nothing is scrolled.
                        recyclerView.scrollToPosition(i);
                        recyclerView.post(new ScrollToPositionTask(recyclerView, i, centerSnapHelper, layoutManager, 3));
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = CameraMainActivity.STABLE;
                // Any mode other than 0 and 1 shows the camera-unavailable dialog.
                cameraMainActivity.showCameraUnavailableDialog();
                return;
        }
    }
}
