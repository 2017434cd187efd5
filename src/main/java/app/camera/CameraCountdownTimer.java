/*
 * Counts down a fixed span with one tick per second, may play a beep on each tick, and runs a
 * callback when the span ends. Each tick first asks the camera settings whether the activity can
 * still be used; if it cannot, the settings are told to cancel the timer instead. The beep plays
 * only when the countdown-sound preference is on and the sound holder has both a loaded id for the
 * beep resource and a SoundPool.
 */
package app.camera;

import android.app.Activity;
import android.media.SoundPool;
import android.os.CountDownTimer;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import app.util.CommandPreferenceHelper;

import app.util.PreferenceStore;

import controller.CameraSettings;

import app.camera.internal.ObjectHolder;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class CameraCountdownTimer extends CountDownTimer
{
    public final Activity activity;
    public final CameraSettings cameraState;
    public final Function0 onFinish;
    
    public CameraCountdownTimer(final CameraSettings cameraState, final Activity activity, final Function0 onFinish, final long millisInFuture) {
        // The second argument is the tick interval in milliseconds, so onTick runs about once per
        // second until millisInFuture has passed.
        super(millisInFuture, 1000L);
        this.cameraState = cameraState;
        this.activity = activity;
        this.onFinish = onFinish;
    }
    
    public final void onFinish() {
        this.onFinish.invoke();
    }
    
    public final void onTick(final long millisUntilFinished) {
        if (CameraSettings.isActivityUsable(this.activity)) {
            // The sound stays off unless the settings hold a host activity from which the
            // preference key can be built.
            boolean soundEnabled = false;
            final Activity hostActivity = (Activity) this.cameraState.activity;
            if (hostActivity != null) {
                final PreferenceStore preferenceStore = (PreferenceStore) this.cameraState.preferenceStore;
                final String key = CommandPreferenceHelper.getPreferenceKey(hostActivity, R.string.camera_countdown_sound_preference, preferenceStore);
                // A preference that has never been written reads as false, so the countdown is
                // silent by default.
                soundEnabled = preferenceStore.prefs.getBoolean(key, false);
            }
            if (soundEnabled) {
                final ObjectHolder soundHolder = (ObjectHolder) this.cameraState.soundHolder;
                if (soundHolder != null) {
                    // The holder's primary map is keyed by raw resource id; a null here means the
                    // beep was never loaded, and the tick stays silent.
                    final Integer soundId = (Integer) ((LinkedHashMap) soundHolder.primary).get(R.raw.camera_beep);
                    if (soundId != null) {
                        final int intValue = soundId;
                        final SoundPool secondary = (SoundPool) soundHolder.secondary;
                        if (secondary != null) {
                            // Plays at full left and right volume with priority 1, no loop and
                            // normal rate.
                            secondary.play(intValue, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                    }
                }
            }
        }
        else {
            this.cameraState.cancelTimer();
        }
    }
}
