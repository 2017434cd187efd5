package storage;

import android.content.SharedPreferences;

import app.ads2.AppOpenState;

/** The ad settings as the language screen reads them: the preferences of the app's SettingsStore. */
public final class AppPreferences {
    public static final Companion Companion = new Companion();

    public final SharedPreferences preferences;

    private AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppPreferences getInstance() {
        return new AppPreferences(AppOpenState.getSettings().prefs);
    }

    /** Holder of the static part, as Kotlin callers see it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
