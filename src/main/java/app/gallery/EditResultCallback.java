/*
 * Handles the two-argument results of two separate flows, chosen by kind: kind 0 finishes a video
 * save in VideoEditActivity, and any other kind applies a camera filter picked in PhotoFragment.
 * The owner and payload fields are cast per kind, so a caller must pair the kind with the matching
 * types or invoke throws ClassCastException. Each branch returns Unit.
 */
package app.gallery;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import java.io.File;

import app.camera.model.CameraFilter;
import app.camera.ui.PhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import controller.CameraSettings;
import app.util.PreferenceStore;
import app.view.ViewUtils;

public final class EditResultCallback implements Function2 {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public EditResultCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            // Expects a Boolean success flag and a String, a VideoEditActivity owner and the
            // output File as payload.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                VideoEditActivity videoEditActivity = (VideoEditActivity) owner;
                File file = (File) payload;
                int i2 = VideoEditActivity.ZERO;
                // The scan is requested before the success check, so it runs for failed saves as
                // well, and the progress dialog is dismissed on both outcomes.
                MediaScannerConnection.scanFile(videoEditActivity, new String[]{file.getPath()}, null, new VideoScanListener(0));
                videoEditActivity.dismissProgressDialog();
                if (!booleanValue) {
                    Toast.makeText(videoEditActivity, videoEditActivity.getString(R.string.something_wrong), 0).show();
                    return unit;
                }
                // On success the File object itself is returned under edit_path with result code
                // -1 (RESULT_OK), and the activity closes.
                Intent intent = new Intent();
                intent.putExtra("edit_path", file);
                videoEditActivity.setResult(-1, intent);
                videoEditActivity.finish();
                return unit;
            default:
                // Expects the chosen CameraFilter and its Integer position in the filter list, a
                // PhotoFragment owner and that fragment's FragmentHdPhotoBinding as payload.
                CameraFilter cameraFilter = (CameraFilter) obj;
                int intValue = ((Integer) obj2).intValue();
                PhotoFragment hdPhotoFragment = (PhotoFragment) owner;
                FragmentHdPhotoBinding fragmentHdPhotoBinding = (FragmentHdPhotoBinding) payload;
                String str2 = cameraFilter.filterName;
                CameraSettings cameraSettings = hdPhotoFragment.cameraSettings;
                // Without CameraSettings the name is neither kept nor stored, but the label, the
                // scroll and the filter below still apply.
                if (cameraSettings != null) {
                    cameraSettings.currentFilter = str2;
                }
                if (cameraSettings != null) {
                    ((PreferenceStore) cameraSettings.preferenceStore).putString("HD_CAMERA_CURRENT_FILTER", (String) cameraSettings.currentFilter);
                }
                TextView textView = fragmentHdPhotoBinding.txtFilterName;
                ViewUtils.show(textView);
                ImageView imageView = fragmentHdPhotoBinding.imgFilterSelection;
                ViewUtils.show(imageView);
                fragmentHdPhotoBinding.txtFilterName.setText(str2);
                // Scrolls the list to the picked position, for example 3 for the fourth filter,
                // before the fragment applies the filter itself.
                fragmentHdPhotoBinding.cameraFilterRcView.smoothScrollToPosition(intValue);
                hdPhotoFragment.applyFilter(cameraFilter);
                return unit;
        }
    }
}
