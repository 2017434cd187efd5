package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import app.webkit.compat.ReplyProxyAdapter;

/** Receives the messages a page posts to the app, with a proxy to reply through. */
public interface MessageListener {
    void onPostMessage(WebView view, StringHolder message, Uri sourceOrigin, boolean isMainFrame, ReplyProxyAdapter replyProxy);
}
