package audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.ui4.DialogClickListener;
import app.ui4.SpeechRecognitionListener;
import app.util.PresetLists;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import kotlin.jvm.functions.Function0;

/**
 * The voice shutter of the camera screen: listens with the speech recogniser and runs
 * onActionDetected when the user says the command chosen in the settings (see
 * SpeechRecognitionListener). The recogniser's beeps go to the notification and ring streams,
 * which are muted while listening; that needs Do Not Disturb (notification policy) access, so
 * without it a dialog asks for it first (DialogClickListener handles its buttons). The camera
 * screen sets the fields right after construction.
 */
public final class AudioControlHelper {
    public final int kind;
    public SpeechRecognizer speechRecognizer;
    public SharedPreferences sharedPref;
    public Activity activity;
    public Function0 onActionDetected;
    public AudioManager audio;
    /**
     * The Do Not Disturb access dialog; null until start first needs it.
     */
    public Dialog cameraDNDDialog;

    public AudioControlHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Starts listening, or first asks for Do Not Disturb access when it is missing and has not
     * been asked for in this session.
     */
    public final void start() {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.isNotificationPolicyAccessGranted() && !PresetLists.flagThree) {
            PresetLists.flagThree = true;
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.txtDNDRequired)
                    .setPositiveButton(R.string.settings, null)
                    .setNegativeButton(R.string.txtDNDPermissionCancel, null)
                    .setCancelable(false)
                    .create();
            cameraDNDDialog = dialog;
            dialog.show();
            // Cancel listens without muting; settings opens the access screen.
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener(this, 0));
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(this, 1));
            return;
        }
        startListening();
    }

    /**
     * Mutes the recogniser's beeps (only possible with Do Not Disturb access) and starts listening
     * for free-form speech.
     */
    public final void startListening() {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.isNotificationPolicyAccessGranted()) {
            try {
                audio.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_MUTE, 0);
                audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(this));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());
        speechRecognizer.startListening(intent);
    }

    /**
     * Listens again after a result or a no-match error.
     */
    public final void restartListening() {
        speechRecognizer.cancel();
        startListening();
    }
}
