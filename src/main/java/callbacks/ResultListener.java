package callbacks;

/** Told when what it waits for is ready. */
public interface ResultListener {
    void onReady();
}
