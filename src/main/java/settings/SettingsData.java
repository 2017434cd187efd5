package settings;

/** The crash reporter's settings as fetched; without them no report is sent at crash time. */
public final class SettingsData {
}
