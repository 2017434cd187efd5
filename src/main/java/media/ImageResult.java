package media;

/** The format of a decoded image handed to an audio.ImageSink. */
public final class ImageResult {
}
