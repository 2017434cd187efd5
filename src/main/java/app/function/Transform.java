package app.function;

/**
 * Maps an input to an output.
 */
public interface Transform {
    Object apply(Object obj);
}
