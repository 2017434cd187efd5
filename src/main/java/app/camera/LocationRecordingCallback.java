/*
 * Receives the location requested by VideoStartAction and starts the video recording with it. A
 * non-null Location adds latitude and longitude columns and an embedded location to the MediaStore
 * output, while null records without them. The recording starts on the controller's executor with
 * a mode-1 RecordingEventListener and is stored as controller.activeRecording.
 */
package app.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.camera.ui.FragmentSessionAction;

public final class LocationRecordingCallback implements Function1 {
    public final Activity activity;
    public final ContentValues values;
    public final CameraCaptureManager controller;
    public final VideoCapture videoCapture;
    public final FragmentSessionAction onError;

    public LocationRecordingCallback(FragmentActivity activity, ContentValues values, CameraCaptureManager controller, VideoCapture videoCapture, FragmentSessionAction onError) {
        this.activity = activity;
        this.values = values;
        this.controller = controller;
        this.videoCapture = videoCapture;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        ContentValues cv = this.values;
        // The columns are put into the caller's ContentValues object itself, which already holds
        // the display name, MIME type and relative path.
        if (location != null) {
            cv.put("latitude", location.getLatitude());
            cv.put("longitude", location.getLongitude());
        }
        ContentResolver resolver2 = this.activity.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        MediaStoreOutputOptions.Builder builder2 = new MediaStoreOutputOptions.Builder(resolver2, uri);
        builder2.setContentValues(cv);
        if (location != null) {
            // A value out of range makes checkArgument throw IllegalArgumentException out of
            // invoke before any recording starts. For example, latitude 91.0 fails here.
            boolean latOk = location.getLatitude() >= -90.0d && location.getLatitude() <= 90.0d;
            Preconditions.checkArgument(latOk, "Latitude must be in the range [-90, 90]");
            boolean lonOk = location.getLongitude() >= -180.0d && location.getLongitude() <= 180.0d;
            Preconditions.checkArgument(lonOk, "Longitude must be in the range [-180, 180]");
            builder2.setLocation(location);
        }
        MediaStoreOutputOptions op = builder2.build();
        VideoCapture vc = this.videoCapture;
        // The cast holds only when the VideoCapture was built with a Recorder output, as both
        // startRecording methods do.
        Recorder fr = (Recorder) vc.getOutput();
        PendingRecording pr = new PendingRecording(this.activity, fr, op);
        // 0 is PackageManager.PERMISSION_GRANTED. Without that permission the recording has video
        // only.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") == 0) {
            pr.withAudioEnabled();
        }
        // The new recording replaces whatever activeRecording held, and its events arrive on the
        // controller's executor.
        this.controller.activeRecording = pr.start(this.controller.executor, new RecordingEventListener(1, this.controller, this.onError));
        return Unit.INSTANCE;
    }
}
