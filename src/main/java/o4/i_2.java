package o4;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import o1.a_2;

/**
 * The media metrics listener: reports a player's playback to the platform's playback session c.
 * a is the application context, b the session manager, d when the listener was made (elapsed
 * real time), j the metrics of the current session (null when none is open), k the last
 * discontinuity reason, l the last reported playback state, m the last reported network type, n a
 * player error not yet reported, o/p/q video/audio/text format changes waiting for their session,
 * r/s/t the last reported video/audio/text formats, u whether a seek is in progress, v the kind of
 * the last load error, w whether a fatal error stopped playback, z the audio underruns of the
 * current session and A whether anything was reported for it.
 */
public final class i_2 {
    public final Context a;
    public final f_2 b;
    public final PlaybackSession c;
    public final long d;
    public PlaybackMetrics.Builder j;
    public int k;
    public int l;
    public int m;
    public PlaybackException n;
    public a_2 o;
    public a_2 p;
    public a_2 q;
    public Format r;
    public Format s;
    public Format t;
    public boolean u;
    public int v;
    public boolean w;
    public int z;
    public boolean A;

    public i_2(Context context, PlaybackSession playbackSession) {
        this.a = context.getApplicationContext();
        this.c = playbackSession;
        this.b = new f_2();
        this.b.d = this;
        this.d = SystemClock.elapsedRealtime();
    }

    /** Whether the waiting format change belongs to the current session, so it can be reported now. */
    public boolean a(a_2 pendingFormat) {
        return pendingFormat != null && pendingFormat.Z.equals(b.f);
    }

    /** Fills the current session's metrics with what the timeline says about mediaPeriodId's window. */
    public void c(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        PlaybackMetrics.Builder metricsBuilder = j;
        if (mediaPeriodId == null || metricsBuilder == null) {
            return;
        }
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (periodIndex == C.INDEX_UNSET) {
            return;
        }
        Timeline.Period period = timeline.getPeriod(periodIndex, new Timeline.Period());
        Timeline.Window window = timeline.getWindow(period.windowIndex, new Timeline.Window());
        if (window.durationUs != C.TIME_UNSET && !window.isPlaceholder && !window.isDynamic && !window.isLive()) {
            metricsBuilder.setMediaDurationMillis(window.getDurationMs());
        }
        metricsBuilder.setPlaybackType(window.isLive() ? PlaybackMetrics.PLAYBACK_TYPE_LIVE : PlaybackMetrics.PLAYBACK_TYPE_VOD);
        A = true;
    }

    /** Reports that the session with sessionId finished: when it is the current session, its metrics are sent. */
    public void d(AnalyticsListener.EventTime eventTime, String sessionId) {
        if (j == null || !sessionId.equals(b.f) || (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd())) {
            return;
        }
        j.setAudioUnderrunCount(z);
        if (A) {
            c.reportPlaybackMetrics(j.build());
        }
        j = null;
        z = 0;
        A = false;
    }

    /**
     * Reports a track change of trackType (0 audio, 1 video, 2 text) at timeNowMs: format is the
     * new format, or null when the track type is no longer played.
     */
    public void e(int trackType, long timeNowMs, Format format) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(trackType).setTimeSinceCreatedMillis(timeNowMs - d);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            if (format.containerMimeType != null) {
                builder.setContainerMimeType(format.containerMimeType);
            }
            if (format.sampleMimeType != null) {
                builder.setSampleMimeType(format.sampleMimeType);
            }
            if (format.codecs != null) {
                builder.setCodecName(format.codecs);
            }
            if (format.bitrate != Format.NO_VALUE) {
                builder.setBitrate(format.bitrate);
            }
            if (format.width != Format.NO_VALUE) {
                builder.setWidth(format.width);
            }
            if (format.height != Format.NO_VALUE) {
                builder.setHeight(format.height);
            }
            if (format.channelCount != Format.NO_VALUE) {
                builder.setChannelCount(format.channelCount);
            }
            if (format.sampleRate != Format.NO_VALUE) {
                builder.setAudioSampleRate(format.sampleRate);
            }
            if (format.language != null) {
                builder.setLanguage(format.language);
            }
            if (format.frameRate != Format.NO_VALUE) {
                builder.setVideoFrameRate(format.frameRate);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        A = true;
        c.reportTrackChangeEvent(builder.build());
    }
}
