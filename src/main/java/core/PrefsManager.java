package core;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;

import strings.StringDecoder;

/**
 * Helpers for the stored settings.
 */
public final class PrefsManager {

    private PrefsManager() {
    }

    /** Stores the Remote Config text value of configKey under the preference key prefKey. */
    public static void putConfigValue(long prefKey, FirebaseRemoteConfig config, SharedPreferences.Editor editor, String configKey) {
        editor.putString(StringDecoder.decode(prefKey), config.getString(configKey));
    }

    /** Waits until the app's settings file is loaded, so that reading it later does not block. */
    public static void ensureReady() {
        if (HdCameraApplication.app != null) {
            getPrefs().contains("");
        }
    }

    /** The app's own settings file ("WaterReminderApp"): language, rating state and the like. */
    public static SharedPreferences getPrefs() {
        return HdCameraApplication.app.getSharedPreferences("WaterReminderApp", 0);
    }
}
