package core;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;

/**
 * A delayed retry; kind picks the body. Kind 4: the gallery pager's row at position was not laid
 * out yet when its video should start (target: the pager's RecyclerView, owner: the MediaAdapter),
 * so playback at that position is tried again.
 */
public final class RetryTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;
    public final Object owner;

    public RetryTask(Object target, int position, int kind, Object owner) {
        this.target = target;
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                RecyclerView view = (RecyclerView) target;
                MediaAdapter adapter = (MediaAdapter) owner;
                // Only while the pager still shows this adapter.
                if (view.getAdapter() == adapter) {
                    adapter.playVideoAt(position);
                }
                return;
            }
            default:
                throw new IllegalStateException("RetryTask kind " + kind);
        }
    }
}
