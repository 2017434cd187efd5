package effect;

/**
 * How a compositor places its inputs.
 */
public final class CompositorSettings {
}
