/*
 * Handles clicks on the language screen: index 0 goes back, and every other index applies the
 * chosen language. Applying marks language selection as shown in "ads_sdk_pref" and applies the
 * locale from selectedLanguageCode. It then stores the adapter's language name and two flags in
 * the "WaterReminderApp" preferences, sets the activity locale and sends a local recreate
 * broadcast. On first launch it hides the apply button, shows progress, logs an event and hands
 * navigation to the consent manager, depending on whether an ad view is present. Otherwise it
 * opens CameraMainActivity and finishes the task's activities.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import plugin.adsdk.R;
import app.ads.AdDisplayController;
import app.adapter.LanguageAdapter;
import app.delegate.ValueHolder;
import app.flow2.AdWaitController;
import app.flow2.ConsentState;
import kotlin.jvm.internal.Intrinsics;
import app.locale.LocaleHelper;
import app.ui2.AppConstants;
import app.util.AnalyticsLogger;
import ui.insets.DispatchRunnable;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * 0 means back; any other value runs the apply path in the default branch.
     */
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
                cameraLanguageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Used only for applyLocale; the variable is then reassigned from the adapter, so
                // applyLocale and setLocale can get different strings.
                String language = cameraLanguageActivity.selectedLanguageCode;
                // Mode 0 is Context.MODE_PRIVATE; apply() writes in the background and does not
                // report failure.
                SharedPreferences sharedPreferences = cameraLanguageActivity.getSharedPreferences("ads_sdk_pref", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("pref_language_selection_shown", true);
                edit.apply();
                LocaleHelper.applyLocale(cameraLanguageActivity, language);
                LanguageAdapter languageAdapter = cameraLanguageActivity.languageAdapter;
                if (languageAdapter != null) {
                    int selectedIndex = languageAdapter.selectedIndex;
                    // Example: selectedIndex 2 stores AppConstants.LANGUAGES[2].localName; -1
                    // stores an empty string, which also goes to setLocale; a null adapter stores
                    // "en".
                    language = selectedIndex == -1 ? "" : AppConstants.LANGUAGES[selectedIndex].localName;
                } else {
                    language = "en";
                }
                // appContext is read three times, and a null at any read throws
                // UninitializedPropertyAccessException ("app"). Writes applied before that point
                // stay in place, so the language may be saved without the flags that follow it.
                Context context = HdCameraApplication.appContext;
                if (context != null) {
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
                        cameraLanguageActivity.setLocale(language);
                        Context infoContext = HdCameraApplication.appContext;
                        if (infoContext != null) {
                            SharedPreferences infoPrefs = infoContext.getSharedPreferences("WaterReminderApp", 0);
                            SharedPreferences.Editor infoEditor = infoPrefs.edit();
                            infoEditor.putBoolean("isAppInfo", true);
                            infoEditor.apply();
                            LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(cameraLanguageActivity);
                            Intent intent = new Intent("SEND_BROADCAST_TO_RECREATE_ACTIVITY");
                            // Delivered to every local receiver registered for the action (the open screens recreate).
                            localBroadcaster.sendBroadcast(intent);
                            if (cameraLanguageActivity.isFirstLaunch) {
                                ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).applyButton.setVisibility(4);
                                ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).doneProgress.setVisibility(0);
                                try {
                                    // A logging failure is only printed; the language flow
                                    // continues either way.
                                    AnalyticsLogger.logEvent("language_screen_first_done");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                boolean hasAd;
                                AdDisplayController adDisplayController = cameraLanguageActivity.getPrefHelper();
                                View adsdkAdContainer = ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).adsdkAdContainer;
                                adDisplayController.getClass();
                                // hasAd is true when the container holds the native ad view; only
                                // if it does not is the banner ad view checked.
                                if (adsdkAdContainer.findViewById(R.id.adsdk_native_ad) == null) {
                                    AdDisplayController bannerAdController = cameraLanguageActivity.getPrefHelper();
                                    View bannerContainer = ((ActivitySelectLanguageInfoBinding) cameraLanguageActivity.getBinding()).adsdkAdContainer;
                                    bannerAdController.getClass();
                                    hasAd = bannerContainer.findViewById(R.id.adsdk_banner_ad) != null;
                                } else {
                                    hasAd = true;
                                }
                                AdWaitController adWaitController = cameraLanguageActivity.consentManager;
                                // With no consent manager, the method returns after showing
                                // progress, and no navigation is started here.
                                if (adWaitController != null) {
                                    ValueHolder valueHolder = new ValueHolder(cameraLanguageActivity);
                                    ConsentState consentState = adWaitController.state;
                                    ConsentState navigatingState = ConsentState.NAVIGATING;
                                    // Nothing is started when the state is already NAVIGATING or
                                    // skipWait is set.
                                    if (consentState != navigatingState) {
                                        if (adWaitController.skipWait) {
                                            return;
                                        }
                                        if (hasAd) {
                                            // When an ad view exists, the interstitial step runs
                                            // at once with no wait.
                                            valueHolder.showLanguageFirstDoneInterstitial();
                                            return;
                                        }
                                        // Example: with no native or banner view, the state
                                        // becomes DONE_WAIT, the holder and runnable are kept on
                                        // the controller, and the runnable (built with 22) runs
                                        // 3000 ms later on the controller's handler.
                                        adWaitController.state = ConsentState.DONE_WAIT;
                                        adWaitController.pending = valueHolder;
                                        DispatchRunnable dispatchRunnable = new DispatchRunnable(adWaitController, 22);
                                        adWaitController.pendingRunnable = dispatchRunnable;
                                        adWaitController.handler.postDelayed(dispatchRunnable, 3000L);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // Not a first launch: finishAffinity closes this activity and those
                            // below it in the same task, so back from the main screen does not
                            // return here.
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
