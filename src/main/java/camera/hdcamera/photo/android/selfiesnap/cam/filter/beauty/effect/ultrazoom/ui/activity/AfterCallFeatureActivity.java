/*
 * Settings screen for turning an after-call screen on. A dialog explains the overlay permission,
 * and its button is handled by AfterCallClickListener. requestOverlayPermission opens the system
 * overlay settings and starts watching the overlay app-op. When the user comes back,
 * onActivityResult rechecks the permissions, stores the choice through setAfterCallEnabled, and
 * then either opens auto-start settings or calls applyDelayedRestart. The app-op watch shares
 * appOpsChangeListener with onDestroy, which stops it.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import androidx.activity.result.ActivityResultLauncher;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityAfterCallFeatureBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogOverlayPermissionBinding;

import app.coroutines.ViewClickDispatcher;
import app.ui3.CallbackDispatcher;
import app.ui.ClickDispatcher;
import ui.insets.DispatchRunnable;
import app.activity.BaseActivity;
import app.ads.AdDisplayController;
import app.ads.AppOpenController;
import app.listeners.AfterCallClickListener;
import app.listeners.AfterCallPermissionAction;
import app.listeners.BackPressCallback;
import app.listeners.OverlayPermissionListener;
import listeners.ResultCallback;
import app.update.AppUpdateUtils;
import app.util.AnalyticsLogger;
import analytics.DefaultPlatformStub;
import app.helpers.AdsHelper;
import androidx.viewbinding.ViewBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.window.WindowUtils;
import kotlin.jvm.internal.Ref;
import app.locale.LocaleHelper;

public final class AfterCallFeatureActivity extends BaseActivity {

    /**
     * Checked in onStart and cleared there, so applyDelayedRestart runs once per setting of the
     * flag.
     */
    public boolean pendingPermissionCheck;
    public DefaultPlatformStub permissionHelper;
    /**
     * Registered while the activity is being constructed, and its results go to ResultCallback in
     * mode 0. onActivityResult hands it to the auto-start settings helper.
     */
    public final ActivityResultLauncher overlayLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
    public ActivityResultLauncher shutterSoundLauncher;
    /**
     * Created only on the first getValue, through AfterCallPermissionAction, and then shared by
     * requestOverlayPermission and onDestroy.
     */
    public final Lazy appOpsManager;
    /**
     * The same instance must be used to start and to stop the app-op watch, or stopWatchingMode
     * will not match it.
     */
    public final OverlayPermissionListener appOpsChangeListener;

    /**
     * Builds the message from three string resources joined by single spaces. The first and third
     * parts are white and the middle part uses the splash-screen color, so only the middle phrase
     * stands out.
     */
    public final void showOverlayPermissionDialog() {
        final Dialog dialog = new Dialog(this);
        DialogOverlayPermissionBinding dialogBinding = DialogOverlayPermissionBinding.inflate(this.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());


        // Set dialog width to match parent and height to wrap content
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            WindowUtils.setBackgroundColor(0, dialogWindow);
        }

        SpannableString socialNetwork = new SpannableString(this.getResources().getString(R.string.overlay_permission_maintext_one));
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole string because its end is
        // taken from the length of the same resource.
        socialNetwork.setSpan(new ForegroundColorSpan(getColor(R.color.white)), 0, this.getResources().getString(R.string.overlay_permission_maintext_one).length(), 33);
        SpannableString trusted = new SpannableString(this.getResources().getString(R.string.overlay_permission_maintext_two));
        trusted.setSpan(new ForegroundColorSpan(getColor(R.color.splashscreenbg)), 0, this.getResources().getString(R.string.overlay_permission_maintext_two).length(), 33);

        SpannableString permission_required = new SpannableString(this.getResources().getString(R.string.overlay_permission_maintext_three));
        permission_required.setSpan(new ForegroundColorSpan(getColor(R.color.white)), 0, this.getResources().getString(R.string.overlay_permission_maintext_three).length(), 33);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(socialNetwork);
        builder.append(" ");
        builder.append(trusted);
        builder.append(" ");
        builder.append(permission_required);

        dialogBinding.textOverLayPermission.setText(builder);

        dialogBinding.btnEnableToUnlock2.setOnClickListener(new AfterCallClickListener(this, dialog));
        dialog.show();
    }

    public AfterCallFeatureActivity() {
        super();
        this.appOpsManager = LazyKt.lazy(new AfterCallPermissionAction(this, 0));
        this.appOpsChangeListener = new OverlayPermissionListener(this, 0);
    }

    /**
     * Request code 1234 is matched in onActivityResult. The app-open override is set before the
     * settings screen opens.
     */
    public final void requestOverlayPermission() {
        int requestCode = 1234;
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.getPackageName()));
        AppOpenController.setAppOpenOverride(true);
        this.startActivityForResult(intent, requestCode);
        AppOpsManager mgr = (AppOpsManager) this.appOpsManager.getValue();
        String permission = "android:system_alert_window";
        // A null package watches this app-op for every package, so the listener fires whenever the
        // user flips the overlay switch in settings.
        mgr.startWatchingMode(permission, null, appOpsChangeListener);
        // Unless DefaultPlatformStub's device check returns true, DispatchRunnable mode 27 is
        // posted to the main thread to run 180 ms later.
        if (!DefaultPlatformStub.isXiaomiDevice()) {
            (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(this, 27), 180L);
        }
    }

    /**
     * from == 1 marks a grant that came back from settings and is the only case that logs an
     * event. An analytics failure is printed and ignored, so the preference is still written.
     */
    public final void setAfterCallEnabled(int from, boolean enabled) {
        if (from == 1) {
            try {
                AnalyticsLogger.logEvent("after_call_feature_permission_grant");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The raw flag is stored exactly as passed, even if permissions are missing.
        SharedPreferences prefs = this.getSharedPreferences("ads_sdk_pref", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_after_call_screen", enabled);
        editor.apply();
        ((ActivityAfterCallFeatureBinding) this.getBinding()).imgSwitchToggle.setSelected(enabled);
        // This second setSelected replaces the first one: the toggle shows on only when
        // LocaleHelper reports the feature enabled and hasRequiredPermissions is true. For
        // example, enabled = true with a permission missing leaves the toggle off while the stored
        // flag stays true.
        recordPermissionStates();
        ((ActivityAfterCallFeatureBinding) this.getBinding()).imgSwitchToggle.setSelected(!LocaleHelper.isAfterCallEnabled(this) || !this.hasRequiredPermissions() ? false : true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Both 1234, from requestOverlayPermission, and 12345 are handled. When permissions now
        // pass, the feature is enabled in mode 1, and the auto-start branch runs whether or not
        // they pass.
        if ((requestCode == 1234) || (requestCode == 12345)){
        // Check again when returning from settings
            if (this.hasRequiredPermissions()){
                setAfterCallEnabled(1, true);
            }

            if (AppUpdateUtils.shouldShowAutoStartPrompt(this)) {
                    AppUpdateUtils.openAutoStartSettings(this, overlayLauncher);


            } else {
                BaseActivity.applyDelayedRestart();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the watch started in requestOverlayPermission. If the AppOpsManager was never
        // needed, getValue creates it here.
        super.onDestroy();
        ((AppOpsManager) this.appOpsManager.getValue()).stopWatchingMode(this.appOpsChangeListener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (pendingPermissionCheck) {
            pendingPermissionCheck = false;
            BaseActivity.applyDelayedRestart();
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        ActivityAfterCallFeatureBinding binding = ActivityAfterCallFeatureBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews() {

        // A banner is added only when ads should show and the container does not already hold the
        // SDK banner view, so a repeated setup does not stack banners.
        if (AdsHelper.shouldShowAds(getPrefHelper().activity)) {
            ((ActivityAfterCallFeatureBinding) this.getBinding()).adContainer.setVisibility(View.VISIBLE);
            View adContainer = ((ActivityAfterCallFeatureBinding) this.getBinding()).adContainer;

            if (adContainer.findViewById(plugin.adsdk.R.id.adsdk_banner_ad) == null) {
                AdDisplayController adDisplay = this.getPrefHelper();
                View bannerContainer = ((ActivityAfterCallFeatureBinding) this.getBinding()).adContainer;

                adDisplay.showBannerAd((ViewGroup) bannerContainer);
            }
        }
        else {
            ((ActivityAfterCallFeatureBinding) this.getBinding()).adContainer.setVisibility(View.GONE);
        }

        ((ActivityAfterCallFeatureBinding) this.getBinding()).ivBack.setOnClickListener(new ViewClickDispatcher(this, 11));


        permissionHelper = new DefaultPlatformStub(2);
        this.recordPermissionStates();
        SharedPreferences query = this.getSharedPreferences("ads_sdk_pref", 0);
            // At startup the toggle is forced on only when the key has been stored at some point
            // and LocaleHelper reports the feature enabled. Mode 0 skips the grant event.
            if (query.contains("show_after_call_screen") && LocaleHelper.isAfterCallEnabled(this)){
                this.setAfterCallEnabled(0, true);
            }

            // Results of the shutter-sound launcher go to ResultCallback in mode 1, separate from
            // the overlay launcher's mode 0.
            this.shutterSoundLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
            ((ActivityAfterCallFeatureBinding)this.getBinding()).clShutterSound.setOnClickListener(new ClickDispatcher(1, new Ref.LongRef(), new CallbackDispatcher(this, 6)));

        // Back presses are routed to BackPressCallback in mode 0 while this activity is alive.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));
    }

    public static final int DEFAULT_MODE = 0;
}
