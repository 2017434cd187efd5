package loader;

/** A loader that a ResourceProvider builds for a ModelLoaderRegistry. */
public interface Renderer {
}
