/*
 * Thin wrappers over the platform back-invocation API. registerBackCallback returns the callback
 * it registers, so the caller can later pass that object and the same dispatcher to
 * unregisterBackCallback.
 */
package app.support;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.BackInvokedHandler;
import compat.BackDispatcherHelper;

public abstract class BackCallbackUtils {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, androidx.appcompat.app.b_2 delegate) {
        // getClass acts as a null check: a null delegate throws NullPointerException before any
        // callback is built.
        delegate.getClass();
        BackInvokedHandler callback = new BackInvokedHandler(delegate, 1);
        BackDispatcherHelper.register((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object onBackInvokedDispatcher, Object callbackObject) {
        // callbackObject is expected to be a value returned by registerBackCallback.
        OnBackInvokedCallback callback = BackDispatcherHelper.asCallback(callbackObject);
        ((OnBackInvokedDispatcher) onBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
