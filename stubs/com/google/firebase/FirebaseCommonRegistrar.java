// Stand-in for Firebase common: com.google.firebase.FirebaseCommonRegistrar, the registrar of the
// library version components. a is its helper that makes a value safe to report as a version.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** value with spaces and slashes turned into underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
