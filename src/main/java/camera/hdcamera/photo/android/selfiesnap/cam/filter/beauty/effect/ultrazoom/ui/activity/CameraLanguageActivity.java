/*
 * Language picker that also acts as the launcher entry point on first run. onCreate takes one of
 * three paths. A launcher start after the picker has already been shown forwards to
 * getNextScreenIntent and finishes. A first launch hides the list behind a progress bar while
 * consent gathering and ad preload run. Any other start shows the list at once and requests a
 * language ad. It then maps the saved language from the "WaterReminderApp" preferences to a list
 * index, builds LanguageAdapter with that index, and enables the apply button only when a language
 * is selected.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;

import app.activity.BaseActivity;
import app.ads.AppOpenController;
import app.ads2.AppOpenState;
import app.ads2.ConsentManager;
import app.ads2.NativeAdManager;
import app.adapter.LanguageAdapter;
import app.common.CommonUtils;
import app.flow2.AdWaitController;
import app.flow2.ConsentState;
import app.flow2.FlowTask;
import app.flow2.PreloadCallback;
import app.listeners.BackPressCallback;
import app.listeners.LanguageClickListener;
import app.ui2.AppConstants;
import app.ui2.LanguageModel;
import app.util.AnalyticsLogger;
import app.version.TypedHolder;
import app.webkit.compat.CallbackAdapter;
import core.PrefsManager;
import app.helpers.AdsHelper;
import strings.StringDecoder;
import binding.RootProvider;
import consent.ConsentGatherListener;
import app.runnable.ActivityRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

import plugin.adsdk.extras.AppStartManager$start$1;
import plugin.adsdk.service.AppOpenManager;

public final class CameraLanguageActivity extends BaseActivity {
    /**
     * True only for a launcher start before "pref_language_selection_shown" has been stored as
     * true.
     */
    public boolean isFirstLaunch;
    public AdWaitController consentManager;
    public LanguageAdapter languageAdapter;
    /**
     * -1 means no language is selected.
     */
    public int selectedLanguageIndex = -1;
    public String selectedLanguageCode = "";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Goes to the permission screen if any of four checks fails: notifications are off (checked
     * only on API 33 and above, counted as on below that), READ_PHONE_STATE is not granted,
     * overlays are not allowed, or ViewUtils.requiresPermissionScreen returns true. Otherwise it
     * goes to CameraMainActivity.
     */
    public final Intent getNextScreenIntent() {
        Intent nextIntent;
        Object systemService = this.getSystemService(NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager) systemService;
        boolean isNotificationsEnabled =
                (Build.VERSION.SDK_INT < 33) ? true : notificationManager.areNotificationsEnabled();

        if (!isNotificationsEnabled || !AdsHelper.isPermissionGranted(this, "android.permission.READ_PHONE_STATE")
                || !Settings.canDrawOverlays(this) || ViewUtils.requiresPermissionScreen(this)) {
            nextIntent = new Intent(this, PermissionActivityCallEnd.class);
        } else {
            nextIntent = new Intent(this, CameraMainActivity.class);
        }
        return nextIntent;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivitySelectLanguageInfoBinding binding = ActivitySelectLanguageInfoBinding.inflate(this.getLayoutInflater());
        this.binding = binding;

        // A launcher-icon start carries ACTION_MAIN with CATEGORY_LAUNCHER, and both are required
        // here.
        boolean fromLauncher = "android.intent.action.MAIN".equals(this.getIntent().getAction())
                && this.getIntent().hasCategory("android.intent.category.LAUNCHER");
        this.isFirstLaunch = fromLauncher
                && !this.getSharedPreferences("ads_sdk_pref", 0).getBoolean("pref_language_selection_shown", false);
        // Returning users skip the picker. setContentView has not run yet, so nothing is drawn
        // before finish.
        if (fromLauncher && !this.isFirstLaunch) {
            this.startActivity(this.getNextScreenIntent());
            this.finish();
            return;
        }

        this.setContentView(((ActivitySelectLanguageInfoBinding) this.getBinding()).getRoot());
        // Only on a fresh launcher start, not a recreation where savedInstanceState is non-null,
        // the app-open manager is refreshed with the component of the PrefHelper's activity. This
        // happens only when app-open is enabled and a manager exists.
        if (fromLauncher && savedInstanceState == null) {
            Activity adActivity = this.getPrefHelper().activity;
            StringDecoder.decode(-8743936158036429552L);
            if (AppOpenController.enabled) {
                StringDecoder.decode(-8743740870168447728L);

                AppOpenManager appOpenManager = AppOpenState.appOpenManager;
                if (appOpenManager != null) {
                    ComponentName appName = adActivity.getComponentName();
                    StringDecoder.decode(-8743740908823153392L);
                    appOpenManager.refreshAppOpen(appName);
                }
            }
        }

        if (fromLauncher && savedInstanceState == null) {
            try {
                AnalyticsLogger.logEvent("language_screen_show");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        View adContainer = ((ActivitySelectLanguageInfoBinding) this.getBinding()).adsdkAdContainer;
        // 0 is VISIBLE and 8 is GONE.
        adContainer.setVisibility(AdsHelper.shouldShowAds(this.getPrefHelper().activity) ? 0 : 8);
        // 4 is INVISIBLE, so the hidden list keeps its layout space while the progress bar shows.
        if (this.isFirstLaunch) {
            ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setVisibility(8);
            ((ActivitySelectLanguageInfoBinding) this.getBinding()).languageRecyclerView.setVisibility(4);
            View pbLoading = ((ActivitySelectLanguageInfoBinding) this.getBinding()).pbLoading;
            pbLoading.setVisibility(0);
            AdWaitController manager = new AdWaitController(this);
            this.consentManager = manager;

            TypedHolder typedHolder = new TypedHolder(this, 20);
            // The controller starts in CONSENT_PENDING. PreloadCallback mode 0 is queued to run
            // when ConsentManager is ready, and the gather listener receives the consent result.
            // Both share typedHolder with the show task.
            manager.state = ConsentState.CONSENT_PENDING;
            ConsentManager consent = (ConsentManager) ConsentManager.cache.get(this);
            // The observer ties the controller to this activity's lifecycle.
            getLifecycle().addObserver(new AppStartManager$start$1(manager));
            consent.runWhenReady(new PreloadCallback(manager, typedHolder, 0));
            consent.gatherConsent(this, new ConsentGatherListener(2, manager, typedHolder));
            PreloadCallback showTask = new PreloadCallback(manager, typedHolder, 1);
            StringDecoder.decode(-8743738679735126768L);
            // Run the task now if the app-open state is ready, else queue it with a 5 s fallback
            if (AppOpenState.flushed) {
                showTask.invoke();
            } else {
                AtomicBoolean done = new AtomicBoolean(false);
                FlowTask pending = new FlowTask(7, done, showTask);
                // The pending queue lives in AppOpenState and is shared, so it is only touched
                // while holding pendingLock.
                synchronized (AppOpenState.pendingLock) {
                    AppOpenState.pendingCallbacks.add(pending);
                }
                // The queued FlowTask and the delayed runnable share the done flag.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(pending, 9), 5000L);
            }
        } else {
            // A non-first start needs no consent wait, so the list shows at once and the language
            // ad is requested.
            View languageRecyclerView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).languageRecyclerView;
            languageRecyclerView.setVisibility(0);
            View pbLoading = ((ActivitySelectLanguageInfoBinding) this.getBinding()).pbLoading;
            pbLoading.setVisibility(8);
            this.getPrefHelper().showLanguageAd(null);
        }

        // RATE_TIME is stamped only while it is still 0, so it keeps the time of the first visit.
        if (PrefsManager.getPrefs().getLong("RATE_TIME", 0L) == 0L) {
            long now = CommonUtils.currentTime();
            SharedPreferences.Editor editor = PrefsManager.getPrefs().edit();
            editor.putLong("RATE_TIME", now);
            editor.apply();
        }

        Context app = HdCameraApplication.app;
        SharedPreferences languagePrefs = app.getSharedPreferences("WaterReminderApp", 0);
        String savedLanguage = languagePrefs.getString("language", "");
        if (savedLanguage == null) {
            savedLanguage = "";
        }
        // A null or empty stored value falls back to "en". For example, a fresh install gets
        // selectedLanguageCode "en".
        this.selectedLanguageCode = savedLanguage.length() == 0 ? "en" : savedLanguage;
        View buttonView;
        // On first launch apply and back start hidden, but apply is made visible again further
        // down in every case, so only back stays hidden.
        if (this.isFirstLaunch) {
            buttonView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton;
            buttonView.setVisibility(8);
            buttonView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).ivBack;
            buttonView.setVisibility(8);
        } else {
            buttonView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton;
            buttonView.setVisibility(0);
            buttonView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).ivBack;
            buttonView.setVisibility(0);
        }

        ((ActivitySelectLanguageInfoBinding) this.getBinding()).tvTextLanguage.setSelected(true);
        ((ActivitySelectLanguageInfoBinding) this.getBinding()).ivBack.setOnClickListener(new LanguageClickListener(this, 0));
        LanguageModel[] languages = AppConstants.LANGUAGES;
        int length = languages.length;

        int foundIndex = -1;
        // Compares each entry's localName with the stored language, rereading preferences on each
        // pass. The first match wins.
        for (int i = 0; i < length; ++i) {
            String storedLanguage = HdCameraApplication.app.getSharedPreferences("WaterReminderApp", 0).getString("language", "");
            if (storedLanguage == null) {
                storedLanguage = "";
            }
            if (languages[i].localName.equals(storedLanguage)) {
                foundIndex = i;
                break;
            }
        }

        // When nothing matches, a non-first start defaults to index 0 while a first launch keeps
        // -1, so nothing is preselected. For example, an empty stored value on first launch gives
        // -1 and a button dimmed to 0.5.
        this.selectedLanguageIndex = !this.isFirstLaunch && foundIndex == -1 ? 0 : foundIndex;
        buttonView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton;
        buttonView.setAlpha(this.isFirstLaunch && this.selectedLanguageIndex == -1 ? 0.5F : 1.0F);
        ((ActivitySelectLanguageInfoBinding) this.getBinding()).languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.languageAdapter = new LanguageAdapter(this, this.selectedLanguageIndex, new CallbackAdapter(this, 22));
        ((ActivitySelectLanguageInfoBinding) this.getBinding()).languageRecyclerView.setAdapter(this.languageAdapter);

        // Re-derives the button state from the adapter's own selectedIndex. Index -1, or an entry
        // whose localName is empty, disables the button at alpha 0.5.
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            int selected = adapter.selectedIndex;
            String localName;
            if (selected == -1) {
                localName = "";
            } else {
                localName = AppConstants.LANGUAGES[selected].localName;
            }

            if (localName.length() == 0) {
                ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setAlpha(0.5F);
                ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setEnabled(false);
            } else {
                ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setAlpha(1.0F);
                ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setEnabled(true);
            }
        } else {
            ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setAlpha(1.0F);
            ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setEnabled(true);
        }

        buttonView = ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton;
        buttonView.setVisibility(0);
        ((ActivitySelectLanguageInfoBinding) this.getBinding()).applyButton.setOnClickListener(new LanguageClickListener(this, 1));

        // Back presses go to BackPressCallback in mode 2.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));

    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Returns early when app-open ads are disabled. Otherwise it clears
        // NativeAdManager.primaryPending while holding NativeAdManager.lock.
        if (!AppOpenController.enabled) {
            return;
        }

        synchronized (NativeAdManager.lock) {
            if (NativeAdManager.primaryPending != null) {
                StringDecoder.decode(-8743961597127723760L);
                StringDecoder.decode(-8743961678732102384L);
                NativeAdManager.primaryPending = null;
            }
        }
    }

    @Override
    public final RootProvider inflateBinding() {
        ActivitySelectLanguageInfoBinding binding = ActivitySelectLanguageInfoBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    /**
     * Left empty because onCreate inflates the binding, sets the content and wires every view
     * itself.
     */
    @Override
    public final void setupViews() {

    }
}
