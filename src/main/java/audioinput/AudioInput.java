package audioinput;

import android.media.AudioRecord;

/**
 * An audio source reading from an AudioRecord. state is one of CONFIGURED, STARTED and RELEASED;
 * ready says the consumer can take data, so reading may resume.
 */
public final class AudioInput {
    public static final int CONFIGURED = 0;
    public static final int STARTED = 1;
    public static final int RELEASED = 2;

    public final AudioRecord record;
    public int state = CONFIGURED;
    public boolean ready;
    public boolean reading;

    public AudioInput(AudioRecord record) {
        this.record = record;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void startReading() {
        record.startRecording();
        reading = true;
    }

    public void resumeReading() {
        if (!reading) {
            startReading();
        }
    }
}
