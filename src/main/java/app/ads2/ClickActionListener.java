package app.ads2;

import analytics.DefaultPlatformStub;

/**
 * Told when a purchase has been stored: brings the stored ad settings in line with the purchase
 * state. Once the purchase flag is set the default settings apply, as SettingsStore.saveSettings
 * does for every later Remote Config fetch.
 */
public final class ClickActionListener {
    private static final ClickActionListener INSTANCE = new ClickActionListener();

    private ClickActionListener() {
    }

    public static ClickActionListener getInstance() {
        return INSTANCE;
    }

    public final void refresh() {
        if (DefaultPlatformStub.hasActiveFlag() && AppOpenState.settings != null) {
            AppOpenState.getSettings().resetSettings();
        }
    }
}
