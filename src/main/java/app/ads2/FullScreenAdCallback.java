/*
 * Handles the end of a full-screen ad. On dismissal it lowers the app-open override, records
 * follow-up state according to the ad's AdSource, then runs onDismiss. On a failure to show it
 * lowers the override, resets the primary slot for PRIMARY ads and runs onDismiss. onDismiss runs
 * after the state changes, so the caller's next step sees them. Persisted state lives in
 * SharedPreferences and is written with apply, which updates memory at once and writes to disk
 * asynchronously.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;
import java.util.Objects;

import app.ads.AppOpenController;
import app.common.CommonUtils;
import app.logging.Logger2;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final AdSource adType;
    public final AdTrigger mode;
    public final Function0 onDismiss;

    /**
     * adType picks the persistence path on dismissal and mode separates DAILY from other triggers
     * for ordinal 0.
     */
    public FullScreenAdCallback(Activity activity, AdSource adType, AdTrigger mode, Function0 onDismiss) {
        super();
        this.activity = activity;
        this.adType = adType;
        this.mode = mode;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // Cleared before anything else, so the override is already off when onDismiss runs.
        AppOpenController.setAppOpenOverride(false);
        InterstitialAdManager instance = InterstitialAdManager.INSTANCE;

        // The application context is used for preferences and reloads; getClass below throws if it
        // is null.
        Context context = this.activity.getApplicationContext();
        StringDecoder.decode(-8743936488748911344L);

        context.getClass();

        instance.getClass();
        AdSource adSource = this.adType;

        // Branches by ordinal: 0 and 1 write preferences, 2 re-initializes the manager, and any
        // other ordinal calls Logger2.unreachable and returns without running onDismiss.
        int ordinal = adSource.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Logger2.unreachable();
                    return;
                } else {
                    StringDecoder.decode(-8743951512544512752L);
                    StringDecoder.decode(-8743951589853924080L);

                    InterstitialAdManager.initialize(context);
                }
            } else {
                // Ordinal 1 stores today's date under the same preferences file and key that the
                // DAILY path of ordinal 0 uses.
                SharedPreferences sharedPref = context.getSharedPreferences(StringDecoder.decode(-8743952564811500272L), 0);

                sharedPref.getClass();

                SharedPreferences.Editor editor = sharedPref.edit();

                String dateKey = StringDecoder.decode(-8743952620646075120L);

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);

                // Date stored as yyyyMMdd
                int yearPart = year * 10000;
                // MONTH is zero-based, hence the + 1: month index 2 with day 5 gives 300 + 5 =
                // 305, and adding year * 10000 puts the year in the leading digits.
                int dayValue = (month + 1) * 100;
                dayValue += date;
                dayValue += yearPart;

                editor.putInt(dateKey, dayValue);
                editor.apply();
                StringDecoder.decode(-8743951336450853616L);
                StringDecoder.decode(-8743951413760264944L);
            }
        } else {
            // Ordinal 0 sets a flag in its own preferences file and logs an analytics event before
            // checking the trigger.
            SharedPreferences sharedPref = context.getSharedPreferences(StringDecoder.decode(-8743952083775163120L), 0);
            StringDecoder.decode(-8743952139609737968L);

            sharedPref.getClass();

            SharedPreferences.Editor editor = sharedPref.edit();

            String flagKey = StringDecoder.decode(-8743952251278887664L);

            editor.putBoolean(flagKey, true);
            editor.apply();

            String eventName = StringDecoder.decode(-8743950580536609520L);
            CommonUtils.logAnalyticsEvent(context, eventName);

            StringDecoder.decode(-8743950748040334064L);
            StringDecoder.decode(-8743950825349745392L);

            AdTrigger dailyTrigger = AdTrigger.DAILY;
            // A DAILY trigger records today's date in the same yyyyMMdd form as ordinal 1; any
            // other trigger calls InterstitialAdManager.preloadAds instead.
            if (this.mode == dailyTrigger) {

                SharedPreferences sharedPref2 = context.getSharedPreferences(StringDecoder.decode(-8743952564811500272L), 0);
                sharedPref2.getClass();

                SharedPreferences.Editor editor2 = sharedPref2.edit();

                String dateKey = StringDecoder.decode(-8743952620646075120L);

                Calendar calendar2 = Calendar.getInstance();
                int year = calendar2.get(Calendar.YEAR);
                int month = calendar2.get(Calendar.MONTH);
                int date = calendar2.get(Calendar.DATE);

                // Date stored as yyyyMMdd
                int yearPart = year * 10000;
                int dayValue = (month + 1) * 100;
                dayValue += date;
                dayValue += yearPart;

                editor2.putInt(dateKey, dayValue);
                editor2.apply();

                StringDecoder.decode(-8743950984263535344L);
                StringDecoder.decode(-8743951061572946672L);

            } else {
                InterstitialAdManager.preloadAds(context);
            }
        }

        // Reached only by ordinals 0, 1 and 2.
        this.onDismiss.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {

        StringDecoder.decode(-8743936604713028336L);

        // getClass acts as a null check on error.
        error.getClass();

        StringDecoder.decode(-8743936639072766704L);
        StringDecoder.decode(-8743936716382178032L);

        AdSource adSource = this.adType;
        Objects.toString(adSource);

        StringDecoder.decode(-8743936759331850992L);

        error.getMessage();

        // Unlike dismissal, a failure to show writes no preferences; only a PRIMARY source resets
        // the primary slot before onDismiss runs.
        AppOpenController.setAppOpenOverride(false);
        AdSource source = AdSource.PRIMARY;
        if (adSource == source) {
            InterstitialAdManager.INSTANCE.getClass();
            InterstitialAdManager.resetPrimary();
        }

        this.onDismiss.invoke();
    }
}
