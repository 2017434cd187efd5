package app.color;

import extractor.Demuxer;

/**
 * The demuxer of a still image file (ThrowHelper kind 1 makes it).
 */
public final class PhotoFragment implements Demuxer {
}
