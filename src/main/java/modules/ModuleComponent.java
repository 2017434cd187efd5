package modules;

/** A component built from a context module; it holds the providers of its values. */
public interface ModuleComponent {
}
