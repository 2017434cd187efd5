package pooling;

/**
 * Makes a used list ready for reuse.
 */
public interface ListRecycler {
    void reset(Object list);
}
