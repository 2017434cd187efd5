/*
 * Static helpers over the androidx WebView glue factory. One wraps a WebView's provider in a
 * TypedHolder. The other returns the variations header when the feature check passes and throws
 * otherwise.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

import app.version.TypedHolder;
import app.webkit.compat.FeatureChecks;

public abstract class WebViewHelper {
    public static final int DEFAULT_FLAG = 0;

    static {
        // Parses two URI strings when the class loads and discards the results.
        Uri.parse("*");
        Uri.parse("");
    }

    public static TypedHolder createWebView(WebView view) {
        return new TypedHolder(WebViewGlueCommunicator.getFactory().createWebView(view), 23);
    }

    public static String getVariationsHeader2() {
        if (FeatureChecks.VARIATIONS_HEADER.isSupported()) {
            return WebViewGlueCommunicator.getFactory().getStatics().getVariationsHeader();
        }
        // Thrown whenever the variations-header feature check fails.
        throw FeatureChecks.unsupportedException();
    }
}
