// Stand-in for Firebase Remote Config:
// com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (a fetch that failed on the
// client side).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }
}
