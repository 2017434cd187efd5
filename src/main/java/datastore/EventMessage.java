package datastore;

/**
 * An event-log message: it carries one of a request, a retry or a result, and the error it was
 * sent with.
 */
public final class EventMessage {
    public ActionRequest request;
    public RetryTask retry;
    public ResultEntry result;
    public SessionError error;

    public static EventMessageBuilder newBuilder() {
        return new EventMessageBuilder();
    }

    public static void setRequest(EventMessage message, ActionRequest request) {
        message.request = request;
    }

    public static void setRetry(EventMessage message, RetryTask retry) {
        message.retry = retry;
    }

    public static void setResult(EventMessage message, ResultEntry result) {
        message.result = result;
    }
}
