package o4;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;
import java.util.UUID;

/**
 * The playback session manager: c holds the open sessions by id, d is the listener told when one
 * finishes, e the timeline the sessions refer to and f the id of the current session (null when
 * there is none).
 */
public final class f_2 {
    public final HashMap<String, e_2> c = new HashMap<>();
    public i_2 d;
    public Timeline e = Timeline.EMPTY;
    public String f;

    /** Ends session's time as the current session. */
    public void a(e_2 session) {
        if (session.a.equals(f)) {
            f = null;
        }
        session.f = false;
    }

    /** The id of the session that mediaPeriodId of timeline belongs to, opening one if needed. */
    public synchronized String c(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        int windowIndex = timeline.getPeriodByUid(mediaPeriodId.periodUid, new Timeline.Period()).windowIndex;
        return getOrAddSession(windowIndex, mediaPeriodId).a;
    }

    /** Makes the session playing at eventTime the current one. */
    public void d(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            if (f != null) {
                e_2 current = c.get(f);
                if (current != null) {
                    a(current);
                }
            }
            return;
        }
        e_2 session = getOrAddSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        f = session.a;
        e(eventTime);
    }

    /** Opens the session of eventTime if needed; it is marked created, and active when current. */
    public synchronized void e(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        e_2 session = getOrAddSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (f == null) {
            f = session.a;
        }
        session.e = true;
        if (session.a.equals(f)) {
            session.f = true;
        }
    }

    private e_2 getOrAddSession(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        e_2 best = null;
        long bestSequenceNumber = Long.MAX_VALUE;
        for (e_2 session : c.values()) {
            session.maybeSetWindowSequenceNumber(windowIndex, mediaPeriodId);
            if (session.belongsToSession(windowIndex, mediaPeriodId)) {
                long sequenceNumber = session.windowSequenceNumber;
                if (sequenceNumber == C.INDEX_UNSET || sequenceNumber < bestSequenceNumber) {
                    best = session;
                    bestSequenceNumber = sequenceNumber;
                }
            }
        }
        if (best == null) {
            String sessionId = UUID.randomUUID().toString();
            best = new e_2(sessionId, windowIndex, mediaPeriodId);
            c.put(sessionId, best);
        }
        return best;
    }
}
