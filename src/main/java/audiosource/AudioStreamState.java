package audiosource;

import android.media.AudioRecord;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.webkit.compat.CallbackAdapter;

/**
 * An audio stream over an AudioRecord: whether it was started or released, its callback and the
 * executor for it, and the recording callback registered with the AudioRecord.
 */
public final class AudioStreamState {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public CallbackAdapter callback;
    public Executor callbackExecutor;
    public RecordingCallback recordingCallback;
    /** Whether the system silenced this stream's recording, as last reported. */
    public boolean silenced;

    public AudioStreamState(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    /** Throws once the stream is released. */
    public void prepare() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
