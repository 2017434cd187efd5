package videograph;

/**
 * A graph of video processing steps.
 */
public interface VideoGraph {
}
