package app.listeners;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;

import app.ads2.ConsentHelper;
import app.events.EventScheduler;
import app.model.EncodedEvent;
import app.model.EventRecord;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.webkit.compat.CallbackAdapter;

import kotlin.jvm.internal.Ref;

import java.io.IOException;

import codec.DataSpaceKind;
import codec.ResolvedConfig;
import concurrent.CompleterHolder;
import recorder.EncoderSession;

/**
 * Callback whose role depends on kind: 5 and 7 report the revenue of an app-open (5) or
 * interstitial (7) ad, with first the context, second the loaded adapter's response info and third
 * the ad; 11 ends the consent request when the consent info update failed, with first the
 * ConsentHelper, second the shared "already answered" flag and third the request; 12 keeps a
 * decorated event for sending, with first the EventScheduler, second the event's record and third
 * the event; 3 configures the video encoder of an encoder session (first: the EncoderSession, second:
 * the surface request, third: the ResolvedConfig): a codec of the config's type is created and
 * configured, the session turns ready (code 4) and the future gets the codec; a codec that can't be
 * created or configured fails the future.
 */
public final class PaidEventListener implements OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateFailureListener, Runnable,
        CompleterHolder.Resolver {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PaidEventListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 5: {
                AppOpenAd ad = (AppOpenAd) third;
                logAdRevenue((Context) first, (AdapterResponseInfo) second, "app_open", ad.getAdUnitId(), adValue);
                return;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) third;
                logAdRevenue((Context) first, (AdapterResponseInfo) second, "interstitial", ad.getAdUnitId(), adValue);
                return;
            }
        }
    }

    /** A failed update still ends the request; the answer is whatever canRequestAds gives now. */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentHelper helper = (ConsentHelper) first;
        ConsentHelper.complete((Ref.BooleanRef) second, (CallbackAdapter) third, helper.consentInfo.canRequestAds());
    }

    @Override
    public final void run() {
        ((EventScheduler) first).persist((EventRecord) second, (EncodedEvent) third);
    }

    /**
     * Logs one ad_impression event with the ad's revenue: value in currency units, currency, the
     * serving ad source (when known), the format and the ad unit.
     */
    public static void logAdRevenue(Context context, AdapterResponseInfo adapterResponseInfo, String adFormat, String adUnitId, AdValue adValue) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        if (adapterResponseInfo != null) {
            params.putString("ad_source", adapterResponseInfo.getAdSourceName());
        }
        params.putString("ad_format", adFormat);
        params.putString("ad_unit_name", adUnitId);
        params.putString("currency", adValue.getCurrencyCode());
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        params.putLong("precision", adValue.getPrecisionType());
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        switch (kind) {
            case 3: {
                EncoderSession session = (EncoderSession) first;
                ResolvedConfig config = (ResolvedConfig) third;
                MediaFormat format = MediaFormat.createVideoFormat(config.mimeType,
                        config.resolution.getWidth(), config.resolution.getHeight());
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
                format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
                format.setInteger(MediaFormat.KEY_CAPTURE_RATE, config.captureFrameRate);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);
                if (config.profile != -1) {
                    format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
                }
                DataSpaceKind dataSpace = config.dataSpace;
                if (dataSpace != DataSpaceKind.UNSPECIFIED) {
                    format.setInteger(MediaFormat.KEY_COLOR_STANDARD, dataSpace.standard);
                    format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, dataSpace.transfer);
                    format.setInteger(MediaFormat.KEY_COLOR_RANGE, dataSpace.range);
                }
                try {
                    MediaCodec codec = MediaCodec.createEncoderByType(config.mimeType);
                    try {
                        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    } catch (RuntimeException configureError) {
                        codec.release();
                        throw configureError;
                    }
                    session.encoder = codec;
                    session.stage = 4;
                    completer.set(codec);
                } catch (IOException | RuntimeException e) {
                    completer.setException(e);
                }
                return "ConfigureVideoEncoderFuture " + session;
            }
            default:
                throw new IllegalStateException("PaidEventListener kind " + kind);
        }
    }
}
