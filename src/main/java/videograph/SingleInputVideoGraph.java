/*
 * Holds what a single-input video graph is built from: the Android context, the input and output
 * colour specs, a debug view source, the listener with its executor, the effect list and a
 * starting timestamp offset. The constructor only stores each argument in a public final field,
 * and nothing in this class processes frames.
 */
package videograph;

import android.content.Context;

import executors.ListenerExecutor;

import graphlistener.VideoGraphListener;

import java.util.List;

import videoformat.ColorSpec;
import videoformat.DebugViewSource;

/**
 * A video graph with one input: its frames pass through the effects, from the input colour to
 * the output colour.
 */
public final class SingleInputVideoGraph implements VideoGraph {
    public final Context context;
    public final ColorSpec inputColor;
    public final ColorSpec outputColor;
    public final DebugViewSource debugViewSource;
    public final VideoGraphListener listener;
    public final ListenerExecutor executor;
    /**
     * Raw List, so the element type of the effects is not checked here.
     */
    public final List effects;
    public final long initialTimestampOffset;

    public SingleInputVideoGraph(Context context, ColorSpec inputColor, ColorSpec outputColor, DebugViewSource debugViewSource,
            VideoGraphListener listener, ListenerExecutor executor, List effects, long initialTimestampOffset) {
        this.context = context;
        this.inputColor = inputColor;
        this.outputColor = outputColor;
        this.debugViewSource = debugViewSource;
        this.listener = listener;
        this.executor = executor;
        this.effects = effects;
        this.initialTimestampOffset = initialTimestampOffset;
    }
}
