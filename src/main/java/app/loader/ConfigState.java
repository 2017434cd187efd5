package app.loader;

/** A configuration a component reports through its ConfigSource. */
public interface ConfigState {
}
