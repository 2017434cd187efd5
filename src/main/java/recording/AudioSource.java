package recording;

/** The audio source of a recording, released when the recording ends. */
public final class AudioSource {
}
