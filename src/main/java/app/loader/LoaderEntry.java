/*
 * Holds one registration for the loader registry: the model class, the data class, and the factory
 * that builds its loader.
 */
package app.loader;

import app.loader.x_2;

public final class LoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final x_2 factory;

   
public LoaderEntry(Class modelClass, Class dataClass, x_2 factory) {
    this.modelClass = modelClass;
    this.dataClass = dataClass;
    this.factory = factory;
}                       
}
