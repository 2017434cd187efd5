/*
 * Runs one background job on its own thread, with the mode choosing the job and the payload
 * holding its input. Modes 0 to 2 come from the PanoramaFragment constructor: mode 0 polls mosaic
 * progress about every 50 ms and posts it to the UI thread, mode 1 encodes the final panorama
 * under a wake lock and saves it, and mode 2 encodes a preview bitmap. Saving writes a file under
 * DCIM/Camera and a MediaStore entry, sets EXIF orientation, and broadcasts a new-picture intent.
 * Results reach the fragment as uiHandler messages (1 with the preview bitmap, 2 after a save
 * attempt, 3 or 4 on the other outcomes). The TaskLoop constructor fixes mode 3, which spins until
 * that loop stops running.
 */
package app.camera.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import camera.session.SessionHolder;
import app.gallery.VideoScanListener;
import r4.TaskLoop;
import android.media.ExifInterface;
import panorama.PanoramaState;
import kotlin.jvm.internal.Intrinsics;
import runnables.UiUpdateRunnable;

/**
 * Background worker; the mode selects which task runs on this thread.
 */
public final class PhotoTaskThread extends Thread {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which casts the payload to
     * TaskLoop, so mode and payload type must agree or run throws ClassCastException.
     */
    public final int mode;
    public final Object payload;

