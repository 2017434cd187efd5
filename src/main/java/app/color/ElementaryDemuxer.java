package app.color;

import extractor.Demuxer;

/**
 * The demuxer of an elementary stream (ThrowHelper kind 0 makes it).
 */
public final class ElementaryDemuxer implements Demuxer {
}
