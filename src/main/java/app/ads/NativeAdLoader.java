/*
 * Serves two unrelated callbacks from one class: a native-ad loaded listener that inflates, fills
 * and shows the ad, and a CameraX AsyncFunction that builds and links a surface output. Which
 * callback works depends on the constructor used, because each callback casts the shared fields to
 * its own types. Calling the other callback fails with ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.common.util.concurrent.ListenableFuture;

import app.io.IoUtils;
import strings.StringDecoder;
import java.util.concurrent.Executor;
import plugin.adsdk.R;
import app.collage.h_2;
import app.collage.i_2;
import app.collage.j_2;
import app.collage.k_2;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener, AsyncFunction {
    // The fields hold either the native ad arguments or the surface linking arguments,
    // depending on which constructor was used.
    public final Object host;
    /**
     * In the native-ad form this is the layout to inflate, whose root must be a NativeAdView; in
     * the surface form it holds the output format.
     */
    public final int layoutResId;
    public final Object container;
    public final Object adUnitId;
    public final Object callback;

    public NativeAdLoader(Activity host, int layoutResId, ViewGroup container, String adUnitId, Function1 callback) {
        this.host = host;
        this.layoutResId = layoutResId;
        this.container = container;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * In this form, format is kept in layoutResId and the two camera input infos in adUnitId and callback.
     * apply reads them back from there.
     */
    public NativeAdLoader(j_2 source, i_2 settableSurface, int format, SurfaceOutput.CameraInputInfo primaryInfo, SurfaceOutput.CameraInputInfo secondaryInfo) {
        this.host = source;
        this.container = settableSurface;
        this.layoutResId = format;
        this.adUnitId = primaryInfo;
        this.callback = secondaryInfo;
    }

    /**
     * The input must be a Surface. After d() succeeds, the surface, format, source resolution and
     * both camera infos are wrapped in a k_2, an h_2 listener is added to its close future, and
     * the k_2 is stored in r. A second apply on the same settableSurface fails checkState with
     * IllegalStateException because r is already set.
     */
    @Override
    public ListenableFuture apply(Object input) {
        j_2 source = (j_2) host;
        i_2 settableSurface = (i_2) container;
        SurfaceOutput.CameraInputInfo primaryInfo = (SurfaceOutput.CameraInputInfo) adUnitId;
        SurfaceOutput.CameraInputInfo secondaryInfo = (SurfaceOutput.CameraInputInfo) callback;
        Surface surface = (Surface) input;
        source.getClass();
        surface.getClass();
        // If d() throws SurfaceClosedException, the failure is returned wrapped in a future instead of thrown, and
        // no output is created or linked.
        try {
            settableSurface.d();
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return Futures.immediateFailedFuture(e);
        }
        int format = layoutResId;
        k_2 surfaceOutput = new k_2(surface, format, source.g.getResolution(), primaryInfo, secondaryInfo);
        h_2 listener = new h_2(settableSurface, 1);
        // With the direct executor, the listener runs on whichever thread completes the close
        // future.
        Executor executor = CameraXExecutors.directExecutor();
        surfaceOutput.closeFuture.addListener(listener, executor);
        Preconditions.checkState(settableSurface.r == null, "Consumer can only be linked once.");
        settableSurface.r = surfaceOutput;
        return Futures.immediateFuture(surfaceOutput);
    }

    /**
     * The layout is inflated without a parent, so its size comes from addView below, which uses
     * MATCH_PARENT (-1) for both width and height. The root is cast to NativeAdView, and any other
     * root type throws.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (Activity) host;
        ViewGroup container = (ViewGroup) this.container;
        String unitId = (String) adUnitId;
        Function1 booleanCallback = (Function1) callback;
        StringDecoder.decode(-8743931489406978800L);
        nativeAd.getClass();
        View inflated = activity.getLayoutInflater().inflate(layoutResId, (ViewGroup) null);
        StringDecoder.decode(-8743931558126455536L);
        inflated.getClass();
        NativeAdView nativeAdView = (NativeAdView) inflated;
        AdsManager.INSTANCE.getClass();
        AdsManager.populateNativeAdView(nativeAd, nativeAdView);
        // A missing shimmer makes findViewById return null, and the caught exception clears the
        // container instead. When the shimmer exists, it stays in the container as a hidden child
        // next to the ad.
        try {
            container.findViewById(R.id.adsdk_shimmer).setVisibility(8);
        } catch (Exception e) {
            container.removeAllViews();
        }
        container.addView(nativeAdView, -1, -1);
        StringDecoder.decode(-8743931927493642992L);
        StringDecoder.decode(-8743931983328217840L);
        nativeAd.toString();
        // The ad is tracked before the callback receives true, and a null callback is allowed.
        IoUtils.trackNativeAd(nativeAd, activity, unitId);
        if (booleanCallback != null) {
            booleanCallback.invoke(true);
        }
    }
}
