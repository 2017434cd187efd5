package androidx.appcompat.app;

import androidx.core.os.LocaleListCompat;

/**
 * Reaches AppCompatDelegate's package-private app-locale state for the app's copy of its start-up
 * locale hand-over: the locales stored by appcompat, and the platform LocaleManager service.
 */
public final class AppCompatLocales {
    /**
     * Set once the copy has handed the stored locales to the framework (appcompat keeps its own
     * private flag for its own hand-over).
     */
    public static volatile boolean frameworkSyncChecked;

    private AppCompatLocales() {
    }

    /** The app locales appcompat has stored, or null before it has read them. */
    public static LocaleListCompat storedAppLocales() {
        return AppCompatDelegate.getStoredAppLocales();
    }

    /** The platform LocaleManager (API 33 and later), or null. */
    public static Object localeManager() {
        return AppCompatDelegate.getLocaleManagerForApplication();
    }
}
