/*
 * Moves locale data between platform Configuration and LocaleList objects and LocaleListCompat.
 * Each conversion rebuilds the list from its language-tag string.
 */
package app.support;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationUtils {
    /**
     * Copies the second configuration's locales into the third only when they differ from the
     * first's. If the lists are equal, the third is left untouched.
     */
    public static void syncLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (!locales.equals(locales2)) {
            configuration3.setLocales(locales2);
            // The legacy single locale field is kept in step with the list.
            configuration3.locale = configuration2.locale;
        }
    }

    public static LocaleListCompat getLocales(Configuration configuration2) {
        LocaleList localeList = configuration2.getLocales();
        // Converted through language tags into a LocaleListCompat.
        return LocaleListCompat.forLanguageTags(localeList.toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat appLocales) {
        // Round-trips through language tags so that a list rebuilt from the same tags becomes the
        // process default.
        LocaleList localeList = (LocaleList) appLocales.unwrap();
        String tags = localeList.toLanguageTags();
        LocaleList forLanguageTags = LocaleList.forLanguageTags(tags);
        LocaleList.setDefault(forLanguageTags);
    }

    /**
     * The same tag round trip as setDefaultLocales, but written into the given configuration
     * instead of the process default.
     */
    public static void setLocales(Configuration configuration, LocaleListCompat appLocales) {
        LocaleList localeList = (LocaleList) appLocales.unwrap();
        String tags = localeList.toLanguageTags();
        LocaleList forLanguageTags = LocaleList.forLanguageTags(tags);
        configuration.setLocales(forLanguageTags);
    }
}
