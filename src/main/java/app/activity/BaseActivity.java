/*
 * Base for the app's screens that applies the saved language, bar colors and a view binding, and
 * records permission grants to analytics. onCreate applies the stored locale before
 * super.onCreate, schedules the delayed restart, then inflates the binding through inflateBinding,
 * sets it as content and calls setupViews, both supplied by subclasses. onResume reruns
 * recordPermissionStates, and requestPermissions either runs its action at once or hands the
 * outcome to a PermissionCallback.
 */
package app.activity;

import app.ads.AdDisplayController;
import app.ads.AppOpenController;
import androidx.viewbinding.ViewBinding;
import app.common.CommonUtils;
import app.core.RestartRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.locale.LocaleHelper;
import overlay.OverlayPermissionUtils;
import app.helpers.AdsHelper;
import app.session.AnimationCallback;
import app.support.HostActivity;
import com.google.android.material.snackbar.Snackbar;
import app.util.AnalyticsLogger;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;

import java.util.Arrays;
import java.util.Locale;

public abstract class BaseActivity extends HostActivity {

    public final int permissionRequestCode = 123;
    /**
     * Built on the first getPrefHelper call and reused afterwards; getPrefHelper casts the value
     * to AdDisplayController.
     */
    public final Lazy settingsLazy = LazyKt.lazy(new AnimationCallback(this, 4));
    public Snackbar snackBar;
    /**
     * Assigned in onCreate for every subclass except CameraLanguageActivity; read through
     * getBinding, which throws while it is null.
     */
    public ViewBinding binding;

    /**
     * Sets the app-open override and posts RestartRunnable(2) to the main thread 500 ms later;
     * onCreate and onNewIntent each schedule one.
     */
    public static void applyDelayedRestart() {
        AppOpenController.setAppOpenOverride(true);
        new Handler(Looper.getMainLooper()).postDelayed(new RestartRunnable(2), 500L);
    }

    public final boolean hasRequiredPermissions() {
        return OverlayPermissionUtils.hasOverlayPermission(this) && OverlayPermissionUtils.hasPhoneStatePermission(this);
    }

    /**
     * Changes both the process default Locale and this activity's resource configuration, so
     * strings loaded afterwards use the given language code.
     */
    public final void setLocale(String str) {
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Runs on every onResume; each pref flag is only ever set to true and is written before its
     * event, so each Firebase event fires once until the default preferences are cleared, while
     * call_end_screen_active is logged on every call where the call-end condition holds.
     */
    public final void recordPermissionStates() {
        // Computed before the other checks; needs the after-call setting plus both overlay and
        // phone-state permission.
        boolean callEndEnabled = LocaleHelper.isAfterCallEnabled(this) && hasRequiredPermissions();

        if (AdsHelper.isPermissionGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (!prefs.getBoolean("key_read_phone_state_permission_allowed", false)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("key_read_phone_state_permission_allowed", true);
                editor.apply();

                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(this).logEvent("read_phone_state_permission_allowed", bundle);
            }
        }
        if (OverlayPermissionUtils.hasOverlayPermission(this)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (!prefs.getBoolean("key_overlay_permission_allowed", false)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("key_overlay_permission_allowed", true);
                editor.apply();

                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(this).logEvent("overlay_permission_allowed", bundle);
            }
        }

        if (callEndEnabled) {
            AnalyticsLogger.logEvent("call_end_screen_active");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (!prefs.getBoolean("key_call_end_permission_allowed", false)) {
                prefs.edit().putBoolean("key_call_end_permission_allowed", true).apply();

                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(this).logEvent("call_end_permission_allowed", bundle);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // getClass() on the argument throws NullPointerException for a null context before
        // wrapping.
        base.getClass();
        super.attachBaseContext(CommonUtils.wrapContextWithLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getColor(R.color.settingBgColor));
        getWindow().setNavigationBarColor(getColor(R.color.settingBgColor));

        int vis = getWindow().getDecorView().getSystemUiVisibility();
        // Clears the light-status-bar flag so status bar icons are drawn light, keeping the other
        // visibility flags.
        getWindow().getDecorView().setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The application instance must already be set; if it is null a Kotlin
        // UninitializedPropertyAccessException naming app is thrown.
        Context ctx = HdCameraApplication.app;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }

        SharedPreferences prefs = ctx.getSharedPreferences("WaterReminderApp", 0);
        prefs.getClass();
        String language = prefs.getString("language", "");
        // An empty or missing language keeps the current locale; setLocale runs before
        // super.onCreate so content inflated afterwards uses it.
        if (language != null && !language.isEmpty()) {
            setLocale(language);
        }
        super.onCreate(savedInstanceState);

        AdDisplayController helper = getPrefHelper();
        helper.getClass();
        // True only when the activity is recreated from saved state, false on a fresh start.
        helper.personalizedAds = savedInstanceState != null;

        applyDelayedRestart();

        // CameraLanguageActivity gets no binding here, so getBinding would throw for it;
        // setupViews runs only after the root is set as content.
        if (!(this instanceof CameraLanguageActivity)) {
            binding = inflateBinding();
            setContentView(getBinding().getRoot());
            setupViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdDisplayController helper = getPrefHelper();
        helper.getClass();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        applyDelayedRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdDisplayController prefHelper = getPrefHelper();
        if (prefHelper.consentGiven) {
            prefHelper.getConsentInfo().setSystemBarsBehavior(2);
            prefHelper.getConsentInfo().hide(2);
        }
        // Rechecked on each resume so permissions granted in system settings are recorded when the
        // user returns.
        recordPermissionStates();
    }

    public abstract void setupViews();

    public abstract ViewBinding inflateBinding();

    /**
     * If every permission is already held the action runs at once without Dexter; otherwise
     * PermissionCallback mode 1 runs allGrantedAction when all are granted or none is permanently
     * denied, and dialogCallback when any is permanently denied.
     */
    public final void requestPermissions(Context context, Function0 allGrantedAction, Function0 dialogCallback, String... permissions) {

        if (AdsHelper.isPermissionGranted(this, Arrays.copyOf(permissions, permissions.length))) {
            allGrantedAction.invoke();
        } else {
            DexterBuilder.MultiPermissionListener multiListener = Dexter.withContext(context).withPermissions(Arrays.copyOf(permissions, permissions.length));
            multiListener.withListener(new CompositeMultiplePermissionsListener(new PermissionCallback(1, allGrantedAction, dialogCallback))).onSameThread().check();
        }
    }

    public final AdDisplayController getPrefHelper() {
        return (AdDisplayController) settingsLazy.getValue();
    }

    public final ViewBinding getBinding() {
        ViewBinding root = binding;
        if (root != null) {
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
