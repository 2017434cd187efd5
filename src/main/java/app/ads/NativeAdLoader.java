package app.ads;

import android.app.Activity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.common.util.concurrent.ListenableFuture;

import app.io.IoUtils;
import app.strings.StringDecoder;
import g0.g_2;
import m0.c1_2;
import plugin.adsdk.R;
import app.collage.h_2;
import app.collage.i_2;
import app.collage.j_2;
import app.collage.k_2;
import wi.l;

/**
 * One class serves two unrelated roles, and the constructor decides which. The same five fields
 * hold either native-ad arguments or surface-linking arguments. Calling a method meant for the
 * other role fails with a ClassCastException on the first cast.
 */
public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener, q0.a_2 {
    // The fields hold either the native ad arguments or the surface linking arguments,
    // depending on which constructor was used.
    public final Object host;
    public final int layoutResId;
    public final Object container;
    public final Object adUnitId;
    public final Object callback;

    public NativeAdLoader(Activity host, int layoutResId, ViewGroup container, String adUnitId, l callback) {
        this.host = host;
        this.layoutResId = layoutResId;
        this.container = container;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * In this form, format is kept in layoutResId and the two g_2 values in adUnitId and callback.
     * apply reads them back from there.
     */
    public NativeAdLoader(j_2 source, i_2 settableSurface, int format, g_2 primaryInfo, g_2 secondaryInfo) {
        this.host = source;
        this.container = settableSurface;
        this.layoutResId = format;
        this.adUnitId = primaryInfo;
        this.callback = secondaryInfo;
    }

    @Override
    public ListenableFuture apply(Object input) {
        j_2 source = (j_2) host;
        i_2 settableSurface = (i_2) container;
        g_2 primaryInfo = (g_2) adUnitId;
        g_2 secondaryInfo = (g_2) callback;
        Surface surface = (Surface) input;
        source.getClass();
        surface.getClass();
        // If d() throws c1_2, the failure is returned wrapped in a future instead of thrown, and
        // no output is created or linked.
        try {
            settableSurface.d();
        } catch (c1_2 e) {
            return new q0.k_2(e, 1);
        }
        int format = layoutResId;
        k_2 surfaceOutput = new k_2(surface, format, source.g.a, primaryInfo, secondaryInfo);
        h_2 listener = new h_2(settableSurface, 1);
        p0.b_2 executor = ye.b_2.g();
        surfaceOutput.q0.Y.addListener(listener, executor);
        // This check must come before the assignment: it requires that no output has been linked
        // to this surface yet.
        ie.b_2.i("Consumer can only be linked once.", settableSurface.r == null);
        settableSurface.r = surfaceOutput;
        return q0.i_2.e(surfaceOutput);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (Activity) host;
        ViewGroup container = (ViewGroup) this.container;
        String unitId = (String) adUnitId;
        l booleanCallback = (l) callback;
        StringDecoder.decode(-8743931489406978800L);
        nativeAd.getClass();
        // Inflating with a null root drops the layout root's own layout params, and the cast below
        // requires that root to be a NativeAdView.
        View inflated = activity.getLayoutInflater().inflate(layoutResId, (ViewGroup) null);
        StringDecoder.decode(-8743931558126455536L);
        inflated.getClass();
        NativeAdView nativeAdView = (NativeAdView) inflated;
        AdsManager.INSTANCE.getClass();
        AdsManager.populateNativeAdView(nativeAd, nativeAdView);
        try {
            // If the layout has no shimmer view, findViewById returns null and the resulting
            // exception makes the container be cleared instead. 8 is View.GONE.
            container.findViewById(R.id.adsdk_shimmer).setVisibility(8);
        } catch (Exception e) {
            container.removeAllViews();
        }
        // -1 is MATCH_PARENT for both width and height.
        container.addView(nativeAdView, -1, -1);
        StringDecoder.decode(-8743931927493642992L);
        StringDecoder.decode(-8743931983328217840L);
        nativeAd.toString();
        IoUtils.trackNativeAd(nativeAd, activity, unitId);
        // The callback is optional, and this path only ever reports true.
        if (booleanCallback != null) {
            booleanCallback.invoke(true);
        }
    }
}
