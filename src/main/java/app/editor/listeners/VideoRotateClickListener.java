/*
 * Handles the clicks on the video rotate screen, with action picking the behaviour: 0 and 1 toggle
 * horizontal and vertical flips, 2 turns by a quarter, 3 toggles playback, 4 cancels, and any
 * other value exports. The flip and rotation fields live on the activity, which previews them, and
 * the export reads the same fields. Export shows a blocking progress dialog, stops and releases
 * the player and copies the source video into the external cache through the app's FileProvider. A
 * Media3 Transformer then writes a new cache file with a ScaleAndRotateTransformation applied, and
 * ActivityFileHolder, given the activity and that file, listens for the end of the export.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.effect.ScaleAndRotateTransformation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.Transformer;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoRotateBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogProgressBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRotateClickListener implements View.OnClickListener {
    // Selects which button this listener handles.
    public final int action;
    public final VideoRotateActivity activity;

    public VideoRotateClickListener(VideoRotateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

            int _action = action;
            final VideoRotateActivity act = activity;

            switch (_action) {
                case 0: {
                    // Each toggle only changes state. resumeAtPosition must follow so the preview
                    // matches what export will apply.
                    act.flipX = !act.flipX;
                    act.resumeAtPosition();
                    break;
                }
                case 1: {
                    act.flipY = !act.flipY;
                    act.resumeAtPosition();
                    break;
                }
                case 2: {
                    // Cycles through 0, 90, 180 and 270: at 270, 270 + 90 = 360 and 360 % 360 = 0.
                    act.rotation = (act.rotation + 90) % 360;
                    act.resumeAtPosition();
                    break;
                }
                case 3: {
                    ExoPlayer exoPlayerImpl = act.player;
                    if (exoPlayerImpl != null) {
                        if (exoPlayerImpl.isPlaying()) {
                            exoPlayerImpl.setPlayWhenReady(false);
                        } else {
                            exoPlayerImpl.setPlayWhenReady(true);
                        }

                        ((ActivityVideoRotateBinding) act.getBinding()).playIcon.setImageResource(exoPlayerImpl.isPlaying() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
                    }
                    break;
                }
                case 4: {
                    int flags = VideoRotateActivity.DEFAULT_CODE;
                    // 0 is Activity.RESULT_CANCELED, so the caller gets no exported video.
                    act.setResult(0);
                    act.finish();
                    break;
                }
                default: {
                    int flags = VideoRotateActivity.DEFAULT_CODE;
                    // A new dialog is made for each export and kept on the activity so
                    // dismissProgressDialog can close it on every exit path below.
                    act.progressDialog = new Dialog(act);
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
                    // Not cancelable, so the dialog stays until code dismisses it.
                    dialog2.setCancelable(false);
                    Dialog dialog3 = act.progressDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    Window window = dialog3.getWindow();
                    if (window != null) {
                        // A transparent window background lets only the inflated layout show.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Dialog dialog5 = act.progressDialog;
                    if (dialog5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    Window window2 = dialog5.getWindow();
                    if (window2 != null) {
                        // MATCH_PARENT width and WRAP_CONTENT height.
                        window2.setLayout(-1, -2);
                    }
                    Dialog dialog6 = act.progressDialog;
                    if (dialog6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    dialog6.show();
                    ExoPlayer player = act.player;
                    if (player != null) {
                        // The player is stopped before it is released and before the source is
                        // copied.
                        player.stop();
                    }
                    // releasePlayer is called whether or not a player existed.
                    act.releasePlayer();
                    String originalFilePath = act.videoPath;
                    File outputDir = act.getExternalCacheDir();
                    // Without an external cache there is nowhere to write, so the dialog is
                    // closed, a toast is shown and break leaves the switch with nothing exported.
                    if (outputDir == null) {
                        act.dismissProgressDialog();
                        Toast.makeText(act, act.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // outputDir is known to be non-null here, so this always holds the result of
                    // exists().
                    Boolean isOutputDirCreated = outputDir != null ? outputDir.exists() : null;

                    if (!isOutputDirCreated) {
                        outputDir.mkdirs();
                    }

                    // The copy of the source is named by the current time in milliseconds.
                    File tempFile = new File(outputDir, System.currentTimeMillis() + ".mp4");
                    // The authority is the package name plus .provider; getUriForFile throws
                    // IllegalArgumentException for a file outside the paths configured for that
                    // provider.
                    Uri outputUri = FileProvider.getUriForFile(act, act.getPackageName() + ".provider", new File(originalFilePath));

                    // Copies the source video into the cache; on failure the temp file is discarded.
                    try {
                        // When this returns null, nothing is copied, tempFile stays set and the
                        // export below still runs on it.
                        InputStream inputStream = act.getContentResolver().openInputStream(outputUri);
                        if (inputStream != null) {
                            try {
                                final FileOutputStream tempFileOutputStream = new FileOutputStream(tempFile);

                                try {
                                    // Copies in 8192-byte chunks until the input is exhausted.
                                    ByteStreamsKt.copyTo(inputStream, tempFileOutputStream, 8192);
                                } catch (Throwable throwable) {
                                    // closeFinally closes the stream and adds any close error as
                                    // suppressed, so the copy error is the one rethrown.
                                    CloseableKt.closeFinally(tempFileOutputStream, throwable);
                                    throw throwable;
                                }
                                tempFileOutputStream.close();
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(inputStream, throwable);
                                throw throwable;
                            }
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed copy may leave a partial file, so it is deleted, and the null
                        // routes control to the error branch below.
                        tempFile.delete();
                        tempFile = null;
                    }
                    // Stored even when null. The export below reads act.outputFile, not tempFile,
                    // for its input Uri.
                    act.outputFile = tempFile;
                    if (tempFile == null) {
                        act.dismissProgressDialog();
                        Toast.makeText(act, act.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    } else {
                        File outputCacheDir = act.getExternalCacheDir();
                        // A second cache file, also named by milliseconds, receives the export
                        // while the copy serves as input.
                        File outputFile = new File(outputCacheDir, System.currentTimeMillis() + ".mp4");
                        ArrayList effects = new ArrayList();
                        int rotation = act.rotation;
                        // With no rotation and no flip the effect list stays empty, and the item
                        // is exported with no video effect.
                        if (rotation != 0 || act.flipX || act.flipY) {
                            // Flips are negative scales: flipX true and flipY false give scale
                            // (-1, 1), combined with the rotation, for example 90 degrees.
                            float scaleX = act.flipX ? -1.0F : 1.0F;
                            float scaleY = act.flipY ? -1.0F : 1.0F;
                            ScaleAndRotateTransformation.Builder transformationBuilder = new ScaleAndRotateTransformation.Builder();
                            transformationBuilder.setRotationDegrees(rotation);
                            transformationBuilder.setScale(scaleX, scaleY);
                            effects.add(transformationBuilder.build());
                        }
                        // The first list holds audio processors, none here; the second holds the
                        // video effects.
                        Effects effectsSpec = new Effects(Collections.emptyList(), effects);
                        Uri videoUri = Uri.fromFile(act.outputFile);
                        EditedMediaItem editedMediaItem = new EditedMediaItem.Builder(MediaItem.fromUri(videoUri)).setEffects(effectsSpec).build();
                        // The holder receives the activity and the output file, and hears when
                        // the export ends. The transformer works on the calling thread's looper,
                        // here the main one.
                        ActivityFileHolder holder = new ActivityFileHolder(act, outputFile);
                        Transformer transformer = new Transformer.Builder(act.getApplicationContext()).addListener(holder).build();
                        // start returns at once, and completion or failure reaches the holder
                        // through its listener.
                        transformer.start(editedMediaItem, outputFile.getPath());
                    }
                }
            }

    }

}
