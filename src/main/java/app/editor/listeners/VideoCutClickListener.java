/*
 * Handles the clicks on the video trim screen, with action picking the behaviour: 0 toggles
 * preview playback of the selected range, 1 cancels and closes the screen, and any other value
 * starts the trim. Every branch works directly on the activity's player, startPosition,
 * endPosition and duration fields. The trim shows a blocking progress dialog stored on the
 * activity and pauses playback. It then hands the source path, the range and a fresh output file
 * to a VideoTrimmer whose task runs on a single-thread executor. The trim's result goes to the
 * PhotoQualityCallback built with the activity and that output file.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogProgressBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import app.callback.PhotoQualityCallback;

import java.io.File;
import java.util.concurrent.Executors;


import runnables.TaskRunnable;

import trim.VideoTrimmer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutClickListener implements View.OnClickListener {
    // Selects which button this listener handles.
    public final int action;
    public final VideoCutActivity activity;

    public VideoCutClickListener(VideoCutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

            int _action = action;
            final VideoCutActivity act = activity;

            switch (_action) {
                case 0:
                    ExoPlayer exoPlayerImpl = act.player;
                    if (exoPlayerImpl != null) {
                        // A zero or negative length, such as start 5000 and end 5000, cannot be
                        // previewed, so only a toast is shown and the player is left as it was.
                        if (act.endPosition - act.startPosition <= 0) {
                            Toast.makeText(act, act.getString(R.string.please_select_valid_duration), Toast.LENGTH_SHORT).show();

                        } else {
                            if (exoPlayerImpl.isPlaying()) {
                                exoPlayerImpl.setPlayWhenReady(false);
                            } else {
                                // When not playing, the player seeks to startPosition before it
                                // plays, so playback always restarts from the start of the
                                // selection.
                                exoPlayerImpl.seekTo(act.startPosition);
                                // The icon below reads getPlayWhenReady, which returns the value
                                // just set here rather than waiting for playback to actually
                                // change.
                                exoPlayerImpl.setPlayWhenReady(true);
                            }
                            ((ActivityVideoCutBinding) act.getBinding()).playIcon.setImageResource(exoPlayerImpl.getPlayWhenReady() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
                        }
                    }
                    break;
                case 1:
                    int flags = VideoCutActivity.DEFAULT_CODE;
                    // 0 is Activity.RESULT_CANCELED, so the caller gets no trimmed video.
                    act.setResult(0);
                    act.finish();
                    break;
                default:
                    // Positions are player milliseconds, so a trim needs at least one second:
                    // start 2000 and end 2800 give 800, which is refused with a toast.
                    if (act.endPosition - act.startPosition < 1000) {
                        Toast.makeText(act, act.getString(R.string.please_select_valid_duration), Toast.LENGTH_SHORT).show();

                    } else {
                        long j2 = act.startPosition;
                        long j3 = act.endPosition;
                        // When the selection covers the whole clip there is nothing to cut, so the
                        // screen closes without trimming and without setting a result here.
                        if (j2 == 0 && j3 == act.duration) {
                            act.finish();

                        } else {
                            final Dialog dl = new Dialog(act);
                            // Kept on the activity so its dismissProgressDialog can close this
                            // dialog once the trim ends.
                            act.progressDialog = dl;
                            DialogProgressBinding binding = DialogProgressBinding.inflate(act.getLayoutInflater());
                            binding.getClass();
                            Dialog dialog = act.progressDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            dialog.setContentView(binding.getRoot());
                            Dialog dialog2 = act.progressDialog;
                            if (dialog2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            // Not cancelable, so the user cannot back out of the dialog while the
                            // trim runs.
                            dialog2.setCancelable(false);
                            Dialog dialog3 = act.progressDialog;
                            if (dialog3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            Window window = dialog3.getWindow();
                            if (window != null) {
                                // A ColorDrawable of 0 is fully transparent, leaving the inflated
                                // layout to draw its own background.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }

                            Dialog dialog5 = act.progressDialog;
                            if (dialog5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            Window window2 = dialog5.getWindow();
                            if (window2 != null) {
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width,
                                // height of the content.
                                window2.setLayout(-1, -2);
                            }
                            Dialog dialog6 = act.progressDialog;
                            if (dialog6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            dialog6.show();
                            ExoPlayer exoPlayerImpl2 = act.player;
                            if (exoPlayerImpl2 != null) {
                                // Pausing keeps the preview from running on under the dialog
                                // during the trim.
                                exoPlayerImpl2.setPlayWhenReady(false);
                            }
                            ImageView imageView = ((ActivityVideoCutBinding) act.getBinding()).playIcon;
                            ExoPlayer exoPlayerImpl3 = act.player;
                            imageView.setImageResource(exoPlayerImpl3 != null && exoPlayerImpl3.isPlaying() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);

                            File tempVideosDir = new File(act.getExternalCacheDir(), "Trim Videos");
                            // The mkdirs result is not checked; it returns false when the folder
                            // already exists, and the code carries on either way.
                            tempVideosDir.mkdirs();
                            // The current time in milliseconds keeps output names apart for trims
                            // started at different moments.
                            File file = new File(tempVideosDir, "TEMP_VIDEO_" + System.currentTimeMillis() + ".mp4");
                            VideoTrimmer trimmer = new VideoTrimmer(act.videoPath, file.getPath());
                            // The same millisecond range the preview used, assigned before the
                            // task is queued below.
                            trimmer.startTime = act.startPosition;
                            trimmer.endTime = act.endPosition;
                            trimmer.listener = new PhotoQualityCallback(25, act, file);
                            // A trimmer that already has a current task does not start another.
                            // The executor is created only on first use, and its single thread
                            // runs the trim away from the main thread.
                            if (trimmer.currentTask == null) {
                                if (trimmer.executor == null) {
                                    trimmer.executor = Executors.newSingleThreadExecutor();
                                }

                                trimmer.executor.execute(new TaskRunnable(trimmer, 7));
                            }

                        }

                    }
            }

    }
}
