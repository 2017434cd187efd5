package app.prefs.store;

/**
 * The store preferences are migrated into.
 */
public interface PreferenceStore {
}
