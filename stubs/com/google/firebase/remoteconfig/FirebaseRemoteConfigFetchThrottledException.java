// Stand-in for Firebase Remote Config:
// com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException (a fetch refused
// because the app fetched too often).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
