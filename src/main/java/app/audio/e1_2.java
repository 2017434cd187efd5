/*
 * Holds what a video graph is built from: the processor factory, input and output colours,
 * compositor settings, the listener and its executor, debug view source, whether frames render
 * automatically, an optional presentation and an initial timestamp offset. The constructor only
 * stores each argument in a final field, so these values stay fixed for the object's life.
 */
package app.audio;

import android.content.Context;

import androidx.media3.common.VideoCompositorSettings;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.effect.Presentation;

import executors.ListenerExecutor;

import graphlistener.VideoGraphListener;

import videoformat.ColorSpec;
import videoformat.DebugViewSource;

import videograph.VideoGraph;

/**
 * A video graph whose frames are processed by processors the factory makes and composited with
 * the settings; presentation, when set, gives the output size.
 */
public final class e1_2 implements VideoGraph {
    public final Context context;
    public final VideoFrameProcessor.Factory processorFactory;
    public final ColorSpec inputColor;
    public final ColorSpec outputColor;
    public final VideoGraphListener listener;
    public final DebugViewSource debugViewSource;
    public final VideoCompositorSettings compositorSettings;
    public final ListenerExecutor executor;
    public final boolean renderFramesAutomatically;
    /**
     * Stored exactly as given; this class never checks it for null.
     */
    public final Presentation presentation;
    public final long initialTimestampOffset;

    /**
     * Takes eleven arguments in a fixed order. Callers must pass the two ColorSpec values as input
     * then output, because both have the same type and a swapped pair would still compile.
     */
    public e1_2(Context context, VideoFrameProcessor.Factory processorFactory, ColorSpec inputColor, ColorSpec outputColor,
            VideoGraphListener listener, DebugViewSource debugViewSource, VideoCompositorSettings compositorSettings,
            ListenerExecutor executor, boolean renderFramesAutomatically, Presentation presentation, long initialTimestampOffset) {
        this.context = context;
        this.processorFactory = processorFactory;
        this.inputColor = inputColor;
        this.outputColor = outputColor;
        this.listener = listener;
        this.debugViewSource = debugViewSource;
        this.compositorSettings = compositorSettings;
        this.executor = executor;
        this.renderFramesAutomatically = renderFramesAutomatically;
        this.presentation = presentation;
        this.initialTimestampOffset = initialTimestampOffset;
    }
}
