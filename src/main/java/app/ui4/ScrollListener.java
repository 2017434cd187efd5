package app.ui4;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Scroll listener of the camera tab strip's CenterSnapHelper (kind 2): once the strip comes to
 * rest, the helper's snap callback runs so the tab at the centre becomes the selected one.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CenterSnapHelper helper;
    public final int kind;

    public ScrollListener(CenterSnapHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Function0 callback = helper.snapCallback;
        if (newState == RecyclerView.SCROLL_STATE_IDLE && callback != null) {
            callback.invoke();
        }
    }
}
