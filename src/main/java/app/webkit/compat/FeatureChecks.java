package app.webkit.compat;

/**
 * The WebView features the app's WebView code checks before it calls into WebView.
 */
public final class FeatureChecks {
    public static final FeatureFlag VARIATIONS_HEADER = new FeatureFlag("GET_VARIATIONS_HEADER", "GET_VARIATIONS_HEADER", 0);
    public static final FeatureFlag MULTI_PROCESS = new FeatureFlag("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
    public static final FeatureFlag PROFILE_STORE = new FeatureFlag("MULTI_PROFILE", "MULTI_PROFILE", 0);
    /** Posted web messages carry a typed payload (a string or an array buffer). */
    public static final FeatureFlag WEB_MESSAGE_PAYLOAD = new FeatureFlag("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);

    private FeatureChecks() {
    }

    /** The exception thrown when neither the framework nor the WebView APK offers a feature. */
    public static UnsupportedOperationException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
