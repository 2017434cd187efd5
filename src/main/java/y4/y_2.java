package y4;

/**
 * A shared resource; a() releases it by running its release action.
 */
public final class y_2 {
    private final Runnable release;

    public y_2(Runnable release) {
        this.release = release;
    }

    public void a() {
        release.run();
    }
}
