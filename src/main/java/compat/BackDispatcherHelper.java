package compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Registers back callbacks with the platform dispatcher (API 33 and later). */
public final class BackDispatcherHelper {
    /** The priority app-compat registers its callback with, above the default. */
    public static final int PRIORITY = 1000000;

    private BackDispatcherHelper() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(PRIORITY, callback);
    }

    /** The callback object as the platform type; it must be one registerBackCallback returned. */
    public static OnBackInvokedCallback asCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
