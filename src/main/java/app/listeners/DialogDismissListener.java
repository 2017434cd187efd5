/*
 * Closes the dialog it was given when the attached view is clicked. The index picks one of eleven
 * numbered branches or the default, and each of them ends in dialog.dismiss(), so any index gives
 * the same result. The settings screen passes different values per dialog: 2 for reset, 5, 3, 4
 * and 7 for its size pickers, and 6 for rate-us. The single field pair is fixed at construction
 * and never changes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values below 0 or above 10 fall to default, which also dismisses.
     */
    public final int index;
    /**
     * Must be non-null, since onClick calls dismiss() on it with no check. It is the same dialog
     * whose button this listener is attached to.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, including default, returns right after dismiss(), so nothing runs after
        // the switch.
        switch (index) {
            case 0: {
                int defaultValue = AfterCallFeatureActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int defaultValue = AfterCallFeatureActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int defaultValue = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 3: {
                int defaultValue = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 4: {
                int defaultValue = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 5: {
                int defaultValue = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 6: {
                int defaultValue = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 7: {
                int defaultValue = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 8: {
                int defaultValue = GalleryViewActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            case 9: {
                int defaultValue = ImageEditActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            case 10:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
