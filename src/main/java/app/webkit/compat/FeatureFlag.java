package app.webkit.compat;

import android.os.Build;

import java.util.HashSet;

/**
 * A feature flag identified by a key that is looked up in {@link FeatureSet}.
 * Every flag created is added to {@link #registry}.
 */
public class FeatureFlag {
    public final String name;
    public final String key;

    public final int minVersion;
    public static final HashSet registry = new HashSet();

    public FeatureFlag(String name, String key, int minVersion) {
        this.minVersion = minVersion;
        this.name = name;
        this.key = key;
        // Registers every instance, subclasses included, before the subclass constructor body
        // runs.
        registry.add(this);
    }

    /**
     * Checks whether the flag is active or not.
     */
    public boolean isSupported() {
        // An exact key match counts on every build type; the ":dev" key is only a fallback.
        if (FeatureSet.supportedFeatures.contains(key)) return true;

        // On eng and userdebug builds the key with a `:dev` suffix also counts.
        if (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE))
            && FeatureSet.supportedFeatures.contains(key.concat(":dev")))
            return true;

        return false;
    }
}
