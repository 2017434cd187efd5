/*
 * Receives speech recognition callbacks and fires the helper's onActionDetected callback when the
 * top result contains the voice command chosen in preferences. The command is looked up on each
 * result from a stored index into the AudioControlCommand string array, and the match ignores
 * case. After every result, and after a no-match error, it calls restartListening so recognition
 * keeps going. Other errors and the remaining callbacks do nothing.
 */
package app.ui4;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognitionListener;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import java.util.ArrayList;

import app.resources.ResourceUtils;

import audio.AudioControlHelper;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final AudioControlHelper holder;

    public SpeechRecognitionListener(AudioControlHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // 7 is SpeechRecognizer.ERROR_NO_MATCH
        if (error == 7) {
            this.holder.restartListening();
        }

    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList<String> matches;
        if (results != null) {
            // "results_recognition" is the SpeechRecognizer.RESULTS_RECOGNITION key; only the
            // first entry, the recognizer's top candidate, is checked below.
            matches = results.getStringArrayList("results_recognition");
        } else {
            matches = null;
        }

        AudioControlHelper holder = this.holder;
        if (matches != null && !matches.isEmpty()) {
            String spoken = (String) matches.get(0);
            CameraMainActivity activity = (CameraMainActivity) holder.activity;
            String[] commands = activity.getResources().getStringArray(R.array.AudioControlCommand);
            SharedPreferences preferences = (SharedPreferences) holder.sharedPref;
            String key = ResourceUtils.getString(activity, R.string.camera_audio_control_command_preference);
            // The stored index defaults to 0, and an index outside the array throws
            // ArrayIndexOutOfBoundsException. Example: if the chosen entry were "snap", the result
            // "Snap please" matches, because contains is called with ignoreCase true.
            String command = commands[preferences.getInt(key, 0)];
            if (StringsKt.contains(spoken, command, true)) {
                ((Function0) holder.onActionDetected).invoke();
            }
        }

        // Runs whether or not a command matched, and also when results is null or empty.
        holder.restartListening();
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
