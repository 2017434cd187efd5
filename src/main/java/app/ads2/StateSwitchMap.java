/*
 * Holds a table indexed by position in AdState.values() that maps three constants to the case
 * numbers 1, 2 and 3; every slot not set stays 0.
 */
package app.ads2;

import app.flow2.AdState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$flow2$AdState;

    static {
        int[] is = new int[AdState.values().length];
        try {
            AdState idle = AdState.IDLE;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdState idle = AdState.IDLE;
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdState idle = AdState.IDLE;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$flow2$AdState = is;
    }
}
