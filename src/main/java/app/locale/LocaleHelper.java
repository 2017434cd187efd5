package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Settings kept in "ads_sdk_pref", the file the ad and call-end code share: the language the ad
 * screens use ("Locale.Helper.Selected.Language") and the after-call screen switch
 * ("show_after_call_screen"; until the user has chosen, the switch counts as on).
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static boolean isAfterCallEnabled(Context context) {
        return context.getSharedPreferences("ads_sdk_pref", 0).getBoolean("show_after_call_screen", true);
    }

    /**
     * Makes language the one the ad screens use (stored for them) and applies it to the context's
     * resources and as the process default.
     */
    public static void applyLocale(Context context, String language) {
        context.getSharedPreferences("ads_sdk_pref", 0).edit().putString("Locale.Helper.Selected.Language", language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** A context whose resources use the given language; an empty language leaves it as it is. */
    public static Context localize(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config);
    }
}
