package app.settings;

/**
 * Limits of report uploads: reports per second, the queue's burst size base, and the seconds per
 * step of the backoff.
 */
public final class UploadSettings {
    public final double uploadRate;
    public final double backoffBase;
    public final long backoffStepSeconds;

    public UploadSettings(double uploadRate, double backoffBase, long backoffStepSeconds) {
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
