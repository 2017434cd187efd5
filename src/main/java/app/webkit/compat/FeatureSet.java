package app.webkit.compat;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The supported features of the WebView on the device.
 */
public abstract class FeatureSet {
    /**
     * Built once at class initialization from the factory's list; every FeatureFlag lookup reads
     * this set.
     */
    public static final HashSet supportedFeatures =
            new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
}
