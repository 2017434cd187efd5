/*
 * Table from each Paint.Align ordinal to a case number (LEFT 1, CENTER 2, RIGHT 3), so code can
 * switch on an int; ordinals left unset stay 0.
 */
package app.ui.picker;

import android.graphics.Paint;

public abstract class AlignSwitchMap
{
    // Maps Paint.Align constants to switch case indices
    public static final int[] $SwitchMap$android$graphics$Paint$Align;

    static {
        int[] map = new int[Paint.Align.values().length];
        try {
            map[Paint.Align.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Paint.Align.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Paint.Align.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$graphics$Paint$Align = map;
    }
}
