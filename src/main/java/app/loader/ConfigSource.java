package app.loader;

/** Gives the configuration a component is set up with. */
public interface ConfigSource {
    ConfigState getConfig();
}
