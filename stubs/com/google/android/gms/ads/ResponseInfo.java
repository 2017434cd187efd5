// Stand-in for Google Mobile Ads: com.google.android.gms.ads.ResponseInfo (which adapter served an
// ad). The stand-in ads are all served by one local placeholder adapter.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    private final String responseId;
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(String responseId, AdapterResponseInfo loadedAdapterResponseInfo) {
        this.responseId = responseId;
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo == null ? null : loadedAdapterResponseInfo.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    /**
     * Holds at most the loaded adapter, unlike the real SDK, whose list also names each mediation
     * adapter that was tried and failed.
     */
    public List<AdapterResponseInfo> getAdapterResponses() {
        return loadedAdapterResponseInfo == null
                ? Collections.<AdapterResponseInfo>emptyList()
                : Collections.singletonList(loadedAdapterResponseInfo);
    }

    @Override
    public String toString() {
        return "ResponseInfo{" + responseId + ", " + getMediationAdapterClassName() + "}";
    }
}
