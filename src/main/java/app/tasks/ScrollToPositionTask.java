package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Posted after a RecyclerView jumped to position (kind 3): once the item is laid out, it is slid
 * to where snapHelper would snap it (the centre for the camera tab strip).
 */
public final class ScrollToPositionTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final SnapHelper snapHelper;
    public final RecyclerView.LayoutManager layoutManager;
    public final int kind;

    public ScrollToPositionTask(RecyclerView recyclerView, int position, SnapHelper snapHelper,
                                RecyclerView.LayoutManager layoutManager, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }
}
