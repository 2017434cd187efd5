package compositing;

import effect.InputSource;

import java.util.ArrayList;

/**
 * Composites frames of several inputs into one. Input 0 is the primary input; the output is made
 * when every input has a frame for the primary input's time.
 */
public class FrameMixer {
    public final ArrayList inputs = new ArrayList();
    public Object colorInfo;
    public Object settings;
    public Object executor;
    public int pendingPrimaryFrames;

    public void onPrimaryInput() {
        this.pendingPrimaryFrames++;
    }

    /** A secondary input keeps only frames that can still match a pending primary frame. */
    public void onSecondaryInput(InputSource input) {
        while (input.frames.size() > 1 && this.pendingPrimaryFrames == 0) {
            input.frames.pollFirst();
        }
    }
}
