/*
 * Tracks phone call state across PHONE_STATE broadcasts in default shared preferences. When a call
 * ends, it classifies and times the call, logs analytics, may post a notification that opens the
 * after-call screen, and may launch that screen over other apps. Ringing and off-hook broadcasts
 * only record flags and a start time; the idle broadcast reads them back, clears them and decides
 * what to show. The launch path guards itself with CallEndOverlay.callEndPending, adds an overlay
 * view, and starts or reuses an ad preload under AdPreloader.lock. It then waits for either the
 * preload callback or a delayed timeout task, both built with the same start time and intent.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reciver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import app.startup.StartupException;

import app.update.AppUpdateUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.helpers.AdsHelper;

import androidx.core.os.BundleKt;

import app.util.AnalyticsLogger;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;

import app.support.BackgroundTask;

import overlay.OverlayRunnable;

import androidx.core.app.NotificationCompat;

import app.editor.listeners.DispatchTask;

import app.ads2.SettingsStore;
import app.ads2.StateSwitchMap;
import app.ads2.PreloadWaitCallback;
import app.ads2.CallEndOverlay;
import app.ads2.AdFormat;
import app.ads2.AppOpenState;
import app.ads2.StateSwitchMap2;
import app.ads2.BooleanResultRunnable;
import app.ads2.AdPreloader;

import app.ads.AppOpenController;

import app.flow2.AdState;

import app.common.CommonUtils;

import core.GeneralUtils;

import intents.IoUtils;

import kotlin.jvm.internal.Intrinsics;

import app.locale.LocaleHelper;

import strings.StringDecoder;

/**
 * onReceive is the entry point, forwarding each phone state broadcast that carries a state extra
 * to handleCallState.
 */