    /**
     * Fixes mode 3 so run takes the default branch; the thread gets an explicit name.
     */
    public PhotoTaskThread(TaskLoop extractor) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 3;
        this.payload = extractor;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object fragment = this.payload;
        // Declared outside the switch so the catch and finally blocks can close these streams; uri
        // remains null unless a MediaStore entry survives, and later steps test it.
        FileOutputStream fileOutputStream = null;
        OutputStream outputStream = null;
        Uri uri = null;
        switch(mode) {
            case 0:
                // Polls the progress and posts it to the UI thread until polling is switched off
                while(true) {
                    PanoramaFragment panorama = (PanoramaFragment) fragment;
                    // Re-checked once per pass, so polling ends only after the fragment clears
                    // progressUpdating; the pass in progress still finishes its wait and post.
                    if (!panorama.progressUpdating) {
                        return;
                    }
                    PanoramaState state = panorama.panoramaState;
                    Integer progress;
                    if (state != null) {
                        boolean progressFlag = panorama.progressFlag;
                        // With no panorama state the progress stays null, and that null is still
                        // posted to the UI.
                        progress = state.mosaic.reportProgress(true, progressFlag);
                    } else {
                        progress = null;
                    }
                    try {
                        // wait must run while holding the lock's monitor, otherwise it throws
                        // IllegalMonitorStateException; the 50 ms timeout paces the loop, and a
                        // notify on the lock ends the wait early.
                        synchronized (panorama.progressLock) {
                            panorama.progressLock.wait(50L);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached, which ends the thread.
                    Activity activity = panorama.requireActivity();
                    activity.runOnUiThread(new UiUpdateRunnable(14, panorama, progress));
                }
            case 1:
            {
                PanoramaFragment panorama = (PanoramaFragment) fragment;
                PowerManager.WakeLock wakeLock = panorama.wakeLock;
                if (wakeLock == null) {
                    // Fails at once if wakeLock was never assigned, before any encoding starts.
                    Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
                    throw null;
                }
                // The 600000 ms timeout (10 minutes) makes the lock lapse by itself if release is
                // never reached.
                wakeLock.acquire(600000L);
                SessionHolder result;
                try {
                    result = panorama.encodeMosaicJpeg(true);
                } finally {
                    PowerManager.WakeLock heldWakeLock = panorama.wakeLock;
                    if (heldWakeLock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
                        throw null;
                    }
                    heldWakeLock.release();
                }
                // A null result sends message 4 and an inactive result sends message 3; only an
                // active result goes on to the save path.
                if (result == null) {
                    Handler handler = panorama.uiHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(4);
                    }
                } else if (!result.active) {
                    Handler handler = panorama.uiHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(3);
                    }
                } else {
                    // Combines the two rotations and wraps at 360, for example 270 + 180 = 450
                    // becomes 90, and 90 + 270 = 360 becomes 0.
                    int orientation = (panorama.baseSensorRotation + panorama.cameraOrientation) % 360;
                    byte[] data = (byte[]) result.target;
                    // Null data skips all saving, but message 2 below is still sent.
                    if (data != null) {
                        String pattern = panorama.getResources().getString(R.string.pano_file_name_format);
                        long captureTime = panorama.captureStartTime;
                        // The title is built from the string-resource pattern and the capture
                        // start time, and is used for both the file name and the MediaStore title.
                        String title = new SimpleDateFormat(pattern).format(new Date(captureTime));
                        ContentResolver resolver = panorama.requireContext().getContentResolver();
                        long dateTaken = panorama.captureStartTime;
                        File directory = new File(String.join("", 
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                                "/Camera"));
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        // The file name is the title plus ".jpg" inside DCIM/Camera; the EXIF step
                        // below rebuilds this same path.
                        File file = new File(directory, title.concat(".jpg"));
                        Bitmap rotated = null;
                        byte[] jpegBytes = null;
                        boolean fileWritten = false;
                        try {
                            // The bitmap is always turned by 90 degrees and re-encoded at quality
                            // 100 into jpegBytes, which feed the MediaStore entry and its size,
                            // width and height; the DCIM file receives the unrotated data.
                            Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
                            Matrix matrix = new Matrix();
                            matrix.postRotate(90.0F);
                            rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            rotated.compress(Bitmap.CompressFormat.JPEG, 100, buffer);
                            jpegBytes = buffer.toByteArray();
                            fileOutputStream = new FileOutputStream(file);
                            fileOutputStream.write(data);
                            // Set only after the write succeeds, so the MediaStore entry is
                            // created only when the file was written.
                            fileWritten = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (Exception closeError) {
                                    closeError.printStackTrace();
                                }
                            }
                            uri = null;
                        } catch (Throwable t) {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (Exception closeError) {
                                    closeError.printStackTrace();
                                }
                            }
                            throw t;
                        }
                        if (fileWritten) {
                            try {
                                // Closes the file stream on the success path; the catch blocks
                                // above handle only the failure paths.
                                fileOutputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int width = rotated.getWidth();
                            int height = rotated.getHeight();
                            // The keys are MediaStore column names; width and height come from the
                            // rotated bitmap, and _size is the length of the re-encoded bytes.
                            ContentValues values = new ContentValues();
                            values.put("title", title);
                            values.put("_display_name", title.concat(".jpg"));
                            values.put("datetaken", Long.valueOf(dateTaken));
                            values.put("mime_type", "image/jpeg");
                            values.put("orientation", Integer.valueOf(orientation));
                            values.put("_size", Integer.valueOf(jpegBytes.length));
                            values.put("width", Integer.valueOf(width));
                            values.put("height", Integer.valueOf(height));
                            try {
                                // insert returns the new entry's uri, or null, in which case
                                // nothing is written and later steps treat the save as failed.
                                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri != null) {
                                    outputStream = resolver.openOutputStream(uri);
                                    if (outputStream != null) {
                                        outputStream.write(jpegBytes);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Drop the half-written MediaStore entry
                                if (uri != null) {
                                    resolver.delete(uri, null, null);
                                    uri = null;
                                }
                            } finally {
                                // The MediaStore stream is closed whether the write succeeded or
                                // not.
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // EXIF is written only when the entry was published and the orientation is
                        // not 0, for example 90 gives code "6".
                        if (uri != null && orientation != 0) {
                            File exifDirectory = new File(String.join("", 
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                                    "/Camera"));
                            if (!exifDirectory.exists()) {
                                exifDirectory.mkdirs();
                            }
                            // The EXIF tag goes to the DCIM file written earlier, not to the
                            // MediaStore stream.
                            String path = new File(exifDirectory, title.concat(".jpg")).getPath();
                            try {
                                ExifInterface exif = new ExifInterface(path);
                                // EXIF orientation codes for 0, 90, 180 and 270 degrees
                                String exifOrientation = "1";
                                if (orientation != 0) {
                                    if (orientation != 90) {
                                        if (orientation != 180) {
                                            if (orientation == 270) {
                                                exifOrientation = "8";
                                            }
                                        } else {
                                            exifOrientation = "3";
                                        }
                                    } else {
                                        exifOrientation = "6";
                                    }
                                }
                                exif.setAttribute("Orientation", exifOrientation);
                                exif.saveAttributes();
                                // Rescans the file so the media index picks up the changed EXIF
                                // data.
                                MediaScannerConnection.scanFile(panorama.requireContext(), new String[]{path}, null,
                                        new VideoScanListener(1));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Broadcasts the new picture only when a MediaStore uri exists.
                    if (uri != null) {
                        Context context = panorama.requireContext();
                        context.sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", uri));
                        context.sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));
                    }
                    // Message 2 follows every active result, even when the data was null or the
                    // save failed.
                    Handler handler = panorama.uiHandler;
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(2));
                    }
                }
                return;
            }
            case 2:
            {
                PanoramaFragment panorama = (PanoramaFragment) fragment;
                // Passing false encodes without the wake lock used for the final save.
                SessionHolder result = panorama.encodeMosaicJpeg(false);
                // Only an active result is decoded and sent as message 1 with the bitmap; a null
                // or inactive result sends message 4.
                if (result != null && result.active) {
                    byte[] data = (byte[]) result.target;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    Handler handler = panorama.uiHandler;
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(1, bitmap));
                    }
                } else {
                    Handler handler = panorama.uiHandler;
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(4));
                    }
                }
                return;
            }
            default:
                try {
                    // Busy-waits with no sleep, calling isRunning until it returns false; an
                    // InterruptedException is rethrown as IllegalStateException.
                    TaskLoop extractor = (TaskLoop) fragment;

                    while (extractor.isRunning()) {
                        // Keeps looping until the task reports it is done.
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return;
        }
    }

    /**
     * Used for modes 0 to 2; the payload must be the PanoramaFragment these branches cast to, and
     * the thread keeps the default name.
     */
    public PhotoTaskThread(
            PanoramaFragment fragment,
            int mode
    ) {
        super();
        this.mode = mode;
        this.payload = fragment;
    }
}
