/*
 * Loads Mobile Ads SDK native ads and banner ads into containers the caller supplies, sizes
 * banners from the screen width in density-independent pixels, and provides logAdEvent for
 * reporting load outcomes as analytics events. Each load entry point first checks the ad unit id;
 * an empty id hides the container or reports false to the callback instead of sending a request.
 * Native ads go through NativeAdLoader, which inflates the layout and calls populateNativeAdView.
 * Banners create an AdView, start the request and pass the view to a listener with a start
 * timestamp. logAdEvent turns that timestamp into an elapsed time and labels the unit by matching
 * it against ids held in the lazily created settings store.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads2.AdContainerListener;
import app.ads2.AdLoadListener;
import app.ads2.CallbackAdListener;
import app.ads2.SettingsStore;
import app.common.CommonUtils;
import strings.StringDecoder;
import app.util.SwitchSupplier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;

import plugin.adsdk.R;

/**
 * Helper for AdMob integration: native ads, inline banners
 * and adaptive banners, with analytics logging and stored ad configuration.
 */
public final class AdsManager {
    /**
     * Singleton passed as the receiver argument to logAdEvent and loadBannerAdInline$default,
     * which only null-check it.
     */
    public static final AdsManager INSTANCE;

    // Lazy accessor for persisted ad configuration and identifiers
    public static final Lazy lazyPrefs;

    static {
        StringDecoder.decode(-8743932120767171312L);
        INSTANCE = new AdsManager();
        SwitchSupplier supplier = new SwitchSupplier(3);
        // The settings store is built on the first lazyPrefs.getValue() call, not when the class
        // loads, and every reader here casts the value to SettingsStore.
        lazyPrefs = LazyKt.lazy(supplier);
    }

