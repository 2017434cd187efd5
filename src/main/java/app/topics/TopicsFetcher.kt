package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import app.compat.TopicsRequestCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * TopicsFetcher — wrapper around the platform [TopicsManager] with a coroutine
 * bridge for the callback-based getTopics call.
 */
abstract class TopicsFetcher(val topicsManager: TopicsManager) {
    /**
     * The request is configured only from TopicsRequestCompat; the options object is passed
     * through to buildRequest.
     */
    open suspend fun getTopics(b: TopicsRequestOptions): TopicsResponse {
        val request = buildRequest(b)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(request, Runnable::run, continuation.asOutcomeReceiver())
        }
        return toTopicsResult(response)
    }
    open fun buildRequest(b: TopicsRequestOptions): GetTopicsRequest =
        TopicsRequestCompat.configure(TopicsRequestCompat.newBuilder()).build()
    open fun toTopicsResult(response: GetTopicsResponse): TopicsResponse =
        TopicsResponse(response.topics.map { Topic2(it.taxonomyVersion, it.modelVersion, it.topicId) })

    companion object {
        /**
         * [getTopics] of [api] for a caller that passes its own [continuation]: the response, or
         * COROUTINE_SUSPENDED when [continuation] is given the response later.
         */
        @JvmStatic
        fun fetchTopics(api: TopicsFetcher, options: TopicsRequestOptions?, continuation: Continuation<TopicsResponse>): Any? {
            // A resumption (TopicsContinuation's flag) hands on the outcome that the fetch resumed with.
            if (continuation is TopicsContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                return continuation.result
            }
            val fetch: suspend () -> TopicsResponse = { api.getTopics(requireNotNull(options)) }
            return fetch.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
