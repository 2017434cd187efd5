/*
 * Loads a banner ad into container through AdsManager, using the host's activity and
 * personalizedAds flag, on whatever thread runs it; PermissionResultHandler posts it with
 * runOnUiThread. The constructors differ only in argument order, which sets kind: kind 0 first
 * checks the text, kind 1 loads with it as given.
 */
package app.ads;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.support.HostActivity;

public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final ViewGroup container;
    public final String text;
    public final AdDisplayController host;

    /**
     * Text-first order selects kind 0.
     */
    public BannerLoadTask(String text, ViewGroup container, AdDisplayController host) {
        this.kind = 0;
        this.text = text;
        this.container = container;
        this.host = host;
    }

    /**
     * Host-first order selects kind 1, which loads even when text is empty.
     */
    public BannerLoadTask(AdDisplayController host, ViewGroup container, String text) {
        this.kind = 1;
        this.host = host;
        this.container = container;
        this.text = text;
    }

    @Override 
    public final void run() {
        switch (kind) {
            case 0: {
                String flagEnabled = text;

                boolean isEmpty = TextUtils.isEmpty(flagEnabled);
                ViewGroup indexMapper = container;

                if (isEmpty) {
                    // 8 is View.GONE, so an empty or null text takes the container out of the
                    // layout instead of loading an ad.
                    indexMapper.setVisibility(8);
                } else {
                    AdsManager helper = AdsManager.INSTANCE;
                    AdDisplayController host = this.host;
                    HostActivity hostActivity = host.activity;
                    boolean pos = host.personalizedAds;

                    boolean z = pos;

                    AdsManager.loadBannerAdInline$default(helper, hostActivity, indexMapper, flagEnabled, z, 16);
                }
                return;
            }
            default: {
                AdsManager helper = AdsManager.INSTANCE;
                AdDisplayController host = this.host;

                HostActivity hostActivity = host.activity;
                ViewGroup indexMapper = container;

                String remoteDomain = text;

                boolean z = host.personalizedAds;

                boolean enableAds = z;

                AdsManager.loadBannerAdInline$default(helper, hostActivity, indexMapper, remoteDomain, enableAds, 16);
            }
        }
    }
}
