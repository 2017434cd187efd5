package overlay;

/**
 * The whole-process lifecycle: counts the started and resumed activities and sends the process
 * ON_PAUSE and ON_STOP through registry once none is left; pauseSent and stopSent say they were sent.
 */
public class OverlayAd {
    public final androidx.lifecycle.a_2 registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public OverlayAd(androidx.lifecycle.a_2 registry) {
        this.registry = registry;
    }
}
