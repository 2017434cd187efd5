package quality;

/** Carries the PlayerRegistry a load event is forwarded through (TaskRunnable case 16). */
public final class PhotoQualityCallback {
    public final Object payload;

    public PhotoQualityCallback(Object payload) {
        this.payload = payload;
    }
}
