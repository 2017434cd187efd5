/*
 * Handles taps on the call-end cards by opening CameraMainActivity as the root of a new task, then
 * closing the fragment's own activity and task. The action code is fixed at construction and only
 * picks the "selectedPos" extra: 0 gives 1, 1 gives 2, and any other code gives 3. Every branch
 * sets "isCallEnd" to true and uses the same intent flags.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Used for requireActivity and startActivity, which throw IllegalStateException if the
     * fragment is no longer attached when the tap arrives.
     */
    public final CallEndFragment fragment; // The fragment's reference

    // Constructor to pass the fragment's reference and the action (int)
    public CardClickListener(CallEndFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    // Action to perform on the click
    public final int action;

    @Override
    public void onClick(View v) {
        // The action code is one less than the "selectedPos" it sends; for example, code 1 sends
        // 2.
        switch (action) {
            case 0:
                // Open CameraMainActivity with specific extras
                Intent intentCapturePhoto = new Intent(fragment.requireActivity(), CameraMainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears any task that already holds the
                // activity, so the camera starts as the only activity in a fresh task.
                intentCapturePhoto.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentCapturePhoto.putExtra("selectedPos", 1);
                intentCapturePhoto.putExtra("isCallEnd", true);
                fragment.startActivity(intentCapturePhoto);  // Start activity
                // This runs after startActivity, so the new task is already requested when the
                // current activity finishes and leaves recents.
                fragment.requireActivity().finishAndRemoveTask();
                break;
            case 1:
                // Open CameraMainActivity with specific extras
                Intent intentRecordVideo = new Intent(fragment.requireActivity(), CameraMainActivity.class);
                intentRecordVideo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentRecordVideo.putExtra("selectedPos", 2);
                intentRecordVideo.putExtra("isCallEnd", true);
                fragment.startActivity(intentRecordVideo);  // Start activity
                fragment.requireActivity().finishAndRemoveTask();
                break;
            // This branch takes code 2 and also any code other than 0 or 1.
            default:
                // Open CameraMainActivity with specific extras
                Intent intentSlowMo = new Intent(fragment.requireActivity(), CameraMainActivity.class);
                intentSlowMo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentSlowMo.putExtra("selectedPos", 3);
                intentSlowMo.putExtra("isCallEnd", true);
                fragment.startActivity(intentSlowMo);  // Start activity
                fragment.requireActivity().finishAndRemoveTask();
                break;
        }
    }
}
