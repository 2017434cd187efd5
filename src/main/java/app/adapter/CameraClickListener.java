package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.overflow.OverflowLinearLayout;

import overflow.OverflowEntry;
import app.tasks.ViewPostRunnable;

/**
 * Shared click handler, with kind fixed by the constructor. Kind 0 selects a filter thumbnail.
 * Kind 1 forwards the click to the overflow layout's item handler.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object owner;

    public CameraClickListener(OverflowLinearLayout layout, OverflowEntry overflowEntry, int i) {
        this.kind = 1;
        this.target = layout;
        this.owner = overflowEntry;
        this.position = i;
    }

    public CameraClickListener(FilterThumbAdapter adapter, int i, FilterThumbViewHolder holder) {
        this.kind = 0;
        this.target = adapter;
        this.position = i;
        this.owner = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterThumbAdapter adapter = (FilterThumbAdapter) this.target;
                FilterThumbViewHolder holder = (FilterThumbViewHolder) this.owner;
                int pos = this.position;
                // The selection changes first. The follow-up step is posted to the RecyclerView
                // and skipped while the adapter is detached, when recyclerView is null.
                adapter.setSelectedIndex(pos);
                RecyclerView rv = holder.adapter.recyclerView;
                if (rv != null) {
                    rv.post(new ViewPostRunnable(rv, pos, 3, holder));
                    return;
                }
                return;
            default:
                OverflowLinearLayout.handleOverflowItemClick((OverflowLinearLayout) this.target, (OverflowEntry) this.owner, this.position, view);
                return;
        }
    }
}
