package prefetch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A planned prefetch of a list position: for which list, how urgent, how fast the list moves and
 * how far the position is.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
    public int position;
}
