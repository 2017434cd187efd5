package app.audio;

import java.util.List;

/**
 * Loads the items of a sequence one after the other, looping: current loads items[index];
 * currentDuration is the duration of the item that just completed; loopCount counts the passes.
 */
public final class SequenceLoader {
    /** Loads one item. */
    public interface ItemLoader {
        void start();

        long getDurationUs();

        void release();
    }

    public final List items;
    public final LoaderFactory factory;
    public ItemLoader current;
    public boolean currentStarted;
    public boolean released;
    public int index;
    public int loopCount;
    public long currentDuration;
    public RateClickListener error;

    public SequenceLoader(List items, LoaderFactory factory) {
        this.items = items;
        this.factory = factory;
    }

    /** Takes the duration of the current item, which has completed. */
    public void completeCurrent() {
        currentDuration = current.getDurationUs();
    }

    /** Stops the sequence after a failure. */
    public void onError(RateClickListener e) {
        error = e;
        released = true;
        if (current != null) {
            current.release();
        }
    }
}
