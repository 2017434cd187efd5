package usage;

import app.state.StateKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Records on which days the app is used. The stored Set values hold day keys; COUNT_KEY holds how
 * many of them were active today.
 */
public final class UsageTracker {
    public static final StateKey COUNT_KEY = new StateKey("count");

    /** The key of the day that timeMillis falls on, in UTC, for example "2024-05-31". */
    public String dayKey(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
