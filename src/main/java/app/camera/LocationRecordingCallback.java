package app.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import i1.k0_2;
import i1.w0_2;

import app.camera.ui.FragmentSessionAction;

/**
 * Finishes a video start once a location result arrives. A null location records without
 * coordinates.
 */
public final class LocationRecordingCallback implements wi.l {
    public final Activity activity;
    public final ContentValues values;
    public final CameraCaptureManager controller;
    public final w0_2 videoCapture;
    public final FragmentSessionAction onError;

    public LocationRecordingCallback(FragmentActivity activity, ContentValues values, CameraCaptureManager controller, w0_2 videoCapture, FragmentSessionAction onError) {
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
        if (location != null) {
            // These are written into the same ContentValues that VideoStartAction built, so the
            // coordinates stay in that object.
            cv.put("latitude", location.getLatitude());
            cv.put("longitude", location.getLongitude());
        }
        ContentResolver resolver2 = this.activity.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        i1.p_2 builder2 = new i1.p_2(resolver2);
        ((i1.g_2) builder2.Z).q0 = cv;
        if (location != null) {
            // Both bounds are inclusive, so -90, 90, -180 and 180 all pass.
            boolean latOk = location.getLatitude() >= -90.0d && location.getLatitude() <= 90.0d;
            ie.b_2.b("Latitude must be in the range [-90, 90]", latOk);
            boolean lonOk = location.getLongitude() >= -180.0d && location.getLongitude() <= 180.0d;
            ie.b_2.b("Longitude must be in the range [-180, 180]", lonOk);
            ((r9.c_2) builder2.Y).y(location);
        }
        i1.r_2 op = builder2.u();
        w0_2 vc = this.videoCapture;
        k0_2 fr = (k0_2) vc.K();
        ek.l pr = new ek.l(this.activity, fr, op);
        if (n2.a_2.a(this.activity, "android.permission.RECORD_AUDIO") == 0) {
            ek.l.f(pr);
        }
        // activeRecording is set only here, after the location has arrived, using the listener in
        // mode 1.
        this.controller.activeRecording = pr.d(this.controller.executor, new RecordingEventListener(1, this.controller, this.onError));
        return ji.u_2.a;
    }
}
