package app.common;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

import android.view.View;

import java.util.Locale;

/**
 * Small helpers shared by the screens: the chosen language applied to a context, the shimmer
 * that runs over a dialog's main button, the current time.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * A context whose resources use the language saved on the language screen ("language" in
     * "WaterReminderApp"). With no saved language the context is returned as it is.
     */
    public static Context wrapContextWithLocale(Context base) {
        String language = base.getSharedPreferences("WaterReminderApp", 0).getString("language", "");
        if (language == null || language.isEmpty()) {
            return base;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /** Logs one analytics event without parameters. */
    public static void logAnalyticsEvent(Context context, String eventName) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
    }

    /**
     * Logs one analytics event whose parameters are name/value pairs. Numbers, booleans and texts
     * keep their type; any other value is logged as its text, and a null value is left out.
     */
    public static void logAnalyticsEventWithParams(Context context, String eventName, Pair... params) {
        Bundle bundle = new Bundle();
        for (Pair param : params) {
            String key = (String) param.getFirst();
            Object value = param.getSecond();
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                bundle.putLong(key, (Integer) value);
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putString(key, String.valueOf(value));
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    /**
     * Runs the shimmer strip over the button again and again: from just left of it to its right edge,
     * once the button has been laid out.
     */
    public static void prepareLayoutAnimation(View shimmer, View button) {
        button.post(() -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(shimmer, View.TRANSLATION_X, -shimmer.getWidth(), button.getWidth());
            animator.setDuration(1500L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        });
    }

    /** Midnight at the start of today, local time, in milliseconds. */
    public static long getStartOfDayMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The current wall-clock time in milliseconds. */
    /** The colour state list of attribute index in attributes (material's resource lookup). */
    public static android.content.res.ColorStateList getColorStateList(Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
