package app.webkit.compat;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewGlueCommunicator;
import app.webview.WebViewHelper;

/**
 * Flag for APIs that depend on WebView being in multi-process mode.
 */
public final class MultiProcessFeatureFlag extends FeatureFlag {
    public MultiProcessFeatureFlag(String name, String key, int minVersion) {
        super(name, key, minVersion);
    }

    @Override
    public final boolean isSupported() {
        // Key support and app-level MULTI_PROCESS support are checked first, and either one alone
        // returns false.
        if (!super.isSupported()) {
            return false;
        }

        if (!WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
            return false;
        }

        // Reading the field makes sure WebViewHelper is initialized.
        int initState = WebViewHelper.DEFAULT_FLAG;

        // Once the earlier checks pass, an unsupported MULTI_PROCESS flag throws instead of
        // returning false.
        if (!FeatureChecks.MULTI_PROCESS.isSupported()) {
            throw FeatureChecks.unsupportedException();
        }

        return WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
    }
}
