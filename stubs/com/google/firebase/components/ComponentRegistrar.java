// Stand-in for Firebase components: com.google.firebase.components.ComponentRegistrar, a library
// part that declares the components it provides.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
