/*
 * Carries a JsReplyProxy boundary as a BaseMessage; CallbackAdapter.onPostMessage gets one through
 * getOrCreatePeer and passes it to the listener.
 */
package app.webkit.compat;

import app.webview.BaseMessage;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Wraps a JsReplyProxyBoundaryInterface.
 */
public final class ReplyProxyAdapter extends BaseMessage {
    // Link to the underlying JsReplyProxy.
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
