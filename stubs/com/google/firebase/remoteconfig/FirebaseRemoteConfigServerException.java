// Stand-in for Firebase Remote Config:
// com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException (the backend answered with
// an error: its HTTP status and the error kind).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public final int httpStatusCode;
    public final Code code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, Code code) {
        super(detailMessage);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
