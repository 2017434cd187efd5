package state;

/**
 * A state a camera surface list can be in; States holds the shared ones.
 */
public final class StateValue {
}