public final class CallReceiver extends BroadcastReceiver {
    /**
     * Updates the stored call record for one state string. The number is saved first; any state
     * other than the three TelephonyManager ones changes nothing else. The state must be non-null
     * because equals is called on it.
     */
    public static void handleCallState(Context context, Intent intent, String state) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String incomingNumber = intent.getStringExtra("incoming_number");
        // A missing or empty number leaves the earlier stored one in place, so a number seen in
        // one broadcast of a call survives later broadcasts without it.
        if (!(incomingNumber == null || incomingNumber.length() == 0)) {
            prefs.getClass();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("caller_number", incomingNumber);
            editor.apply();
        }
        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            prefs.getClass();
            SharedPreferences.Editor editor2 = prefs.edit();
            // Ringing marks the call as received and stamps a start time. If off-hook follows, it
            // overwrites that time, so the duration then runs from the answer: ring at t=0, answer
            // at t=5000, idle at t=65000 gives 60000 ms.
            editor2.putInt("last_call_state", 1).putBoolean("was_ringing", true).putLong("call_start_time", System.currentTimeMillis());
            editor2.apply();
        } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            prefs.getClass();
            SharedPreferences.Editor editor3 = prefs.edit();
            editor3.putInt("last_call_state", 2).putBoolean("was_offhook", true).putLong("call_start_time", System.currentTimeMillis());
            editor3.apply();
        } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
            prefs.getClass();
            // The flags, start time and number are read here before they are removed below. A
            // missing start time defaults to now, which gives a duration near zero.
            boolean wasRinging = prefs.getBoolean("was_ringing", false);
            boolean wasAnswered = prefs.getBoolean("was_offhook", false);
            long startTime = prefs.getLong("call_start_time", System.currentTimeMillis());
            String number = prefs.getString("caller_number", "");
            String callerNumber = number == null ? "" : number;
            // Ringing and off-hook gives Incoming; ringing only gives Missed Call; off-hook only
            // gives Outgoing; neither, as with an idle broadcast that has no earlier one, gives
            // Unknown.
            String callType = (wasRinging && wasAnswered) ? "Incoming" : (wasRinging && !wasAnswered) ? "Missed Call" : (!wasRinging && wasAnswered) ? "Outgoing" : "Unknown";
            long endTime = System.currentTimeMillis();
            long callDuration = endTime - startTime;
            boolean showScreenEnabled = LocaleHelper.isAfterCallEnabled(context);
            boolean hadOverlay = Settings.canDrawOverlays(context);
            boolean needsAutoStart = AppUpdateUtils.shouldShowAutoStartPrompt(context);
            Lazy settingsHolder = AdPreloader.adPrefs;
            Bundle bundle = BundleKt.bundleOf(new Pair("call_type", callType), new Pair("duration_ms", Long.valueOf(callDuration)), new Pair("was_ringing", Boolean.valueOf(wasRinging)), new Pair("was_offhook", Boolean.valueOf(wasAnswered)), new Pair("preload_state", AdPreloader.state.name()), new Pair("show_screen_enabled", Boolean.valueOf(showScreenEnabled)), new Pair("had_overlay", Boolean.valueOf(hadOverlay)), new Pair("needs_auto_start", Boolean.valueOf(needsAutoStart)), new Pair("manufacturer", Build.MANUFACTURER), new Pair("android_version", Integer.valueOf(Build.VERSION.SDK_INT)));
            FirebaseAnalytics.getInstance(context).logEvent("call_end_event", bundle);
            SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(context);
            prefs2.getClass();
            SharedPreferences.Editor editor4 = prefs2.edit();
            // Removing every call key makes the next call start with both flags false and no old
            // number or start time.
            editor4.remove("call_start_time").remove("last_call_state").remove("caller_number").remove("was_ringing").remove("was_offhook");
            editor4.apply();
            boolean showNotification;
            // When AppOpenController.enabled is false the notification always shows; otherwise a
            // stored boolean decides, and it defaults to true when unset.
            if (AppOpenController.enabled) {
                AppOpenState.INSTANCE.getClass();
                showNotification = AppOpenState.getSettings().prefs.getBoolean(StringDecoder.decode(-8743748072828603120L), true);
            } else {
                showNotification = true;
            }
            if (showNotification) {
                AnalyticsLogger.logEvent("call_end_screen_show_notification");
                // The locale-wrapped context builds the intent and the title so both follow the
                // app language, while the builder and the PendingIntent use the original context.
                Context localizedContext = CommonUtils.wrapContextWithLocale(context);
                int initialState = AfterCallActivity.INITIAL_STATE;
                Intent fullIntent = IoUtils.createAfterCallIntent(localizedContext, callerNumber, callDuration, callType, endTime);
                // The request code is fixed and the flags are one-shot, update-current and immutable,
                // so each call's PendingIntent carries that call's extras and fires only once.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 801, fullIntent, 1275068416);
                String channelId = context.getString(R.string.call_end_notification_channel_id);
                channelId.getClass();
                // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the default notification sound.
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(2);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
                builder.setSmallIcon(R.drawable.phone_call_button_call_end_notification);
                builder.setContentTitle(localizedContext.getString(R.string.see_call_information));
                builder.setAutoCancel(true);
                builder.setSound(defaultSoundUri);
                builder.setContentIntent(pendingIntent);
                Object systemService = context.getSystemService("notification");
                systemService.getClass();
                NotificationManager notificationManager = (NotificationManager) systemService;
                // Importance 4 is IMPORTANCE_HIGH. Creating a channel that already exists is
                // allowed and keeps the settings the user has changed on it.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getString(R.string.app_name), 4);
                notificationManager.createNotificationChannel(notificationChannel);
                Notification notification = builder.build();
                // The id is fixed at 8001, so each call-end notification replaces the previous one
                // instead of stacking.
                notificationManager.notify(8001, notification);
            }
            // The screen is launched only when the feature is enabled, overlay permission is
            // granted and no auto-start prompt is needed. Every other case calls destroyAds
            // instead.
            if (!showScreenEnabled) {
                GeneralUtils.destroyAds();
            } else if (!hadOverlay || needsAutoStart) {
                GeneralUtils.destroyAds();
            } else {
                launchActivityWithOverlay(context, callerNumber, callType, callDuration, startTime, endTime);
            }
        }
    }

    /**
     * Returns without launching anything when AppOpenController.enabled is false or a launch is
     * already pending. Otherwise it either starts the activity directly or hands it to the overlay
     * and the preload wait.
     */
    private static final void launchActivityWithOverlay(Context context, String callerNumber, String callType, long callDuration, long startTime, long endTime) {
        boolean hasOverlayPermission = Settings.canDrawOverlays(context);
        // The process_alive analytics flag is true whenever the preloader has left IDLE.
        boolean hasServiceRunning = AdPreloader.state != AdState.IDLE;
        FirebaseAnalytics.getInstance(context).logEvent("call_end_launch_attempt", BundleKt.bundleOf(new Pair("method", "preload_first"), new Pair("has_overlay", Boolean.valueOf(hasOverlayPermission)), new Pair("android_version", Integer.valueOf(Build.VERSION.SDK_INT)), new Pair("process_alive", Boolean.valueOf(hasServiceRunning)), new Pair("manufacturer", Build.MANUFACTURER)));
        int initialState = AfterCallActivity.INITIAL_STATE;
        Intent intent = IoUtils.createAfterCallIntent(context, callerNumber, callDuration, callType, endTime);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        StringDecoder.decode(-8743934770761992944L);
        StringDecoder.decode(-8743934805121731312L);
        if (!AppOpenController.enabled) {
            return;
        }
        View overlayView = CallEndOverlay.overlayView;
        // Only one call end screen launch at a time
        if (CallEndOverlay.callEndPending) {
            return;
        }
        // The flag is set before any work. Each early exit below clears it again, while the paths
        // that go on to the overlay, the preload wait or the timeout leave it set.
        CallEndOverlay.callEndPending = true;
        Context appContext = applicationContext.getApplicationContext();
        appContext.getClass();
        // With no network no ad can load, so the activity is started directly and the flag is
        // cleared. A failed start is swallowed.
        if (!AdsHelper.isNetworkAvailable(appContext)) {
            CommonUtils.logAnalyticsEventWithParams(appContext, "call_end_overlay_method", new Pair("method", "direct_no_network"));
            try {
                CommonUtils.logAnalyticsEvent(appContext, "call_end_screen_show");
                appContext.startActivity(intent);
            } catch (Exception e) {
            }
            CallEndOverlay.callEndPending = false;
            return;
        }
        // Wait time for the ad, overridable by a stored setting
        long timeoutMs = 5000L;
        try {
            AppOpenState.INSTANCE.getClass();
            // A stored value above zero replaces the default. For example, 8000 gives an 8000 ms
            // wait, while an unset value, 0, a negative value or an exception keeps 5000 ms.
            long configuredTimeout = AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747986929257200L), 0L);
            if (configuredTimeout > 0L) {
                timeoutMs = configuredTimeout;
            }
        } catch (Exception e) {
        }
        // A null RoleManager counts as not holding the dialer role.
        RoleManager roleManager = appContext.getSystemService(RoleManager.class);
        boolean roleHeld;
        if (roleManager != null) {
            roleHeld = roleManager.isRoleHeld("android.app.role.DIALER");
        } else {
            roleHeld = false;
        }
        // Without overlay permission and without the dialer role nothing is shown. The flag is
        // cleared so a later call can try again.
        if (!Settings.canDrawOverlays(appContext) && !roleHeld) {
            CallEndOverlay.callEndPending = false;
            return;
        }
        if (roleHeld) {
            CommonUtils.logAnalyticsEventWithParams(appContext, "call_end_overlay_method", new Pair("method", "preload_first_overlay_dialer"));
        } else {
            CommonUtils.logAnalyticsEventWithParams(appContext, "call_end_overlay_method", new Pair("method", "preload_first_overlay"));
        }
        // On the main thread the overlay is added at once, and if that fails the activity is
        // started directly. Off the main thread, adding it is posted to the main handler with the
        // same intent and role flag.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if (!CallEndOverlay.addOverlayView(appContext, roleHeld)) {
                try {
                    CommonUtils.logAnalyticsEvent(appContext, "call_end_screen_show");
                    appContext.startActivity(intent);
                } catch (Exception e) {
                }
                CallEndOverlay.callEndPending = false;
                return;
            }
        } else {
            CallEndOverlay.mainHandler.post(new OverlayRunnable(1, appContext, intent, roleHeld));
        }
        // waitStart is handed to both the wait callback and the timeout task, so both get the same
        // start point.
        long waitStart = System.currentTimeMillis();
        Lazy settingsHolder = AdPreloader.adPrefs;
        AdState currentState = AdPreloader.state;
        // The state in slot 3 of this mapping is logged as already_loaded and shown at once. This
        // skips the preload, the wait and the timeout.
        int stateIndex = StateSwitchMap.$SwitchMap$app$flow2$AdState[currentState.ordinal()];
        if (stateIndex == 3) {
            CommonUtils.logAnalyticsEventWithParams(appContext, "call_end_preload_wait", new Pair("trigger", "already_loaded"), new Pair("waited_ms", Long.valueOf(0L)), new Pair("ad_state", AdPreloader.state.name()));
            CallEndOverlay.showCallEndScreen(appContext, intent);
            return;
        }
        currentState.toString();
        Object lock = AdPreloader.lock;
        // Start loading an ad unless a usable one is already loading or cached
        preload:
        {
            // Every read and write of the preloader state, format and timestamps in this block
            // holds the same lock that the wait registration below uses.
            synchronized (lock) {
                Lazy settings = AdPreloader.adPrefs;
                String primaryUnitId = ((SettingsStore) settings.getValue()).prefs.getString(StringDecoder.decode(-8743747570317429488L), StringDecoder.decode(-8743747686281546480L));
                // An empty primary unit id switches to the fallback id. If both are empty, no load
                // starts and the wait below meets whatever state is current.
                if (TextUtils.isEmpty(primaryUnitId == null ? StringDecoder.decode(-8743747690576513776L) : primaryUnitId)) {
                    String fallbackUnitId = ((SettingsStore) settings.getValue()).prefs.getString(StringDecoder.decode(-8743747445763377904L), StringDecoder.decode(-8743747561727494896L));
                    if (TextUtils.isEmpty(fallbackUnitId == null ? StringDecoder.decode(-8743747566022462192L) : fallbackUnitId)) {
                        break preload;
                    }
                    // The fallback path loads a banner. It schedules its own timeout and task here
                    // and then leaves the block, which skips the native-load steps after the
                    // synchronized section.
                    AdPreloader.state = AdState.LOADING;
                    AdPreloader.format = AdFormat.BANNER;
                    AdPreloader.preloadStartTime = System.currentTimeMillis();
                    AdPreloader.bannerStartTime = AdPreloader.preloadStartTime;
                    AdPreloader.scheduleTimeout(appContext);
                    AdPreloader.mainHandler.post(new BackgroundTask(appContext, 5));
                    break preload;
                }
                // With no network the current state is kept and no load starts.
                if (!AdsHelper.isNetworkAvailable(appContext)) {
                    break preload;
                }
                AdState preloadState = AdPreloader.state;
                switch (StateSwitchMap2.$SwitchMap$app$flow2$AdState[preloadState.ordinal()]) {
                    case 1:
                        // A slot-1 load that started 45000 ms ago is kept, and the wait attaches
                        // to it. One that started 70000 ms ago, or that has a start time of 0, is
                        // reset and replaced by a fresh native load.
                        if (AdPreloader.preloadStartTime == 0L || System.currentTimeMillis() - AdPreloader.preloadStartTime > 60000L) {
                            AdPreloader.reset();
                            break;
                        }
                        Objects.toString(AdPreloader.format);
                        break preload;
                    case 2:
                        // An unexpired slot-2 entry is kept as is; an expired one is reset and
                        // reloaded.
                        if (AdPreloader.isExpired()) {
                            AdPreloader.reset();
                            break;
                        }
                        break preload;
                    case 3:
                        // Slot 3 drops the native ad, its type, the pending timeout and the banner
                        // before a new native load starts.
                        AdPreloader.nativeAd = null;
                        AdPreloader.currentType = null;
                        AdPreloader.cancelTimeout();
                        AdPreloader.bannerView = null;
                        break;
                    case 4:
                    case 5:
                        preloadState.toString();
                        break;
                    default:
                        // Any state without a slot in this mapping throws StartupException.
                        throw new StartupException();
                }
                // Only a break out of the switch, not out of the block, reaches this point. It
                // marks a native load and its start time under the lock; the timeout and load task
                // are posted after the lock is released.
                AdPreloader.state = AdState.LOADING;
                AdPreloader.format = AdFormat.NATIVE;
                AdPreloader.preloadStartTime = System.currentTimeMillis();
            }
            AdPreloader.scheduleTimeout(appContext);
            AdPreloader.mainHandler.post(new BackgroundTask(appContext, 6));
        }
        PreloadWaitCallback callback = new PreloadWaitCallback(waitStart, appContext, intent);
        synchronized (lock) {
            AdState waitState = AdPreloader.state;
            switch (StateSwitchMap2.$SwitchMap$app$flow2$AdState[waitState.ordinal()]) {
                case 1:
                    Objects.toString(AdPreloader.format);
                    // In slot 1 the callback is parked in AdPreloader.pendingCallback instead of
                    // running now, replacing any callback parked earlier.
                    AdPreloader.pendingCallback = callback;
                    break;
                case 2:
                    // Slot 2 posts the callback to the main handler at once with argument 1; slots
                    // 3 to 5 post it with argument 0.
                    AdPreloader.mainHandler.post(new BooleanResultRunnable(callback, 1));
                    break;
                case 3:
                case 4:
                case 5:
                    Objects.toString(AdPreloader.state);
                    AdPreloader.mainHandler.post(new BooleanResultRunnable(callback, 0));
                    break;
                default:
                    throw new StartupException();
            }
        }
        // The timeout task is kept in CallEndOverlay.preloadTimeout and runs after timeoutMs, 5000
        // ms by default, even if the preload never reports back.
        DispatchTask timeoutTask = CallEndOverlay.preloadTimeout = new DispatchTask(waitStart, appContext, intent);
        CallEndOverlay.mainHandler.postDelayed(timeoutTask, timeoutMs);
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Only PHONE_STATE actions are handled. Any exception from handleCallState is caught and
        // dropped, so a failure simply ends this broadcast.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) {
            String stateStr = intent.getStringExtra("state");
            if (stateStr != null) {
                try {
                    handleCallState(context, intent, stateStr);
                } catch (Exception e) {
                }
            }
        }
    }
}
