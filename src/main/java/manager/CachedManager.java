package manager;

/** The request options an image context builds once and then keeps. */
public interface CachedManager {
}
