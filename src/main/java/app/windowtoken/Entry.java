package app.windowtoken;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

/**
 * A layout listener registered for an activity, with the last layout it was given.
 */
public final class Entry {
    public final Activity activity;
    public final Executor executor;
    public final Consumer listener;
    public WindowLayoutInfo displayLayout;

    public Entry(Activity activity, Executor executor, Consumer listener) {
        this.activity = activity;
        this.executor = executor;
        this.listener = listener;
    }
}
