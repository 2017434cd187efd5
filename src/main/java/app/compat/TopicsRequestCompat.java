package app.compat;

import android.adservices.topics.GetTopicsRequest;

/**
 * Builds the platform's topics request.
 */
public final class TopicsRequestCompat {
    private TopicsRequestCompat() {
    }

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /** The settings every topics request of the app has; it names no ads SDK, so the app's own topics are asked for. */
    public static GetTopicsRequest.Builder configure(GetTopicsRequest.Builder builder) {
        return builder;
    }
}
