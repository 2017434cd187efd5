package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to a horizontal thumbnail list after a pick (kind 3): slides the picked item at position
 * to the middle of the list. holder is the picked row.
 */
public final class ViewPostRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ViewPostRunnable(RecyclerView recyclerView, int position, int kind, RecyclerView.ViewHolder holder) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = layoutManager != null ? layoutManager.findViewByPosition(position) : null;
        if (view == null) {
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        int dx = (view.getLeft() + view.getWidth() / 2) - recyclerView.getWidth() / 2;
        recyclerView.smoothScrollBy(dx, 0);
    }
}
