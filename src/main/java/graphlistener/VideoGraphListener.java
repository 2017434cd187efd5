package graphlistener;

/**
 * Told about the output and errors of a video graph.
 */
public interface VideoGraphListener {
}
