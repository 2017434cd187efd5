package supply;

/** Supplies the resolved encoder config (a codec.ResolvedConfig). */
public interface ConfigSupplier {
    Object get();
}
