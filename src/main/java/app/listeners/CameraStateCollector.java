/*
 * Reacts to Kotlin flow emissions for the camera activity by working directly on the activity's
 * dialog, binding and pending-uri fields. The constructor used fixes the mode: the one-argument
 * form gets Boolean location values, and the scope form gets nullable Uri values. Neither branch
 * suspends, so emit returns Unit straight away.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.RequestBuilder;

import app.flow2.FlowTask;
import controller.CameraSettings;
import app.view.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode 0 collects the location state and shows or dismisses the location dialog,
 * mode 1 collects the latest media uri for the thumbnail.
 */
public final class CameraStateCollector implements FlowCollector {
    public final int mode;

    public final CameraMainActivity activity;

    public CameraStateCollector(CameraMainActivity cameraMainActivity) {
        this.mode = 0;
        this.activity = cameraMainActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // Unboxing assumes a non-null Boolean, so a null emission throws here.
                boolean booleanValue = (Boolean) value;
                CameraMainActivity activity = this.activity;
                CameraSettings cameraSettings;
                // The dialog is offered only for a false flag while location is on in the camera
                // settings; a true flag, null settings or location switched off all go to the
                // dismiss branch.
                if (!booleanValue && (cameraSettings = activity.cameraController) != null && cameraSettings.isLocationEnabled()) {
                    // Android cannot add a dialog window to an activity that is finishing or
                    // destroyed, so nothing is shown then, and no dismiss runs either.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        Dialog current = activity.bottomSheetDialog;
                        // Checking the shared field stops a second dialog stacking on one already
                        // showing when the flow repeats a false value.
                        if (current == null || !current.isShowing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyTransparentBottomSheetDialogTheme);
                            LayoutInflater from = LayoutInflater.from(activity);
                            int layoutRes = R.layout.dialog_location;
                            View inflatedView = from.inflate(layoutRes, null);
                            builder.setView(inflatedView);
                            // Back presses and outside taps do not close it, so it stays until a
                            // dismiss call such as the one in the else branch.
                            builder.setCancelable(false);
                            TextView locationDisableRetry = (TextView) inflatedView.findViewById(R.id.locationDisableRetry);
                            locationDisableRetry.setSelected(true);
                            // The listener gets the retry view, the whole inflated layout and the
                            // activity, with mode 0.
                            locationDisableRetry.setOnClickListener(new AdType2(locationDisableRetry, inflatedView, activity, 0));
                            activity.bottomSheetDialog = builder.create();
                            Dialog dialog = activity.bottomSheetDialog;

                            if (dialog != null) {
                                dialog.show();
                            }

                            Dialog dialog2 = activity.bottomSheetDialog;
                            Window window = dialog2 == null ? null : dialog2.getWindow();
                            if (window != null) {
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int widthPixels = displayMetrics.widthPixels;
                                // Width is 90% of the screen width, truncated: a 1080 px display
                                // gives 972 px. -2 is WRAP_CONTENT for the height, and gravity 17
                                // is Gravity.CENTER.
                                window.setLayout((int) (widthPixels * 0.9), -2);
                                window.setGravity(17);
                            }
                        }
                    }
                } else {
                    // Dismissing a dialog that is not showing is a no-op, so this runs unchecked;
                    // the field keeps the old object, which the next qualifying false flag finds
                    // not showing and replaces.
                    Dialog dialog = activity.bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) value;
                if (uri != null) {
                    // Unlike ThumbnailCoroutine's mode 0, a null uri leaves pendingUri as it was;
                    // a non-null one is stored, and FlowTask code 1 is posted with delay 300.
                    activity.pendingUri = uri;
                    ViewUtils.postDelayed(300L, new FlowTask(1, activity, uri));
                } else {
                    ActivityCameraMainBinding activityCameraMainBinding = activity.binding;
                    if (activityCameraMainBinding != null) {
                        CircleImageView cameraImagePhotoVideoThumbnail = activityCameraMainBinding.cameraImagePhotoVideoThumbnail;
                        if (cameraImagePhotoVideoThumbnail != null) {
                            // The binding and the view are each null-checked, so if either is
                            // missing this step is skipped.
                            RequestBuilder request = Glide.with(activity).load("");
                            request.into(cameraImagePhotoVideoThumbnail);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CameraStateCollector(CoroutineScope coroutineScope, CameraMainActivity cameraMainActivity) {
        this.mode = 1;
        this.activity = cameraMainActivity;
    }
}
