/*
 * Handles two panorama-screen clicks chosen by actionId. Code 0 opens the camera settings
 * activity. Any other code marks the sweep as failed and wakes a thread waiting on the fragment's
 * lock, but only while the fragment is not paused and has a surface texture.
 */
package app.camera.ui;

import android.content.Intent;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

public final class PanoramaClickListener implements View.OnClickListener {
    public final int actionId;
    public final PanoramaFragment fragment;

    public PanoramaClickListener(PanoramaFragment panoramaFragment, int i) {
        this.actionId = i;
        this.fragment = panoramaFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                PanoramaFragment panoramaFragment = this.fragment;
                panoramaFragment.startActivity(new Intent(panoramaFragment.requireContext(), CameraSettingActivity.class));
                break;

            default:
                PanoramaFragment panoramaFragment2 = this.fragment;
                if (!panoramaFragment2.paused && panoramaFragment2.surfaceTexture != null) {
                    panoramaFragment2.sweepFailed = true;
                    // notify must be called while holding the lock's monitor, or it throws
                    // IllegalMonitorStateException; it wakes at most one waiting thread.
                    synchronized (panoramaFragment2.lock) {
                        panoramaFragment2.lock.notify();
                    }
                }
                break;
        }
    }
}
