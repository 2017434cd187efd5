package o4;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * One playback session: the playback of one window (windowIndex) of the timeline, identified once
 * known by its window sequence number. a is the session id, e whether the session was created
 * (reported), f whether it is the active one.
 */
public final class e_2 {
    public final String a;
    public int windowIndex;
    public long windowSequenceNumber;
    public boolean e;
    public boolean f;

    public e_2(String a, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        this.a = a;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = mediaPeriodId == null ? C.INDEX_UNSET : mediaPeriodId.windowSequenceNumber;
    }

    /** Whether an event in window eventWindowIndex for mediaPeriodId belongs to this session. */
    public boolean belongsToSession(int eventWindowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (mediaPeriodId == null) {
            return eventWindowIndex == windowIndex;
        }
        return mediaPeriodId.windowSequenceNumber == windowSequenceNumber;
    }

    /** Takes the window sequence number of the first media period seen in this session's window. */
    public void maybeSetWindowSequenceNumber(int eventWindowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (windowSequenceNumber == C.INDEX_UNSET && eventWindowIndex == windowIndex && mediaPeriodId != null) {
            windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
        }
    }

    /** Whether playback at eventTime has moved past this session: to another window or a later sequence. */
    public boolean a(AnalyticsListener.EventTime eventTime) {
        if (windowSequenceNumber == C.INDEX_UNSET) {
            return false;
        }
        if (eventTime.mediaPeriodId == null) {
            return windowIndex != eventTime.windowIndex;
        }
        return eventTime.mediaPeriodId.windowSequenceNumber > windowSequenceNumber;
    }

    /**
     * Moves the session from oldTimeline to newTimeline: its window is found again through the uid
     * of one of its periods. False when the window is gone, so the session cannot carry over.
     */
    public boolean b(Timeline oldTimeline, Timeline newTimeline) {
        windowIndex = resolveWindowIndex(oldTimeline, newTimeline, windowIndex);
        return windowIndex != C.INDEX_UNSET;
    }

    private static int resolveWindowIndex(Timeline oldTimeline, Timeline newTimeline, int windowIndex) {
        if (windowIndex >= oldTimeline.getWindowCount()) {
            return windowIndex < newTimeline.getWindowCount() ? windowIndex : C.INDEX_UNSET;
        }
        Timeline.Window window = oldTimeline.getWindow(windowIndex, new Timeline.Window());
        Timeline.Period period = new Timeline.Period();
        for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
            int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
            if (newPeriodIndex != C.INDEX_UNSET) {
                return newTimeline.getPeriod(newPeriodIndex, period).windowIndex;
            }
        }
        return C.INDEX_UNSET;
    }
}
