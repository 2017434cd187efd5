package registry;

/** The default transition options an image context keeps by resource class. */
public interface ComponentRegistry {
}
