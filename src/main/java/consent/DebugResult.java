package consent;

/**
 * The answer of a debug-settings check: whether this device counts as a test device, and the
 * settings that answered.
 */
public final class DebugResult {
    public final boolean isTestDevice;
    public final Object settings;

    public DebugResult(boolean isTestDevice, Object settings) {
        this.isTestDevice = isTestDevice;
        this.settings = settings;
    }
}
