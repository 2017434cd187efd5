/*
 * Counts down the given milliseconds in one-second ticks, does no work per tick, and calls the
 * controller's stopRecording when it finishes.
 */
package app.camera;

import android.os.CountDownTimer;

/**
 * Timer for managing video recording duration.
 */
public final class RecordingTimer extends CountDownTimer {
    public final CameraVideoController recorder;

    public RecordingTimer(long millisInFuture, CameraVideoController recorder) {
        super(millisInFuture, 1000L);
        this.recorder = recorder;
    }

    @Override
    public final void onFinish() {
        recorder.stopRecording();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
