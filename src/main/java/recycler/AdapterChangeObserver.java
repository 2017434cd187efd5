/*
 * Funnels RecyclerView's fine-grained adapter callbacks into the single onChanged hook, so a
 * subclass writes one refresh; range changes, with or without a payload, call it directly.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter observer that reports every kind of change through onChanged; insertions, removals
 * and moves pass through onPositionChanged first.
 */
public abstract class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public abstract void onChanged();

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onPositionChanged(positionStart);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onPositionChanged(positionStart);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onPositionChanged(fromPosition);
    }

    /**
     * Receives the start of an insertion or removal, or the from position of a move; an override
     * that skips super keeps those three events from reaching onChanged.
     */
    public void onPositionChanged(int position) {
        onChanged();
    }
}
