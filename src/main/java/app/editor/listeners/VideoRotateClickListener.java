package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.media3.effect.DefaultVideoFrameProcessor;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoRotateBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogProgressBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import f4.b0_2;
import f4.e0_2;
import f4.f0_2;
import f4.g0_2;
import f4.h0_2;
import f4.j0_2;
import f4.m0_2;

import core.GeneralUtils;

import app.net.v_2;

import app.audio.p0_2;
import app.audio.t_2;
import app.audio.u_2;
import app.audio.w0_2;
import app.audio.y0_2;

import jf.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m4.n0_2;
import m4.o0_2;
import m4.v0_2;

import n4.d0_2;

import paths.PathUtils;

import rf.t1_2;

import se.k0_2;
import se.n1_2;

import ui.WindowUtils;

import xi.s_2;

/**
 * Handles every button on the rotate screen: 0 flips horizontally, 1 flips vertically, 2 rotates,
 * 3 toggles playback, 4 cancels, and any other value exports.
 */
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
                    // Each toggle only changes state. updatePreview must follow so the preview
                    // matches what export will apply.
                    act.flipHorizontal = !act.flipHorizontal;
                    act.updatePreview();
                    break;
                }
                case 1: {
                    act.flipVertical = !act.flipVertical;
                    act.updatePreview();
                    break;
                }
                case 2: {
                    // Cycles 0, 90, 180, 270 and back to 0 (270 + 90 = 360, and 360 % 360 = 0).
                    // The value stays in [0, 360) if it starts there.
                    act.rotation = (act.rotation + 90) % 360;
                    act.updatePreview();
                    break;
                }
                case 3: {
                    d0_2 exoPlayerImpl = act.player;
                    if (exoPlayerImpl != null) {
                        if (exoPlayerImpl.v()) {
                            exoPlayerImpl.M(false);
                        } else {
                            exoPlayerImpl.M(true);
                        }

                        ((ActivityVideoRotateBinding) act.getBinding()).playIcon.setImageResource(exoPlayerImpl.v() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
                    }
                    break;
                }
                case 4: {
                    int flags = VideoRotateActivity.defaultFlags;
                    // A result code of 0 is Activity.RESULT_CANCELED.
                    act.setResult(0);
                    act.finish();
                    break;
                }
                default: {
                    int flags = VideoRotateActivity.defaultFlags;
                    act.progressDialog = new Dialog(act);
                    DialogProgressBinding binding = DialogProgressBinding.inflate(act.getLayoutInflater());
                    binding.getClass();
                    Dialog dialog = act.progressDialog;
                    if (dialog == null) {
                        s_2.f("progressDialog");
                        throw null;
                    }
                    dialog.setContentView(binding.getRoot());
                    Dialog dialog2 = act.progressDialog;
                    if (dialog2 == null) {
                        s_2.f("progressDialog");
                        throw null;
                    }
                    dialog2.setCancelable(false);
                    Dialog dialog3 = act.progressDialog;
                    if (dialog3 == null) {
                        s_2.f("progressDialog");
                        throw null;
                    }
                    Window window = dialog3.getWindow();
                    if (window != null) {
                        WindowUtils.setBackgroundColor(0, window);
                    }
                    Dialog dialog5 = act.progressDialog;
                    if (dialog5 == null) {
                        s_2.f("progressDialog");
                        throw null;
                    }
                    Window window2 = dialog5.getWindow();
                    if (window2 != null) {
                        window2.setLayout(-1, -2);
                    }
                    Dialog dialog6 = act.progressDialog;
                    if (dialog6 == null) {
                        s_2.f("progressDialog");
                        throw null;
                    }
                    dialog6.show();
                    d0_2 player = act.player;
                    if (player != null) {
                        // The player gets T() before prepareForExport and before the source is
                        // copied.
                        player.T();
                    }
                    act.prepareForExport();
                    String originalFilePath = act.videoPath;
                    File outputDir = act.getExternalCacheDir();
                    Boolean isOutputDirCreated = outputDir != null ? outputDir.exists() : null;

                    if (!isOutputDirCreated) {
                        outputDir.mkdirs();
                    }

                    // The copy is named with a millisecond timestamp in the cache root, separate
                    // from the export output created later.
                    File tempFile = new File(outputDir, System.currentTimeMillis() + ".mp4");
                    // The authority is the package name plus ".provider", e.g.
                    // "<package>.provider". It must match the provider the app declares.
                    Uri outputUri = FileProvider.d(act, PathUtils.concat(act.getPackageName(), ".provider"), new File(originalFilePath));

                    // Copies the source video into the cache; on failure the temp file is discarded.
                    try {
                        InputStream inputStream = act.getContentResolver().openInputStream(outputUri);
                        if (inputStream != null) {
                            try {
                                final FileOutputStream tempFileOutputStream = new FileOutputStream(tempFile);

                                // Streams are closed innermost first. On error the throwable is
                                // rethrown, but only Exception is caught below, so an Error
                                // escapes onClick.
                                try {
                                    GeneralUtils.copyStream(inputStream, tempFileOutputStream);
                                } catch (Throwable throwable) {
                                    t1_2.i(tempFileOutputStream, throwable);
                                    throw throwable;
                                }
                                tempFileOutputStream.close();
                            } catch (Throwable throwable) {
                                t1_2.i(inputStream, throwable);
                                throw throwable;
                            }
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tempFile.delete();
                        // A null tempFile marks the failure for the check below.
                        tempFile = null;
                    }
                    // Stored even when null. The export below reads act.copiedFile, not tempFile,
                    // for its input Uri.
                    act.copiedFile = tempFile;
                    if (tempFile == null) {
                        act.dismissProgressDialog();
                        Toast.makeText(act, act.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    } else {
                        File outputCacheDir = act.getExternalCacheDir();
                        File outputFile = new File(outputCacheDir, System.currentTimeMillis() + ".mp4");
                        ArrayList effects = new ArrayList();
                        int rotation = act.rotation;
                        // An effect is added only if some transform was chosen. Otherwise the
                        // effect list stays empty.
                        if (rotation != 0 || act.flipHorizontal || act.flipVertical) {
                            // Flips are expressed as negative scale, e.g. a horizontal flip alone
                            // gives scaleX -1 and scaleY 1.
                            float scaleX = act.flipHorizontal ? -1.0F : 1.0F;
                            float scaleY = act.flipVertical ? -1.0F : 1.0F;
                            n0_2 transformationBuilder = new n0_2();
                            transformationBuilder.b(rotation);
                            transformationBuilder.a = scaleX;
                            transformationBuilder.b = scaleY;
                            // The degrees are read back from the builder's field c after
                            // b(rotation), not taken directly from act.rotation.
                            float rotationDegrees = transformationBuilder.c;
                            effects.add(new o0_2(scaleX, scaleY, rotationDegrees));
                        }

                        u_2 effectsSpec = new u_2(n1_2.k0, se.n0_2.l(effects));
                        b0_2 clippingBuilder = new b0_2();
                        se.d0_2 defaultList = se.n0_2.Y;
                        Uri videoUri = Uri.fromFile(act.copiedFile);
                        String mediaId = "";
                        List emptyKeys = Collections.EMPTY_LIST;
                        // -9223372036854775807L is Long.MIN_VALUE + 1, which media3 uses as
                        // C.TIME_UNSET.
                        i6.s_2 editedMediaItemSequence = new i6.s_2(new j0_2(mediaId, new f4.d0_2(clippingBuilder), videoUri != null ? new g0_2(videoUri, null, null, emptyKeys, n1_2.k0, -9223372036854775807L) : null, new f0_2(new e0_2()), m0_2.y, h0_2.a), false, false, -9223372036854775807L, -2147483647, effectsSpec);
                        Context context = act.getApplicationContext();
                        vg.b_2 muxerFactory = new vg.b_2(9);
                        m4.r_2 frameProcessorFactory = new DefaultVideoFrameProcessor.Factory.Builder().build();
                        ba.f_2 decoder = new ba.f_2(context, 2);
                        ek.g_2 controller = new ek.g_2(16);

                        // The transformer and its listener set are bound to the current thread's
                        // looper, falling back to the main looper. The thread checks below compare
                        // against this looper.
                        Looper looper = Looper.myLooper();
                        if (looper == null) {
                            looper = Looper.getMainLooper();
                        }

                        f6.d_2 listenerEvent = new f6.d_2(24);
                        v_2 clock = v_2.a;
                        i4.o_2 listenerSet = new i4.o_2(looper, clock, listenerEvent);
                        y0_2 transformer = new y0_2(context, new w0_2(-1, 0, null, null), listenerSet, muxerFactory, frameProcessorFactory, decoder, controller, looper);
                        String outputPath = outputFile.getPath();
                        i6.s_2[] moreItems = new i6.s_2[0];
                        t_2 sequence = new t_2(editedMediaItemSequence, moreItems);
                        t_2[] editedSequences = new t_2[0];
                        k0_2 builder = new k0_2(4);
                        builder.a(sequence);
                        builder.b(editedSequences);
                        AbstractCollection sequences = builder.g();
                        // This always holds here, because exactly one sequence is added just
                        // above.
                        i4.a_2.g(!sequences.isEmpty(), "The composition must contain at least one EditedMediaItemSequence.");
                        se.n0_2 compositionSequence = se.n0_2.l(sequences);
                        u_2 defaultSequenceSpec = u_2.c;
                        v0_2 loopingStrategy = v0_2.X;
                        i6.i_2 request = new i6.i_2(compositionSequence, loopingStrategy, defaultSequenceSpec, false);
                        // The export is started only when called on the looper the transformer was
                        // built with. onClick on the main thread satisfies this.
                        if (Looper.myLooper() == transformer.h) {
                            transformer.p = request;
                            transformer.q = outputPath;
                            transformer.m.b0();
                            transformer.b(request, new p0_2(outputPath, transformer.g, transformer.l, 0), transformer.l, 0L);
                        } else {
                            i_2.k("Transformer is accessed on the wrong thread.");
                        }

                        // The holder receives the activity and the output file. It is registered
                        // after the export start and only on the same looper.
                        ActivityFileHolder holder = new ActivityFileHolder(act, outputFile);
                        if (Looper.myLooper() == looper) {
                            listenerSet.a(holder);
                        } else {
                            i_2.k("Transformer is accessed on the wrong thread.");
                        }

                    }
                }
            }

    }

}
