/*
 * Builds a table, sized to the number of AdState values, that maps AdState ordinals to case
 * numbers 1 to 5. Ordinal 1 gives 1, 2 gives 2, 4 gives 3, 0 gives 4 and 3 gives 5.
 */
package app.ads2;

import app.flow2.AdState;

public abstract class StateSwitchMap2 {
    public static final int[] $SwitchMap$app$flow2$AdState;

    static {
        int[] map = new int[AdState.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$flow2$AdState = map;
    }
}
