/*
 * Builds a lookup table from each RoundingMode ordinal to a case number from 1 to 8, so a switch
 * over RoundingMode can branch on plain ints.
 */
package app.rounding;

import java.math.RoundingMode;

/**
 * Switch map class that maps {@link RoundingMode} enum values to their corresponding int values.
 */
public abstract class RoundingModeSwitchMapA {
    /**
     * Sized by the number of RoundingMode constants at runtime, so every ordinal is a valid index;
     * entries not assigned below stay 0.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    // Constants missing at runtime are skipped
    static {
        try {
            // UNNECESSARY is 1 and FLOOR is 2 here, but RoundingModeSwitchMapB numbers some modes
            // differently, so a case number means something only with its own table.
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
