// Stand-in for Firebase Remote Config: com.google.firebase.remoteconfig.ConfigUpdate.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
