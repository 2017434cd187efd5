package app.camera.types;

/**
 * The capture countdown. Stored by name under "HD_CAMERA_COMMON_TIMER_TYPE"; the timer icons follow
 * this declaration order (off, 3, 5 and 10 seconds).
 */
public enum TimerMode {
    OFF(0), THREE_SECONDS(3), FIVE_SECONDS(5), TEN_SECONDS(10);

    public final int seconds;

    TimerMode(int seconds) {
        this.seconds = seconds;
    }
}
