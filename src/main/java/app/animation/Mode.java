package app.animation;

/** Whether an animated drawable redraws itself on each frame (ENABLED) or pushes the value on (AUTOMATIC, DISABLED). */
public enum Mode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
