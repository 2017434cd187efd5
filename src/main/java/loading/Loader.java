package loading;

/** The loader an image context hands its requests to. */
public interface Loader {
}
