package app.ui.picker;

import android.content.Context;

/**
 * Maps between a wheel position and its display string, with a default text and a parse back to an
 * int.
 */
public abstract class WheelValues {

    /**
     * Formats the option at the given index.
     */
    public abstract String format(Context context, int index);

    public abstract String defaultValue();

    public abstract int parseValue(String alignValue);
}
