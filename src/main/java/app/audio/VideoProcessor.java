package app.audio;

import androidx.media3.common.ColorInfo;

import compositing.FrameMixer;

/**
 * Processes video frames through a compositor; colorInfo is the colour of its input.
 */
public class VideoProcessor {
    public FrameMixer compositor;
    public ColorInfo colorInfo;
}
