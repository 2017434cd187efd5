/*
 * Case 0 rebuilds the rotate screen's player from its videoPath and its current effect list, loops
 * that single item, and leaves the seek back and restart to PlaybackStateListener once the player
 * is ready. Case 1 ends an ad-preload wait: it drops the preloader's pending callback and, if a
 * call-end screen is still pending, logs the wait and shows that screen. Any other taskType does
 * nothing.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.ads2.AdPreloader;
import app.ads2.CallEndOverlay;
import app.common.CommonUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Runs one of two deferred actions chosen by taskType; target, argument and timeMs mean something
 * different for each type. The media and crash-report libraries' own deferred tasks that shared
 * this class come with those libraries.
 */
public final class DispatchTask implements Runnable {

    public final int taskType;
    public final Object target;
    public final Object argument;
    public final long timeMs;

    public DispatchTask(Object target, Object argument, long timeMs, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.timeMs = timeMs;
    }

    /**
     * Type-1 constructor; timeMs must be the System.currentTimeMillis() value when the wait began,
     * because run subtracts it, e.g. begun at 10000 and run at 13500 gives waited_ms 3500.
     */
    public DispatchTask(long timeMs, Context context, Intent intent) {
        this.taskType = 1;
        this.timeMs = timeMs;
        this.target = context;
        this.argument = intent;
    }

    @Override
    public final void run() {
        // taskType picks which deferred action this runnable performs
        switch (this.taskType) {
            case 0:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) this.target;
                ExoPlayer exoPlayerImpl = (ExoPlayer) this.argument;
                long startPosition = this.timeMs;
                int instanceCount = VideoRotateActivity.DEFAULT_CODE;
                try {
                    ArrayList arrayList = videoRotateActivity.buildEffects();
                    // A null videoPath yields an item with no URI here rather than an exception at
                    // this line.
                    MediaItem item = new MediaItem.Builder().setUri(videoRotateActivity.videoPath != null ? Uri.parse(videoRotateActivity.videoPath) : null).build();
                    exoPlayerImpl.stop();
                    exoPlayerImpl.clearMediaItems();
                    exoPlayerImpl.setMediaItem(item);
                    exoPlayerImpl.setVideoEffects(arrayList);
                    exoPlayerImpl.setRepeatMode(1);
                    // Added before prepare so it sees the ready transition that prepare causes;
                    // the position it seeks to is this task's timeMs.
                    exoPlayerImpl.addListener(new PlaybackStateListener(exoPlayerImpl, startPosition, videoRotateActivity));
                    exoPlayerImpl.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                long waitedMs = System.currentTimeMillis() - this.timeMs;
                // Cleared while holding AdPreloader.lock, so the write is synchronized with any
                // other code that holds that lock.
                synchronized (AdPreloader.lock) {
                    AdPreloader.pendingCallback = null;
                }
                // Nothing is logged or shown once callEndPending is false; the trigger value
                // appends AdPreloader.state's string form to the fixed prefix, and ad_state
                // records the enum name.
                if (CallEndOverlay.callEndPending) {
                    CommonUtils.logAnalyticsEventWithParams(context, "call_end_preload_wait", new Pair[] {new Pair("trigger", "max_wait_timeout_state_" + AdPreloader.state), new Pair("waited_ms", Long.valueOf(waitedMs)), new Pair("ad_state", AdPreloader.state.name())});
                    CallEndOverlay.showCallEndScreen(context, intent);
                }
                break;
        }
    }
}
