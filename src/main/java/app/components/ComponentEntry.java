package app.components;

import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * One component a registrar declares: its name (null when unnamed), the interfaces it provides,
 * the components it depends on, when it is instantiated (instantiation) and its type, the factory
 * that makes it and the events it publishes.
 */
public final class ComponentEntry {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set events;

    public ComponentEntry(String name, Set interfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
