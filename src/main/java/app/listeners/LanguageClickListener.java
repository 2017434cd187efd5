package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import plugin.adsdk.R;
import app.ads.AdDisplayController;
import app.adapter.LanguageAdapter;
import app.broadcast.LocalBroadcaster;
import app.broadcast.ReceiverRecord;
import app.common.PostQueue;
import app.delegate.ValueHolder;
import app.flow2.AdWaitController;
import app.flow2.ConsentState;
import app.intrinsics.Intrinsics;
import app.locale.LocaleHelper;
import app.ui2.AppConstants;
import app.util.AnalyticsLogger;
import ui.insets.DispatchRunnable;

/**
 * Index 0 goes back. Every other index applies the chosen language and moves on.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int switchIndex;
    public final CameraLanguageActivity languageActivity;

    public LanguageClickListener(CameraLanguageActivity cameraLanguageActivity, int index) {
        this.switchIndex = index;
        this.languageActivity = cameraLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.switchIndex;
        CameraLanguageActivity cameraLanguageActivity = this.languageActivity;
        switch (index) {
            case 0:
                cameraLanguageActivity.getBackPressDispatcher().onBackPressed();
                return;
            default:
                // The locale is applied from the activity's selectedLanguageCode first. The value
                // persisted below comes from the adapter instead: index -1 stores an empty string,
                // and a null adapter stores "en".
                String language = cameraLanguageActivity.selectedLanguageCode;
                // Recorded before any later step, so the screen counts as shown even if a later
                // step throws.
                SharedPreferences sharedPreferences = cameraLanguageActivity.getSharedPreferences("ads_sdk_pref", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("pref_language_selection_shown", true);
                edit.apply();
                LocaleHelper.applyLocale(cameraLanguageActivity, language);
                LanguageAdapter languageAdapter = cameraLanguageActivity.languageAdapter;
                if (languageAdapter != null) {
                    int selectedIndex = languageAdapter.selectedIndex;
                    language = selectedIndex == -1 ? "" : AppConstants.LANGUAGES[selectedIndex].code;
                } else {
                    language = "en";
                }
                // Every later step needs HdCameraApplication.appContext. If it is null, the click
                // ends in an exception naming "app", after the locale and the ads_sdk_pref flag
                // are already written.
                Context context = HdCameraApplication.appContext;
                if (context != null) {
                    // The language, the languageSelected flag and isAppInfo are each saved with
                    // apply(), which writes to disk asynchronously.
                    SharedPreferences languagePrefs = context.getSharedPreferences("WaterReminderApp", 0);
                    SharedPreferences.Editor languageEditor = languagePrefs.edit();
                    languageEditor.putString("language", language);
                    languageEditor.apply();
                    Context selectionContext = HdCameraApplication.appContext;
                    if (selectionContext != null) {
                        SharedPreferences selectionPrefs = selectionContext.getSharedPreferences("WaterReminderApp", 0);
                        SharedPreferences.Editor selectionEditor = selectionPrefs.edit();
                        selectionEditor.putBoolean("languageSelected", true);
                        selectionEditor.apply();
                        // Receives the persisted value, which can be an empty string when nothing
                        // is selected.
                        cameraLanguageActivity.setLocale(language);
                        Context infoContext = HdCameraApplication.appContext;
                        if (infoContext != null) {
                            SharedPreferences infoPrefs = infoContext.getSharedPreferences("WaterReminderApp", 0);
                            SharedPreferences.Editor infoEditor = infoPrefs.edit();
                            infoEditor.putBoolean("isAppInfo", true);
                            infoEditor.apply();
                            LocalBroadcaster localBroadcaster = LocalBroadcaster.getInstance(cameraLanguageActivity);
                            Intent intent = new Intent("SEND_BROADCAST_TO_RECREATE_ACTIVITY");
                            // Deliver the recreate broadcast to every matching local receiver
                            synchronized (localBroadcaster.receivers) {
                                String action = intent.getAction();
                                String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(localBroadcaster.context.getContentResolver());
                                Uri data = intent.getData();
                                String scheme = intent.getScheme();
                                Set<String> categories = intent.getCategories();
                                // Flag 8 is FLAG_DEBUG_LOG_RESOLUTION. The toString calls it
                                // guards leave delivery unchanged.
                                int debugFlag = (intent.getFlags() & 8) != 0 ? 1 : 0;
                                if (debugFlag != 0) {
                                    intent.toString();
                                }
                                ArrayList entries = (ArrayList) localBroadcaster.actions.get(intent.getAction());
                                if (entries != null) {
                                    int debug = debugFlag;
                                    if (debug != 0) {
                                        entries.toString();
                                    }
                                    ArrayList matched = null;
                                    for (int i = 0; i < entries.size(); i++) {
                                        ReceiverRecord receiverRecord = (ReceiverRecord) entries.get(i);
                                        if (debug != 0) {
                                            Objects.toString(receiverRecord.filter);
                                        }
                                        // The broadcasting flag keeps one record from being added
                                        // twice in this pass. It is cleared again before queueing.
                                        if (!receiverRecord.broadcasting) {
                                            int match = receiverRecord.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                                            // A negative match value means no match; any value of
                                            // zero or more is a match.
                                            if (match >= 0) {
                                                if (debug != 0) {
                                                    Integer.toHexString(match);
                                                }
                                                if (matched == null) {
                                                    matched = new ArrayList();
                                                }
                                                matched.add(receiverRecord);
                                                receiverRecord.broadcasting = true;
                                            }
                                        }
                                    }
                                    if (matched != null) {
                                        for (int i = 0; i < matched.size(); i++) {
                                            ((ReceiverRecord) matched.get(i)).broadcasting = false;
                                        }
                                        localBroadcaster.pendingBroadcasts.add(new PostQueue(4, intent, matched));
                                        // Only one message 1 is queued even when several
                                        // broadcasts are pending.
                                        if (!localBroadcaster.handler.hasMessages(1)) {
                                            localBroadcaster.handler.sendEmptyMessage(1);
                                        }
                                    }
                                }
                            }
                            // On first launch the button is hidden (visibility 4 keeps its space)
                            // and a progress indicator is shown. Otherwise the main screen opens,
                            // and finishAffinity closes this task's activities.
                            if (cameraLanguageActivity.isFirstLaunch) {
                                ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).applyButton.setVisibility(4);
                                ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).doneProgress.setVisibility(0);
                                try {
                                    // A failure to log the event must not block moving on.
                                    AnalyticsLogger.logEvent("language_screen_first_done");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                boolean hasAd;
                                AdDisplayController adDisplayController = cameraLanguageActivity.getAdDisplayController();
                                View adsdkAdContainer = ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).adsdkAdContainer;
                                adDisplayController.getClass();
                                // An ad counts as loaded if either the native or the banner view
                                // is inside the container.
                                if (adsdkAdContainer.findViewById(R.id.adsdk_native_ad) == null) {
                                    AdDisplayController bannerAdController = cameraLanguageActivity.getAdDisplayController();
                                    View bannerContainer = ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).adsdkAdContainer;
                                    bannerAdController.getClass();
                                    hasAd = bannerContainer.findViewById(R.id.adsdk_banner_ad) != null;
                                } else {
                                    hasAd = true;
                                }
                                // With no consentManager the click ends here, and the progress
                                // indicator stays visible.
                                AdWaitController adWaitController = cameraLanguageActivity.consentManager;
                                if (adWaitController != null) {
                                    ValueHolder valueHolder = new ValueHolder(cameraLanguageActivity);
                                    ConsentState consentState = adWaitController.state;
                                    ConsentState navigatingState = ConsentState.NAVIGATING;
                                    // In NAVIGATING state, or when skipWait is set, nothing more
                                    // happens. With an ad loaded the interstitial shows at once.
                                    // Otherwise the state becomes DONE_WAIT and the holder runs
                                    // through a runnable posted 3000 ms (3 s) later.
                                    if (consentState != navigatingState) {
                                        if (adWaitController.skipWait) {
                                            return;
                                        }
                                        if (hasAd) {
                                            valueHolder.showLanguageInterstitial();
                                            return;
                                        }
                                        adWaitController.state = ConsentState.DONE_WAIT;
                                        adWaitController.pending = valueHolder;
                                        DispatchRunnable dispatchRunnable = new DispatchRunnable(adWaitController, 22);
                                        adWaitController.waitRunnable = dispatchRunnable;
                                        adWaitController.handler.postDelayed(dispatchRunnable, 3000L);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            cameraLanguageActivity.startActivity(new Intent(cameraLanguageActivity, CameraMainActivity.class));
                            cameraLanguageActivity.finishAffinity();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
        }
    }
}
