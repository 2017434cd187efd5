/*
 * Each frame the window reports passes through one flag check per metric, and each set flag sends
 * that metric's nanosecond duration to count, which rounds it to whole milliseconds and adds one
 * to that bucket of the matching histogram. The listener holds no state of its own: it reads the
 * flags and the histogram array from the PlaybackController on every callback, so changes there
 * apply from the next reported frame.
 */
package callback;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.core.app.FrameMetricsAggregator;

import app.net.PlaybackController;

/**
 * Counts the frame durations a window reports into the histograms of a frame-metrics
 * PlaybackController: controller.state holds the FrameMetricsAggregator flags of the metrics
 * followed, controller.primary the nine histograms (duration in ms to number of frames), indexed
 * as FrameMetricsAggregator indexes them. A histogram that is still null is skipped.
 */
public final class StateCallback implements Window.OnFrameMetricsAvailableListener {
    /**
     * count adds half of this before dividing, so durations round to the nearest millisecond
     * instead of being cut down.
     */
    private static final long NANOS_PER_MS = 1000000L;

    public final PlaybackController controller;

    public StateCallback(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        int flags = this.controller.state;
        // The cast needs primary to hold a SparseIntArray array long enough for every index used
        // below; a slot is read only when its metric's flag is set.
        SparseIntArray[] histograms = (SparseIntArray[]) this.controller.primary;
        if ((flags & FrameMetricsAggregator.TOTAL_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.TOTAL_INDEX], frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
        }
        if ((flags & FrameMetricsAggregator.INPUT_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.INPUT_INDEX], frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
        }
        if ((flags & FrameMetricsAggregator.LAYOUT_MEASURE_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.LAYOUT_MEASURE_INDEX], frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
        }
        if ((flags & FrameMetricsAggregator.DRAW_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.DRAW_INDEX], frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
        }
        if ((flags & FrameMetricsAggregator.SYNC_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.SYNC_INDEX], frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
        }
        if ((flags & FrameMetricsAggregator.COMMAND_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.COMMAND_INDEX], frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
        }
        if ((flags & FrameMetricsAggregator.SWAP_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.SWAP_INDEX], frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
        }
        if ((flags & FrameMetricsAggregator.DELAY_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.DELAY_INDEX], frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
        }
        if ((flags & FrameMetricsAggregator.ANIMATION_DURATION) != 0) {
            count(histograms[FrameMetricsAggregator.ANIMATION_INDEX], frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
        }
    }

    /** Adds one frame to the bucket of its duration, rounded to whole milliseconds. */
    private static void count(SparseIntArray histogram, long durationNanos) {
        // A null histogram is skipped, and a negative duration is dropped rather than counted.
        if (histogram == null || durationNanos < 0) {
            return;
        }
        // Example: 16,600,000 ns plus 500,000 is 17,100,000, which divided by 1,000,000 gives
        // bucket 17, while 16,400,000 ns gives bucket 16.
        int durationMs = (int) ((durationNanos + NANOS_PER_MS / 2) / NANOS_PER_MS);
        // A bucket not yet present reads as 0, so the first frame of a given duration stores 1.
        histogram.put(durationMs, histogram.get(durationMs) + 1);
    }
}
