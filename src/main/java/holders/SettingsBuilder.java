package holders;

/**
 * Builder of a settings value with five properties. Every property starts unset (null) and must
 * be given before build, which then returns an independent copy of the values.
 */
public final class SettingsBuilder {
    public Object audioSource;
    public Object bitRate;
    public Object sampleRate;
    public Object profile;
    public Object channelCount;

    /** Fails with IllegalStateException naming the properties that were not set. */
    public SettingsBuilder build() {
        String missing = "";
        if (audioSource == null) {
            missing += " audioSource";
        }
        if (bitRate == null) {
            missing += " bitRate";
        }
        if (sampleRate == null) {
            missing += " sampleRate";
        }
        if (profile == null) {
            missing += " profile";
        }
        if (channelCount == null) {
            missing += " channelCount";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        SettingsBuilder settings = new SettingsBuilder();
        settings.audioSource = audioSource;
        settings.bitRate = bitRate;
        settings.sampleRate = sampleRate;
        settings.profile = profile;
        settings.channelCount = channelCount;
        return settings;
    }
}
