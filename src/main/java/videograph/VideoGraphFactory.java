/*
 * Builds a VideoGraph from a context, colours, a debug view source, listener, executor, effects
 * and timestamp offset.
 */
package videograph;

/**
 * Makes video graphs.
 */
public interface VideoGraphFactory {
    /**
     * The arguments match SingleInputVideoGraph's constructor one for one.
     */
    VideoGraph createVideoGraph(android.content.Context context, videoformat.ColorSpec inputColor, videoformat.ColorSpec outputColor,
            videoformat.DebugViewSource debugViewSource, graphlistener.VideoGraphListener listener, executors.ListenerExecutor executor,
            java.util.List effects, long initialTimestampOffset);
}
