package app.ads2;

import state.Status;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$state$Status;

    static {
        int[] is = new int[Status.values().length];
        try {
            Status idle = Status.IDLE;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Status idle = Status.IDLE;
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Status idle = Status.IDLE;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$Status = is;
    }
}
