package app.ads;

import app.ads2.AppOpenState;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Keeps the ad settings in step with Remote Config after start: an update pushed in real time is
 * activated and copied into the stored settings, as the start-up fetch does.
 */
public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigUpdateListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        remoteConfig.activate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                AppOpenState.getSettings().saveSettings(remoteConfig);
            }
        });
    }

    /** A failed update leaves the stored settings as they are. */
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }
}
