package app.registry;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Turns the components a registrar declares into the list to register.
 */
public interface ComponentProcessor {
    List wrapComponents(ComponentRegistrar componentRegistrar);
}
