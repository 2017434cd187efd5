package ad;

/** A load that can be marked as failed from a click (the copied ad-view code's retry state). */
public class LoadingStateHandler {
    public boolean failed;

    public void fail() {
        failed = true;
    }
}
