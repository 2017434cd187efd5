/*
 * Changes how TopicsFetcher builds a GetTopicsRequest and converts a GetTopicsResponse, depending
 * on the variant number. Variants 0, 1, 2 and 4 build the request through TopicsRequestCompat and
 * copy only the record-observation flag from the options. Variants 0 and 2 also convert responses
 * with OverlayPermissionUtils.toTopicsResponse. Every other case falls back to the TopicsFetcher
 * behavior.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

import app.compat.TopicsRequestCompat;

import o0.OverlayPermissionUtils;

public final class TopicsManagerApi extends TopicsFetcher
{
    /**
     * Selects the request and response handling below; values other than 0, 1, 2 and 4 use the
     * superclass for both.
     */
    public final int variant;
    
    public TopicsManagerApi(final TopicsManager topicsManager, final int variant) {
        super(topicsManager);
        this.variant = variant;
    }
    
    @Override
    public GetTopicsRequest buildRequest(final TopicsRequestOptions options) {
        // All four listed variants build the same request; any other value, such as 3, uses the
        // superclass request.
        switch (this.variant) {
            default: {
                return super.buildRequest(options);
            }
            case 4: {
                // The compat helper creates and configures a builder first;
                // options.shouldRecordObservation is the only field taken from the options.
                final GetTopicsRequest.Builder builder = TopicsRequestCompat.configure(TopicsRequestCompat.newBuilder()).setShouldRecordObservation(options.shouldRecordObservation);
                final GetTopicsRequest request = builder.build();
                return request;
            }
            case 2: {
                final GetTopicsRequest.Builder builder = TopicsRequestCompat.configure(TopicsRequestCompat.newBuilder()).setShouldRecordObservation(options.shouldRecordObservation);
                final GetTopicsRequest request = builder.build();
                return request;
            }
            case 1: {
                final GetTopicsRequest.Builder builder = TopicsRequestCompat.configure(TopicsRequestCompat.newBuilder()).setShouldRecordObservation(options.shouldRecordObservation);
                final GetTopicsRequest request = builder.build();
                return request;
            }
            case 0: {
                final GetTopicsRequest.Builder builder = TopicsRequestCompat.configure(TopicsRequestCompat.newBuilder()).setShouldRecordObservation(options.shouldRecordObservation);
                final GetTopicsRequest request = builder.build();
                return request;
            }
        }
    }
    
    @Override
    public TopicsResponse toTopicsResult(final GetTopicsResponse getTopicsResponse) {
        // Only variants 0 and 2 convert the response here, so variants 1 and 4 build their own
        // requests but still use the superclass to convert responses.
        switch (this.variant) {
            default: {
                return super.toTopicsResult(getTopicsResponse);
            }
            case 2: {
                return OverlayPermissionUtils.toTopicsResponse(getTopicsResponse);
            }
            case 0: {
                return OverlayPermissionUtils.toTopicsResponse(getTopicsResponse);
            }
        }
    }
}
