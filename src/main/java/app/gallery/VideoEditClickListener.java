/*
 * Dispatches taps on the video editor's controls by the action code fixed at construction: back,
 * open the cut or rotate screen, toggle playback, toggle mute, or save for any other code. Saving
 * shows a non-cancelable progress dialog and then takes one of two paths, keyed on the mute
 * button's selected state. A muted video is remuxed into a new MP4 that holds only its video
 * track, and an unmuted one is copied byte for byte. Both paths write into DCIM/Camera, then
 * dismiss the dialog, scan the file and return it to the caller, either through EditResultCallback
 * or directly.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.ExoPlayer;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogProgressBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.io.IoUtils;
import app.util.AnalyticsLogger;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoEditClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 4 are named actions and any other value saves.
     */
    public final int action;
    public final VideoEditActivity activity;

    public VideoEditClickListener(VideoEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = true;
        int i = this.action;
        VideoEditActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoEditActivity.ZERO;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Playback is paused before the cut screen opens; a missing player is skipped.
                ExoPlayer videoPlayer = activity.player;
                if (videoPlayer != null) {
                    videoPlayer.pause();
                }
                ActivityResultLauncher activityLauncher = activity.galleryLauncher;
                if (activityLauncher != null) {
                    // videoUri is passed as-is under the uri extra; the edited result comes back
                    // through galleryLauncher's callback.
                    Intent intent = new Intent(activity, VideoCutActivity.class).putExtra("uri", activity.videoUri);
                    activityLauncher.launch(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            case 2:
                ExoPlayer videoPlayer2 = activity.player;
                if (videoPlayer2 != null) {
                    videoPlayer2.pause();
                }
                ActivityResultLauncher activityLauncher2 = activity.galleryLauncher;
                if (activityLauncher2 != null) {
                    Intent intent2 = new Intent(activity, VideoRotateActivity.class).putExtra("uri", activity.videoUri);
                    activityLauncher2.launch(intent2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            case 3:
                ExoPlayer videoPlayer3 = activity.player;
                // A null player counts as not playing, so the first branch is taken but has
                // nothing to start.
                if (videoPlayer3 == null || !videoPlayer3.isPlaying()) {
                    ExoPlayer videoPlayer4 = activity.player;
                    if (videoPlayer4 != null) {
                        videoPlayer4.setPlayWhenReady(true);
                    }
                } else {
                    ExoPlayer videoPlayer5 = activity.player;
                    if (videoPlayer5 != null) {
                        videoPlayer5.setPlayWhenReady(false);
                    }
                }
                // The icon follows isPlaying as read after the change: the pause icon while
                // playing, the play icon otherwise, including when there is no player.
                ImageView imageView = ((ActivityVideoEditBinding) activity.getBinding()).playIcon;
                ExoPlayer videoPlayer6 = activity.player;
                if (videoPlayer6 == null || !videoPlayer6.isPlaying()) {
                    z = false;
                }
                imageView.setImageResource(z ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
                return;
            case 4:
                // The mute view's selected state mirrors this flag, and the save action reads that
                // state, so the two must stay in step.
                activity.muted = !activity.muted;
                ActivityVideoEditBinding binding = (ActivityVideoEditBinding) activity.getBinding();
                boolean z2 = activity.muted;
                binding.muteView.setSelected(z2);
                // Muting sets the volume to 0 directly, while unmuting defers to updateMuteState.
                if (z2) {
                    ExoPlayer videoPlayer7 = activity.player;
                    if (videoPlayer7 != null) {
                        videoPlayer7.setVolume(0.0f);
                    }
                } else {
                    activity.updateMuteState();
                }
                activity.updateMuteIcon();
                return;
            default:
                int i3 = VideoEditActivity.ZERO;
                // A fresh dialog is built on each save and stored in the activity's progressDialog
                // field; each re-read below is checked because that field is lateinit.
                activity.progressDialog = new Dialog(activity);
                DialogProgressBinding inflate = DialogProgressBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = activity.progressDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                dialog.setContentView(inflate.getRoot());
                Dialog dialog2 = activity.progressDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                // Not cancelable, so back presses and taps outside cannot close it while the file
                // is written.
                dialog2.setCancelable(false);
                Dialog dialog3 = activity.progressDialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                // Gives the window a transparent background, with width MATCH_PARENT (-1) and
                // height WRAP_CONTENT (-2), so only the inflated layout draws.
                Window window = dialog3.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Dialog dialog4 = activity.progressDialog;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                Window window2 = dialog4.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                Dialog dialog5 = activity.progressDialog;
                if (dialog5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                // Kind 1 selects the dismiss listener's default branch.
                dialog5.setOnDismissListener(new DialogDismissListener(1));
                Dialog dialog6 = activity.progressDialog;
                if (dialog6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                dialog6.show();
                AnalyticsLogger.logEvent("Edit_video_save");
                // The mute button's selected state picks the save path: selected strips the audio
                // by remuxing, unselected copies the file unchanged.
                if (((ActivityVideoEditBinding) activity.getBinding()).muteView.isSelected()) {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Output is named from the current milliseconds plus .mp4; the callback
                    // receives the activity and this File so it can report, scan and return it.
                    File file2 = new File(file, System.currentTimeMillis() + ".mp4");
                    String str = activity.videoUri;
                    String absolutePath = file2.getAbsolutePath();
                    EditResultCallback editResultCallback = new EditResultCallback(0, activity, file2);
                    int i4;
                    try {
                        // Rotation is read first so the new container keeps the source
                        // orientation: "90" parses to 90, while a missing tag, non-numeric text or
                        // any failure opening the source gives 0.
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        String extractMetadata;
                        try {
                            mediaMetadataRetriever.setDataSource(str);
                            // 24: video rotation
                            extractMetadata = mediaMetadataRetriever.extractMetadata(24);
                        } finally {
                            // Released in finally, so the retriever is freed even when
                            // setDataSource throws.
                            mediaMetadataRetriever.release();
                        }
                        if (extractMetadata != null) {
                            Integer rotation = StringsKt.toIntOrNull(extractMetadata);
                            if (rotation != null) {
                                i4 = rotation;
                            } else {
                                i4 = 0;
                            }
                        } else {
                            i4 = 0;
                        }
                    } catch (Exception e) {
                        i4 = 0;
                    }
                    // Remuxes only the video track, which leaves the audio out.
                    MediaExtractor mediaExtractor = null;
                    MediaMuxer mediaMuxer = null;
                    try {
                        mediaExtractor = new MediaExtractor();
                        mediaExtractor.setDataSource(str);
                        int trackCount = mediaExtractor.getTrackCount();
                        // Picks the first track whose MIME type starts with video/; for tracks
                        // [audio/mp4a-latm, video/avc] that is index 1, and -1 remains when none
                        // matches.
                        int i5 = -1;
                        int i6 = 0;
                        while (true) {
                            if (i6 < trackCount) {
                                String string = mediaExtractor.getTrackFormat(i6).getString("mime");
                                if (string != null && string.startsWith("video/")) {
                                    i5 = i6;
                                    break;
                                }
                                i6++;
                            } else {
                                break;
                            }
                        }
                        // With no video track the muxer is never created, so no file is written;
                        // the callback's failure branch dismisses the dialog and shows the error
                        // toast.
                        if (i5 < 0) {
                            mediaExtractor.release();
                            editResultCallback.invoke(Boolean.FALSE, "No video track found");
                            return;
                        }
                        // Format 0 is MPEG-4 output; constructing the muxer creates the file at
                        // absolutePath.
                        mediaMuxer = new MediaMuxer(absolutePath, 0);
                        mediaExtractor.selectTrack(i5);
                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(i5);
                        // MediaMuxer accepts the orientation hint and tracks only before start, so
                        // this order is required; a rotation of 0 sets no hint.
                        if (i4 != 0) {
                            mediaMuxer.setOrientationHint(i4);
                        }
                        int addTrack = mediaMuxer.addTrack(trackFormat);
                        mediaMuxer.start();
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        // One 1 MiB (1048576-byte) buffer is reused for every sample, and each
                        // sample is read in at offset 0.
                        ByteBuffer allocate = ByteBuffer.allocate(1048576);
                        while (true) {
                            int readSampleData = mediaExtractor.readSampleData(allocate, 0);
                            // readSampleData returns a negative count once the selected track has
                            // no more samples, which ends the copy.
                            if (readSampleData < 0) {
                                break;
                            }
                            // Each sample keeps its original presentation time and flags, so key
                            // frames and timing carry over unchanged.
                            bufferInfo.set(0, readSampleData, mediaExtractor.getSampleTime(), mediaExtractor.getSampleFlags());
                            mediaMuxer.writeSampleData(addTrack, allocate, bufferInfo);
                            mediaExtractor.advance();
                        }
                        // stop must follow the last write and come before release for the MP4 to
                        // be finalized; nulling the local keeps the catch below from touching the
                        // released muxer.
                        mediaExtractor.release();
                        mediaMuxer.stop();
                        mediaMuxer.release();
                        mediaMuxer = null;
                        // Success hands the path to the callback, which dismisses the dialog,
                        // scans the file and finishes with it as the result.
                        editResultCallback.invoke(Boolean.TRUE, absolutePath);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mediaExtractor != null) {
                            mediaExtractor.release();
                        }
                        if (mediaMuxer != null) {
                            try {
                                mediaMuxer.release();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            file2.delete();
                        }
                        // The exception message, possibly null, goes to the failure branch, which
                        // shows a generic toast.
                        editResultCallback.invoke(Boolean.FALSE, e.getMessage());
                        return;
                    }
                }
                // Unmuted path: videoUri is treated as a filesystem path and wrapped by this app's
                // FileProvider with authority package name plus .provider; getUriForFile throws
                // IllegalArgumentException if the path is outside the provider's configured roots.
                String str = activity.videoUri;
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file2 = new File(file, System.currentTimeMillis() + ".mp4");
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(str));
                try {
                    InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                    // A null stream skips the copy, so no file is created and the exists check
                    // below takes the failure branch.
                    if (inputStream != null) {
                        try {
                            FileOutputStream outputStream = new FileOutputStream(file2);
                            try {
                                // Copies in 8192-byte chunks; the output stream is closed before
                                // the input stream.
                                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                            } catch (Throwable t) {
                                IoUtils.closeFinally(outputStream, t);
                                throw t;
                            }
                            outputStream.close();
                        } catch (Throwable t) {
                            IoUtils.closeFinally(inputStream, t);
                            throw t;
                        }
                        inputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    file2.delete();
                    file2 = null;
                }
                // The dialog closes before either outcome is shown.
                activity.dismissProgressDialog();
                if (file2 != null && file2.exists()) {
                    // Success mirrors EditResultCallback's success branch: scan, return the File
                    // under edit_path with result code -1, then finish.
                    MediaScannerConnection.scanFile(activity, new String[]{file2.getPath()}, null, new VideoScanListener(0));
                    Intent intent3 = new Intent();
                    intent3.putExtra("edit_path", file2);
                    activity.setResult(-1, intent3);
                    activity.finish();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.something_wrong), 0).show();
                }
                return;
        }
    }
}