    /**
     * Tablets, flagged by the adsdk_is_tablet resource, get the fixed medium rectangle. Other
     * devices get an inline adaptive size built from the screen width and a configured height,
     * both in dp.
     */
    public static AdSize getAdaptiveBannerSize(Context context) {
        StringDecoder.decode(-8743925558057143024L);
        if (context.getResources().getBoolean(R.bool.adsdk_is_tablet)) {
            AdSize size = AdSize.MEDIUM_RECTANGLE;
            StringDecoder.decode(-8743925592416881392L);
            size.getClass();
            return size;
        }
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Pixel width divided by density gives the width in dp, truncated: a 1080 px wide screen
        // at density 2.75 gives 392 dp.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // The height dimension is read in pixels and truncated to int, then divided by
        // densityDpi/160 from the system display metrics and rounded: 165 px at 440 dpi gives 165
        // / 2.75 = 60 dp.
        int heightDp = MathKt.roundToInt(((int) resources.getDimension(R.dimen.adsdk_adaptive_banner_ad_height)) / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f));
        StringDecoder.decode(-8743925665431325424L);
        StringDecoder.decode(-8743925721265900272L);
        StringDecoder.decode(-8743925837230017264L);
        // Five pixels, converted to dp and rounded, are taken off the width, so at 440 dpi the 392
        // dp width becomes 392 - round(1.82) = 390 dp.
        AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(widthDp - MathKt.roundToInt(5 / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f)), heightDp);
        StringDecoder.decode(-8743925875884722928L);
        // getClass() throws NullPointerException on a null size, so this method never returns
        // null.
        inlineAdaptiveBannerAdSize.getClass();
        return inlineAdaptiveBannerAdSize;
    }

    /**
     * On success NativeAdLoader inflates the layout and shows the ad in the container.
     * AdLoadListener is built from the same callback and container.
     */
    public static void loadNativeAd(Activity activity, ViewGroup viewGroup, String adUnitId, int layoutResId, Function1 callback) {
        // With no unit id nothing is requested. Without a callback the container is collapsed
        // here. With a callback the container is left untouched and only the callback receives
        // false, so the caller decides what to hide.
        if (TextUtils.isEmpty(adUnitId)) {
            if (callback == null) {
                try {
                    // If the container has no shimmer child, findViewById returns null and the
                    // resulting NullPointerException is caught, so every child view is cleared
                    // instead. Visibility 8 is View.GONE.
                    viewGroup.findViewById(R.id.adsdk_shimmer).setVisibility(8);
                } catch (Exception e) {
                    viewGroup.removeAllViews();
                }
                viewGroup.setVisibility(8);
            }
            if (callback != null) {
                callback.invoke(false);
            }
            StringDecoder.decode(-8743928311131179760L);
            StringDecoder.decode(-8743928366965754608L);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoader(activity, layoutResId, viewGroup, adUnitId, callback))
                .withAdListener(new AdLoadListener(1, callback, viewGroup)).build();
        StringDecoder.decode(-8743928508699675376L);
        adLoader.getClass();
        // A plain request with no network extras, unlike the two banner paths.
        adLoader.loadAd(new AdRequest.Builder().build());
        StringDecoder.decode(-8743928555944315632L);
        StringDecoder.decode(-8743928611778890480L);
    }

    /**
     * useInlineSize selects getAdaptiveBannerSize; otherwise the banner uses the anchored adaptive
     * size for the current orientation at the full screen width in dp. The AdView goes to
     * CallbackAdListener together with the container; this method does not add the view to the
     * container. listenerFlag is passed to the listener unchanged.
     */
    public static void loadBannerAd(Activity activity, ViewGroup viewGroup, String adUnitId, boolean useInlineSize, boolean listenerFlag, Function1 booleanCallback) {
        if (TextUtils.isEmpty(adUnitId)) {
            if (booleanCallback == null) {
                try {
                    viewGroup.findViewById(R.id.adsdk_shimmer).setVisibility(8);
                } catch (Exception e) {
                    viewGroup.removeAllViews();
                }
                viewGroup.setVisibility(8);
            }
            if (booleanCallback != null) {
                booleanCallback.invoke(false);
            }
            StringDecoder.decode(-8743924505790155504L);
            StringDecoder.decode(-8743924561624730352L);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setId(R.id.adsdk_banner_ad);
        adView.setAdUnitId(adUnitId);
        AdSize adSize;
        if (useInlineSize) {
            adSize = getAdaptiveBannerSize(activity);
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
            StringDecoder.decode(-8743925339013810928L);
            adSize.getClass();
        }
        adView.setAdSize(adSize);
        // Every banner request carries an empty extras bundle for the AdMob adapter.
        AbstractAdRequestBuilder requestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle());
        StringDecoder.decode(-8743924720538520304L);
        requestBuilder.getClass();
        // The builder was stored as the abstract type, so it is cast back to AdRequest.Builder to
        // build the AdRequest.
        AdRequest adRequest = ((AdRequest.Builder) requestBuilder).build();
        // The timestamp is taken just before loadAd from the monotonic elapsedRealtime clock, in
        // milliseconds, so a listener that subtracts it measures the whole request.
        long startTime = SystemClock.elapsedRealtime();
        adView.loadAd(adRequest);
        StringDecoder.decode(-8743924840797604592L);
        StringDecoder.decode(-8743924896632179440L);
        StringDecoder.decode(-8743925077020805872L);
        if (Intrinsics.areEqual(adUnitId, ((SettingsStore) lazyPrefs.getValue()).loadValue())) {
            StringDecoder.decode(-8743925141445315312L);
            StringDecoder.decode(-8743925197279890160L);
        }
        adView.setAdListener(new CallbackAdListener(booleanCallback, viewGroup, activity, adUnitId, startTime, listenerFlag, adView));
    }

    /**
     * Logs one analytics event with five parameters in this order: a descriptor naming which
     * configured unit this is, the activity's lifecycle state, milliseconds since startTime, the
     * caller's status string and the caller's flag.
     */
    public static final void logAdEvent(
            AdsManager adsManager,
            Activity activity,
            String adUnitId,
            long startTime,
            String status,
            boolean flag) {
        adsManager.getClass();
        String eventName = StringDecoder.decode(-8743924153602837232L);
        String unitKey = StringDecoder.decode(-8743924230912248560L);

        // Each stored id is read with a default, and a null read is replaced by a further fallback
        // before the comparison. Intrinsics.areEqual compares with equals and tolerates null on
        // either side.
        String s = ((SettingsStore) lazyPrefs.getValue()).prefs.getString(StringDecoder.decode(-8743745100711234288L), StringDecoder.decode(-8743745190905547504L));

        String adUnitDescriptor;

        // The chain tests seven stored values in a fixed order, and the first match picks the
        // descriptor. If the same id is stored under two keys, the earlier test wins. When nothing
        // matches, the last branch supplies a default descriptor.
        if (Intrinsics.areEqual(adUnitId, s == null ? StringDecoder.decode(-8743745195200514800L) : s)) {
            adUnitDescriptor = StringDecoder.decode(-8743923633911794416L);
        } else {
            String s2 = ((SettingsStore) lazyPrefs.getValue()).prefs.getString(StringDecoder.decode(-8743745865215412976L), StringDecoder.decode(-8743745929639922416L));
            if (Intrinsics.areEqual(adUnitId, s2 == null ? StringDecoder.decode(-8743745933934889712L) : s2)) {
                adUnitDescriptor = StringDecoder.decode(-8743923681156434672L);
            } else if (Intrinsics.areEqual(adUnitId, ((SettingsStore) lazyPrefs.getValue()).loadValue())) {
                adUnitDescriptor = StringDecoder.decode(-8743923702631271152L);
            } else {
                String s3 = ((SettingsStore) lazyPrefs.getValue()).prefs.getString(StringDecoder.decode(-8743746655489395440L), StringDecoder.decode(-8743746771453512432L));
                if (Intrinsics.areEqual(adUnitId, s3 == null ? StringDecoder.decode(-8743746775748479728L) : s3)) {
                    adUnitDescriptor = StringDecoder.decode(-8743923741285976816L);
                } else {
                    String s4 = ((SettingsStore) lazyPrefs.getValue()).prefs.getString(StringDecoder.decode(-8743745199495482096L), StringDecoder.decode(-8743745324049533680L));
                    if (Intrinsics.areEqual(adUnitId, s4 == null ? StringDecoder.decode(-8743745328344500976L) : s4)) {
                        adUnitDescriptor = StringDecoder.decode(-8743923844365191920L);
                    } else {
                        String s5 = ((SettingsStore) lazyPrefs.getValue()).prefs.getString(StringDecoder.decode(-8743745938229857008L), StringDecoder.decode(-8743746037014104816L));
                        if (Intrinsics.areEqual(adUnitId, s5 == null ? StringDecoder.decode(-8743746041309072112L) : s5)) {
                            adUnitDescriptor = StringDecoder.decode(-8743923956034341616L);
                        } else {
                            String s6 = ((SettingsStore) lazyPrefs.getValue()).prefs.getString(StringDecoder.decode(-8743748420720954096L), StringDecoder.decode(-8743748515210234608L));
                            adUnitDescriptor = Intrinsics.areEqual(adUnitId, s6 == null ? StringDecoder.decode(-8743748519505201904L) : s6) ? StringDecoder.decode(-8743924041933687536L) : StringDecoder.decode(-8743924123538066160L);
                        }
                    }
                }
            }
        }
        Pair unitParam = new Pair(unitKey, adUnitDescriptor);
        String stateKey = StringDecoder.decode(-8743924273861921520L);
        // Activities that are not LifecycleOwners, or whose lifecycle chain yields null, are
        // logged with a fallback state name.
        LifecycleOwner owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;

        Lifecycle lifecycle;
        Lifecycle.State state;
        String stateName;
        if (owner == null || (lifecycle = owner.getLifecycle()) == null
                || (state = lifecycle.getCurrentState()) == null || (stateName = state.name()) == null) {
            stateName = StringDecoder.decode(-8743923599552056048L);
        }

        // Elapsed time is computed when the event is logged, so it includes any delay before this
        // call: a startTime of 10000 ms and a current time of 12350 ms log 2350.
        CommonUtils.logAnalyticsEventWithParams(activity, eventName, new Pair[]{unitParam, new Pair(stateKey, (Object) stateName), new Pair(StringDecoder.decode(-8743924342581398256L), (Object) Long.valueOf(SystemClock.elapsedRealtime() - startTime)), new Pair(StringDecoder.decode(-8743924415595842288L), (Object) status), new Pair(StringDecoder.decode(-8743924445660613360L), (Object) Boolean.valueOf(flag))});
    }

    /**
     * Each asset view is looked up by a fixed id and registered only if the layout contains it, so
     * a layout may omit any of them. A null ad returns before the view is even given its id.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd == null) {
            return;
        }
        adView.setId(R.id.adsdk_native_ad);
        View headline = adView.findViewById(R.id.ad_headline);
        if (headline != null)
            adView.setHeadlineView(headline);
        View body = adView.findViewById(R.id.ad_body);
        if (body != null) {
            adView.setBodyView(body);
        }
        View callToAction = adView.findViewById(R.id.ad_call_to_action);
        if (callToAction != null) {
            adView.setCallToActionView(callToAction);
        }
        View appIcon = adView.findViewById(R.id.ad_app_icon);
        if (appIcon != null) {
            adView.setIconView(appIcon);
        }
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        // The headline is the single argument of a format string, and the result is shown only
        // when the headline view is a TextView.
        String str = String.format(StringDecoder.decode(-8743928839412157168L), Arrays.copyOf(new Object[]{nativeAd.getHeadline()}, 1));
        StringDecoder.decode(-8743928852297059056L);

        View headlineView = adView.getHeadlineView();
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;

        if (textView != null) {
            textView.setText(str);
        }
        View bodyView = adView.getBodyView();
        TextView textView2 = bodyView instanceof TextView ? (TextView) bodyView : null;

        if (textView2 != null) {
            textView2.setText(nativeAd.getBody());
        }
        View callToActionView = adView.getCallToActionView();
        // Call-to-action text is set only when that view is an AppCompatButton; any other view
        // type keeps its layout text.
        TextView textView3 = callToActionView instanceof AppCompatButton ? (AppCompatButton) callToActionView : null;

        if (textView3 != null) {
            textView3.setText(nativeAd.getCallToAction());
        }
        // With no icon, the icon view is hidden. With an icon, the view is made visible (0 is
        // View.VISIBLE) only if it is an ImageView, even when the drawable is null and the old
        // image stays. An icon view that is not an ImageView is left as is.
        if (nativeAd.getIcon() == null) {
            View iconView = adView.getIconView();

            if (iconView != null) {
                iconView.setVisibility(8);
            }
        } else if (adView.getIconView() instanceof ImageView) {
            View iconView = adView.getIconView();
            ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
            NativeAd.Image icon = nativeAd.getIcon();

            if (icon != null) {
                Drawable drawable = icon.getDrawable();
                if (drawable != null && imageView != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        }
        // Called last, after every asset view has been registered and filled, so the ad is
        // attached to a fully bound view.
        adView.setNativeAd(nativeAd);
    }

    // Kotlin default-argument form: bit 8 of the mask resets the flag to false.
    public static void loadBannerAdInline$default(AdsManager adsManager, Activity activity, ViewGroup viewGroup, String id, boolean listenerFlag, int mask) {
        if ((mask & 8) != 0) {
            listenerFlag = false;
        }
        adsManager.getClass();
        StringDecoder.decode(-8743923165760359152L);
        StringDecoder.decode(-8743923204415064816L);
        viewGroup.getClass();
        StringDecoder.decode(-8743923260249639664L);
        // Unlike loadBannerAd there is no callback: an empty id only collapses the container. The
        // banner always uses the anchored adaptive size at full screen width in dp.
        if (TextUtils.isEmpty(id)) {
            viewGroup.setVisibility(8);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setId(R.id.adsdk_banner_ad);
        adView.setAdUnitId(id);

        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
        StringDecoder.decode(-8743925339013810928L);
        currentOrientationAnchoredAdaptiveBannerAdSize.getClass();
        adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        AbstractAdRequestBuilder requestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle());
        StringDecoder.decode(-8743923281724476144L);
        requestBuilder.getClass();
        AdRequest adRequest = ((AdRequest.Builder) requestBuilder).build();
        long startTime = SystemClock.elapsedRealtime();
        adView.loadAd(adRequest);
        StringDecoder.decode(-8743923401983560432L);
        StringDecoder.decode(-8743923457818135280L);
        // As in loadBannerAd, the AdView is handed to the listener with the container, activity,
        // id, start time and flag, and is not added to the container here.
        adView.setAdListener(new AdContainerListener(viewGroup, activity, id, startTime, listenerFlag, adView));
    }
}
