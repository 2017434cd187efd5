package app.ui.picker;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The index is a day offset from today. format and parseValue convert between that offset and
 * dd-MM-yyyy text.
 */
public final class DateWheelValues extends WheelValues {

    /**
     * SimpleDateFormat is not safe for concurrent use.
     */
    public final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    @Override
    public final String format(Context context, int index) {
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_YEAR, index);
        Date output = today.getTime();
        String dateString = formatter.format(output);
        return dateString;
    }

    @Override
    public final String defaultValue() {
        return "00-00-0000";
    }

    @Override
    public final int parseValue(String value)  {
        // Unparseable text returns 0.
        try {
            Date date = formatter.parse(value);
            if (date == null) {
                return 0;
            }

            // Calculate the difference in days from today
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(date);

            // Both the parsed date and today are at midnight. Rounding absorbs a day that is
            // an hour shorter or longer at a daylight saving change.
            long diffMillis = selectedDate.getTimeInMillis() - today.getTimeInMillis();
            long diffDays = Math.round(diffMillis / (double) (1000 * 60 * 60 * 24));

            return (int) diffDays;
        } catch (Exception ignored) {
        }
        return 0;
    }
}
