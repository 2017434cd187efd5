/*
 * Stores the state of one suspended TopicsFetcher.fetchTopics call and sends control back into
 * that function when the call resumes.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl
{
    /**
     * The next three fields are set and read by fetchTopics between suspensions: a saved fetcher,
     * the step counter and the last resumed value.
     */
    public TopicsFetcher savedFetcher;
    public int label;
    public Object result;
    public final TopicsFetcher topicsApi;
    
    public TopicsContinuation(final TopicsFetcher topicsApi, final Continuation continuation) {
        super(continuation);
        this.topicsApi = topicsApi;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended fetch
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchTopics with this same continuation, so it can read label and result to
        // continue after the suspension point.
        return TopicsFetcher.fetchTopics(this.topicsApi, null, this);
    }
}
