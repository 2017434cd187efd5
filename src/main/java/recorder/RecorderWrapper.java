package recorder;

/** The recorder a surface request is configured for (TaskRunnable case 6). */
public final class RecorderWrapper {
    public final RecorderImpl recorder;

    public RecorderWrapper(RecorderImpl recorder) {
        this.recorder = recorder;
    }
}
