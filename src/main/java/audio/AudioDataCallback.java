package audio;

/** The data of an audio event handed to the listeners of an AudioTrackState. */
public final class AudioDataCallback {
}
