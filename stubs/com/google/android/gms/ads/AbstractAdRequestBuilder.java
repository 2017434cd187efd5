// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AbstractAdRequestBuilder (the common
// part of the ad request builders).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();
    final Set<String> keywords = new LinkedHashSet<>();

    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
        this.networkExtras.put(adapterClass, networkExtras);
        return self();
    }

    public T addKeyword(String keyword) {
        keywords.add(keyword);
        return self();
    }

    protected abstract T self();
}
