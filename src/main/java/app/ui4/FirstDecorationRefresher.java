/*
 * Runnable that calls invalidateItemDecorations on the held RecyclerView, so item offsets are
 * computed again. CenteringItemDecoration adds it as a one-shot pre-draw action when the first
 * item's width changes. Both mode values take the same action.
 */
package app.ui4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstDecorationRefresher implements Runnable {

    public final int mode;
    public final View view;
    public final RecyclerView recyclerView;

    public FirstDecorationRefresher(View view, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.recyclerView.invalidateItemDecorations();
                return;
            default:
                this.recyclerView.invalidateItemDecorations();
                return;
        }
    }
}
