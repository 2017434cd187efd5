// Stand-in for a Facebook Audience Network internal (its dynamic-loading fallback), which cannot
// be had here: a recorder of the last method called on a proxied SDK interface (a).
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public class b_2 {
    public Method a;
}
