package audiosource;

/** Owns the audio stream a recording reads from. */
public final class AudioStreamController {
    public final AudioStreamState stream;

    public AudioStreamController(AudioStreamState stream) {
        this.stream = stream;
    }
}
