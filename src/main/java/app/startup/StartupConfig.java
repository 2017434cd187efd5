package app.startup;

/**
 * discover compares bundle metadata values against the text of this resource.
 */
public abstract class StartupConfig {
    // String resource id of the startup metadata value
    public static int androidx_startup = 2131886119;
}
