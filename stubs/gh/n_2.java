// Stand-in for Firebase Remote Config: the config metadata client. a is the metadata preferences
// file, b the lock its writers hold; f is the backoff end time that means "no backoff".
package gh;

import android.content.SharedPreferences;

import java.util.Date;

public final class n_2 {
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    public final Object b = new Object();

    public n_2(SharedPreferences a) {
        this.a = a;
    }

    /** Stores how many realtime stream connections failed in a row and until when to back off. */
    public void e(int numFailedStreams, Date backoffEndTime) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime()).apply();
        }
    }
}
