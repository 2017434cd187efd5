/*
 * Scrolls the camera screen's tab list to a given index, in one of two ways chosen by `kind`. Kind
 * 0 jumps the list to the index, marks the tab selected, and then scrolls by the snap helper's
 * distance so the item lines up with the snap target. Any other kind asks the snap helper's own
 * list to jump and posts a `ScrollToPositionTask` with the same index to follow up. Both ways read
 * the activity's binding, adapter and `tabHelper` when `run` executes, not when the runnable is
 * created.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import app.adapter.CameraMenuAdapter;
import app.ui4.CenterSnapHelper;
import app.tasks.ScrollToPositionTask;

public final class TabScrollRunnable implements Runnable {

    /**
     * 0 selects the jump-and-snap path. Every other value, such as the 1 posted by
     * `ActionFunction`, selects the helper-driven path.
     */
    public final int kind;
    public final CameraMainActivity activity;
    public final int position;

    public TabScrollRunnable(CameraMainActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {

        int position = this.position;

        switch (kind) {
            case 0: {
                int DEFAULT_TAB = CameraMainActivity.STABLE;


                // The runnable is queued and may run after the activity has started finishing, so
                // path 0 does nothing once it is finishing or destroyed.
                if (!activity.isDestroyed() && !activity.isFinishing()) {

                    // The jump comes first, so the target item can be laid out before its view is
                    // looked up for snapping.
                    ActivityCameraMainBinding _binding = activity.binding;
                    if (_binding != null) {
                        RecyclerView recView = _binding.tabRecyclerView;
                        if (recView != null) {
                            RecyclerView.LayoutManager layoutManager = recView.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.scrollToPosition(position);
                            }
                        }
                    }
                    // Selection is marked even when the list or its layout manager is missing.
                    CameraMenuAdapter _globalTabAdapter = activity.tabAdapter;
                    if (_globalTabAdapter != null) {
                        _globalTabAdapter.setSelectedPosition(position);
                    }

                    ActivityCameraMainBinding _binding3 = activity.binding;
                    if (_binding3 != null) {
                        RecyclerView recView = _binding3.tabRecyclerView;
                        if (recView != null) {
                            RecyclerView.LayoutManager layoutManager = recView.getLayoutManager();
                            if (layoutManager != null) {


                                // Snapping needs the child view at this position. When there is
                                // none, the list stays where the jump left it and is not centred.
                                View snapView = layoutManager.findViewByPosition(position);

                                if (snapView != null) {

                                    CenterSnapHelper tabHelper = activity.tabHelper;
                                    ActivityCameraMainBinding _binding4 = activity.binding;
                                    RecyclerView snapRecView;
                                    RecyclerView.LayoutManager snapLayoutManager;
                                    if (_binding4 != null && (snapRecView = _binding4.tabRecyclerView) != null) {
                                        snapLayoutManager = snapRecView.getLayoutManager();
                                    } else {
                                        snapLayoutManager = null;
                                    }
                                    // Throws if the binding or list has gone null since the lookup
                                    // above, because the snap distance cannot be computed without
                                    // a layout manager.
                                    snapLayoutManager.getClass();
                                    int[] snapDistance = tabHelper.calculateDistanceToFinalSnap(snapLayoutManager, snapView);
                                    // A zero distance in both axes means the item is already
                                    // aligned, so no extra scroll is issued. For example, {40, 0}
                                    // shifts the list 40 pixels along x.
                                    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                        ActivityCameraMainBinding _binding5 = activity.binding;
                                        if (_binding5 != null) {
                                            RecyclerView rv = _binding5.tabRecyclerView;
                                            if (rv != null) {
                                                rv.scrollBy(snapDistance[0], snapDistance[1]);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // This path uses the list held by the snap helper rather than the one in the
                // binding, and is skipped when that list has no layout manager.
                CenterSnapHelper tabHelper = activity.tabHelper;
                RecyclerView recyclerView = tabHelper.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        recyclerView.scrollToPosition(position);
                        // The follow-up task receives the list, index, helper and layout manager
                        // and is queued on the list, so it runs after this jump has been
                        // requested.
                        recyclerView.post(new ScrollToPositionTask(recyclerView, position, tabHelper, layoutManager, 3));
                    }
                }
                return;
            }
        }

    }
}
