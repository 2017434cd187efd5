// Stand-in for Cloud Firestore: com.google.firebase.firestore.FirestoreRegistrar, the registrar of
// the Firestore component. a is its factory that makes the component from the container it reads.
package com.google.firebase.firestore;

import components.ComponentSource;

public class FirestoreRegistrar {
    public static Object a(ComponentSource container) {
        return new Component(container);
    }

    /** The Firestore component of one container; it keeps the container it was made from. */
    public static final class Component {
        public final ComponentSource container;

        Component(ComponentSource container) {
            this.container = container;
        }
    }
}
