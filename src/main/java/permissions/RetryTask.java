package permissions;

/**
 * A permission request launched for a fragment: the fragment's key and its request code.
 */
public final class RetryTask {
    public final String fragmentKey;
    public final int requestCode;

    public RetryTask(String fragmentKey, int requestCode) {
        this.fragmentKey = fragmentKey;
        this.requestCode = requestCode;
    }
}
