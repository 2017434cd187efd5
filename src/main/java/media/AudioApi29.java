package media;

import android.media.AudioAttributes;

/** Audio attribute setters that exist from API 29 on. */
public final class AudioApi29 {
    private AudioApi29() {
    }

    /** Sets who may capture the audio played with these attributes (AudioAttributes.ALLOW_CAPTURE_BY_*). */
    public static void apply(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
