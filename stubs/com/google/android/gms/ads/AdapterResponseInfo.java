// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdapterResponseInfo (one ad source's
// answer inside a ResponseInfo).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceId;
    private final long latencyMillis;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceId, long latencyMillis) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.latencyMillis = latencyMillis;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    /**
     * Repeats the source name, as the next getter repeats the source ID, where the SDK keeps the
     * instance's own values apart.
     */
    public String getAdSourceInstanceName() {
        return adSourceName;
    }

    public String getAdSourceInstanceId() {
        return adSourceId;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public AdError getAdError() {
        return null;
    }

    @Override
    public String toString() {
        return "AdapterResponseInfo{" + adapterClassName + ", " + adSourceName + "}";
    }
}
