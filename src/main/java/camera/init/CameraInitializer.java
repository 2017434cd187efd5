package camera.init;

import providers.Provider;

import core.InitRegistry;

import common.LocaleHelper;

/**
 * Registry start runs once, when the class is first loaded.
 */
public abstract class CameraInitializer {
    /**
     * Volatile so a write is seen by all threads.
     */
    public static volatile Provider sharedInstance;

    static {
        InitRegistry.instance.start(LocaleHelper.executor(), new quirks.InitCallback(1));
    }
}
