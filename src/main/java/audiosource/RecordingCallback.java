/*
 * On each configuration report it finds the entry whose client session id equals the stream's
 * AudioRecord session and copies its silenced state into the shared AudioStreamState.
 */
package audiosource;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/** Keeps the stream's silenced flag in step with the system's report for its recording session. */
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStreamState stream;

    public RecordingCallback(AudioStreamState stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        int session = stream.audioRecord.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == session) {
                stream.silenced = config.isClientSilenced();
                // Stops at the first match; when no entry matches, silenced keeps its last value.
                return;
            }
        }
    }
}
