/*
 * Supplies values for an hour or minute wheel, with mode 1 reading minutes and other modes the
 * hour of day, and falls back to that clock reading when the picker text does not parse.
 */
package app.ui.picker;

import android.content.Context;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import kotlin.text.StringsKt;

import java.util.Calendar;

public final class HourMinuteValues extends WheelValues {

    public final int mode;
    /**
     * Current minute (mode 1) or hour of day (other modes), read once at construction, so a
     * long-lived instance keeps that reading.
     */
    public final int limit;

    public HourMinuteValues(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Calendar itemMinutes = Calendar.getInstance();
                limit = itemMinutes.get(Calendar.MINUTE);
                break;
            default:
                Calendar itemHour = Calendar.getInstance();
                limit = itemHour.get(Calendar.HOUR_OF_DAY);
                break;
        }
        ;
    }

    @Override
    public final String format(Context context, int value) {
        switch (mode) {
            case 0:
                return context.getString(R.string.numberPick, value);
            default:
                return context.getString(R.string.numberPick, value);
        }
    }

    @Override
    public final String defaultValue() {
        switch (mode) {
            case 0:
                return "23";
            default:
                return "59";
        }
    }

    @Override
    public final int parseValue(String pickerValue) {
        // Both branches parse the same way: "07" gives 7, while empty or non-numeric text gives
        // limit, so at 14:30 mode 0 returns 14.
        switch (mode) {
            case 0:
                Integer hour = StringsKt.toIntOrNull(pickerValue);
                return hour != null ? hour : limit;
            default:
                Integer minutes = StringsKt.toIntOrNull(pickerValue);
                return minutes != null ? minutes : limit;
        }
    }
}
