package supply;

/** Provides an object made with a context. */
public interface ContextSupplier {
    Object createContextHelper();
}
