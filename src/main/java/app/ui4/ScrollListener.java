package app.ui4;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Scroll listener of the camera tab strip's CenterSnapHelper (kind 2): once the strip comes to
 * rest, the helper's snap callback runs so the tab at the centre becomes the selected one. The
 * strip's first scroll (the start-up scroll to the starting tab) ends the screen's first run, so
 * the user's first tap or drag moves the pager.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CenterSnapHelper helper;
    public final int kind;

    public ScrollListener(CenterSnapHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getContext() instanceof CameraMainActivity) {
            ((CameraMainActivity) recyclerView.getContext()).firstRun = false;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Function0 callback = helper.snapCallback;
        if (newState == RecyclerView.SCROLL_STATE_IDLE && callback != null) {
            callback.invoke();
        }
    }
}
