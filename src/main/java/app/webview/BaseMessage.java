package app.webview;

/**
 * Base of the objects through which a page's script receives replies.
 */
public abstract class BaseMessage {
}
