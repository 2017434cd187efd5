/*
 * Holds four untyped values that its two roles read as different types. As a completion callback,
 * it completes a TaskCompletionSource with a ReportEntry or an error, first waiting up to two
 * seconds for background work on a RateLimitedUploader when throttled. As a segment factory, it
 * reads a DefaultTrackSelector, TrackSelectionParameters and an int array of offsets, and builds
 * one TrackEntry per track.
 */
package app.upload;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.camera.CameraInfo;
import app.report.ReportEntry;
import app.report.ReportUtils;
import app.selection.AdType;
import app.selection.TrackEntry;
import app.task.TaskRunnable;
import app.transport.PrefsHolder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/* Completes the task once sending is done, waiting up to 2 seconds when throttled; also builds track entries */
public final class DelayedResultListener implements PrefsHolder, AdType {
    public final boolean throttled;
    public final Object result;
    public final Object source;
    public final Object rateLimiter;

    public DelayedResultListener(boolean throttled, Object rateLimiter, Object source, Object result) {
        this.result = result;
        this.throttled = throttled;
        this.source = source;
        this.rateLimiter = rateLimiter;
    }

    @Override
    public void onComplete(Exception exception) {
        // These casts assume the callback-role arguments; other types throw ClassCastException.
        RateLimitedUploader rateLimiter = (RateLimitedUploader) this.rateLimiter;
        TaskCompletionSource source = (TaskCompletionSource) this.source;
        ReportEntry result = (ReportEntry) this.result;
        if (exception != null) {
            // trySet calls leave an already completed task unchanged, so a repeated callback does
            // nothing.
            source.trySetException(exception);
        } else if (this.throttled) {
            CountDownLatch latch = new CountDownLatch(1);
            // A new thread runs TaskRunnable with the uploader and the latch, while this thread
            // waits for the latch for at most 2,000,000,000 ns (two seconds).
            new Thread(new TaskRunnable(17, rateLimiter, latch)).start();
            ExecutorService executorService = ReportUtils.executor;
            boolean interrupted = false;
            long remainingNanos = 2000000000L;
            long endNanos = System.nanoTime() + 2000000000L;
            while (true) {
                try {
                    latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = endNanos - System.nanoTime();
                }
            }
            if (interrupted) {
                // The interrupt flag is restored so callers still see it.
                Thread.currentThread().interrupt();
            }
            // The result is set whether the latch opened or the wait timed out.
            source.trySetResult(result);
        } else {
            source.trySetResult(result);
        }
    }

    /**
     * Every entry shares the offset lengths[periodIndex] and one CameraInfo, and
     * representationTypes needs at least group.length values. A group of 3 tracks yields 3
     * entries, with trackIndex 0, 1 and 2.
     */
    @Override
    public ImmutableList createSegments(int periodIndex, TrackGroup group, int[] representationTypes) {
        Object frameInfo = this.rateLimiter;
        TrackSelectionParameters parameters = (TrackSelectionParameters) this.source;
        int[] lengths = (int[]) this.result;

        DefaultTrackSelector cameraFragment = (DefaultTrackSelector) frameInfo;
        CameraInfo cameraInfo = new CameraInfo(cameraFragment, 1);

        int offset = lengths[periodIndex];
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackEntry(periodIndex, group, trackIndex, parameters, representationTypes[trackIndex], this.throttled, cameraInfo, offset));
        }
        return builder.build();
    }
}
