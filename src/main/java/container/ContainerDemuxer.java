package container;

import extractor.Demuxer;

/**
 * The demuxer of a container file format (ThrowHelper's default kind makes it).
 */
public final class ContainerDemuxer implements Demuxer {
}
