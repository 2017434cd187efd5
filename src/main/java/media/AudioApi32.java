package media;

import android.media.AudioAttributes;

/** Audio attribute setters that exist from API 32 on. */
public final class AudioApi32 {
    private AudioApi32() {
    }

    /** Sets whether the audio may be spatialized (AudioAttributes.SPATIALIZATION_BEHAVIOR_*). */
    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
