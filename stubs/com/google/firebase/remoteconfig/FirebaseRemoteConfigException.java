// Stand-in for Firebase Remote Config:
// com.google.firebase.remoteconfig.FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    /**
     * Firebase defines more codes than these.
     */
    public enum Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR }

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
