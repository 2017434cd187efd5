/*
 * Sets out how an SDK is started: initialize gets a context, an executor and a listener, and
 * onInitialized registers a listener for completion.
 */
package app.init;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface SdkInitializer
{
    void initialize(final Context context, final Executor config, final Consumer listener);
    
    void onInitialized(final Consumer listener);
}
