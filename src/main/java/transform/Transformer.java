package transform;

/**
 * Maps an input value to an output value.
 */
public interface Transformer {
    Object transform(Object input);
}
