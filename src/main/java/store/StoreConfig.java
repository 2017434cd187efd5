package store;

/**
 * Settings of one preferences store. Its data is kept under name, and a legacy SharedPreferences
 * file of the same name is migrated into it.
 */
public final class StoreConfig {
    public final String name;

    public StoreConfig(String name) {
        this.name = name;
    }
}
