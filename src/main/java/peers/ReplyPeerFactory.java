package peers;

import app.webkit.compat.ReplyProxyAdapter;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Makes the app-side peer of a reply proxy when the proxy has none yet. kind is the number its
 * maker passes along (2); this class has the one body.
 */
public final class ReplyPeerFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;
    public final int kind;

    public ReplyPeerFactory(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxyAdapter(boundary);
    }
}
