package app.init;

import android.content.Context;

import i1.LayoutListener;

import p6.SdkConfig;

/**
 * Setup takes the context, config and listener together; onInitialized is passed only a listener.
 */
public interface SdkInitializer
{
    void initialize(final Context context, final SdkConfig config, final LayoutListener listener);
    
    void onInitialized(final LayoutListener listener);
}
