package o4;

import android.util.SparseArray;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * The analytics collector: k0 keeps, for each analytics event, the time of its latest occurrence,
 * so the listeners' end-of-iteration step can hand every flagged event its time.
 */
public final class d_2 {
    public final SparseArray<AnalyticsListener.EventTime> k0 = new SparseArray<>();
}
