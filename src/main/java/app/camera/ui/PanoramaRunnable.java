/*
 * Runs one of four panorama fragment tasks chosen by actionId, so one Runnable class covers
 * several jobs. Code 0 pulls the newest camera frame into the surface texture and copies its
 * transform matrix. Code 1 prepares the mosaic, code 2 restarts capture, and any other code hides
 * the capture frame. Codes 0 and 1 do nothing while the fragment's paused flag is set, and code 2
 * is the path that clears that flag.
 */
package app.camera.ui;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentPanoramaBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.LayoutPanoCaptureBinding;
import app.ui2.AppConstants;
import app.ui2.InvokeRunnable;
import kotlin.jvm.internal.Intrinsics;
import render.PanoramaRenderer;

public final class PanoramaRunnable implements Runnable {
    public final int actionId;
    public final PanoramaFragment fragment;

    public PanoramaRunnable(PanoramaFragment panoramaFragment, int i) {
        this.actionId = i;
        this.fragment = panoramaFragment;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                PanoramaFragment panoramaFragment = this.fragment;
                // isAdded is also checked, so a run queued before the fragment detached does
                // nothing.
                if (!panoramaFragment.paused && panoramaFragment.isAdded()) {
                    try {
                        SurfaceTexture surfaceTexture = panoramaFragment.surfaceTexture;
                        if (surfaceTexture != null) {
                            // updateTexImage latches the most recent frame into the texture. The
                            // transform matrix is read after it because the matrix describes the
                            // latched frame.
                            surfaceTexture.updateTexImage();
                        }
                        SurfaceTexture surfaceTexture2 = panoramaFragment.surfaceTexture;
                        if (surfaceTexture2 != null) {
                            float[] fArr = panoramaFragment.transformMatrix;
                            if (fArr != null) {
                                surfaceTexture2.getTransformMatrix(fArr);
                            } else {
                                // A missing matrix raises UninitializedPropertyAccessException, a
                                // RuntimeException that the catch below prints, so the frame
                                // update simply ends.
                                Intrinsics.throwUninitializedPropertyAccessException("mTransformMatrix");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                break;

            case 1:
                PanoramaFragment panoramaFragment2 = this.fragment;
                // Skipped while paused, so a run queued before a pause does not rebuild the
                // mosaic.
                if (!panoramaFragment2.paused) {
                    panoramaFragment2.prepareMosaic();
                    return;
                }
                return;

            case 2:
                PanoramaFragment panoramaFragment3 = this.fragment;
                if (panoramaFragment3.isAdded() && panoramaFragment3.viewBinding != null) {
                    // onPause runs first, and paused is set to false only afterwards, so whatever
                    // value onPause leaves there is overwritten before the restart steps.
                    panoramaFragment3.onPause();
                    FragmentPanoramaBinding fragmentPanoramaBinding = panoramaFragment3.viewBinding;
                    PanoramaRenderer panoRenderer = fragmentPanoramaBinding.layoutPanoCapture.panoRenderer.getRenderer();
                    // The renderer's callback is pointed at this fragment before the renderer view
                    // resumes below.
                    panoRenderer.callback = panoramaFragment3;
                    FragmentPanoramaBinding fragmentPanoramaBinding2 = panoramaFragment3.viewBinding;
                    View view = fragmentPanoramaBinding2.layoutPanoCapture.frame;
                    view.setVisibility(View.VISIBLE);
                    panoramaFragment3.paused = false;
                    OrientationEventListener orientationEventListener = panoramaFragment3.orientationListener;
                    if (orientationEventListener != null) {
                        orientationEventListener.enable();
                    }
                    // captureState goes back to 0 before the UI reset and the camera open.
                    panoramaFragment3.captureState = 0;
                    try {
                        // Steps run in this order: reset the UI, open the camera, prepare the
                        // mosaic, then resume the renderer view. If any step throws, the exception
                        // is printed and the delayed task below is not scheduled.
                        panoramaFragment3.resetCaptureUi();
                        panoramaFragment3.openCamera();
                        panoramaFragment3.prepareMosaic();
                        FragmentPanoramaBinding fragmentPanoramaBinding3 = panoramaFragment3.viewBinding;
                        fragmentPanoramaBinding3.layoutPanoCapture.panoRenderer.onResume();
                        PanoramaFrameHider delayedStopTask = new PanoramaFrameHider(panoramaFragment3, 0);
                        String[] strArr = AppConstants.PERMISSIONS;
                        // After 3000 ms, a PanoramaFrameHider with code 0 runs on the main looper,
                        // wrapped in an InvokeRunnable.
                        new Handler(Looper.getMainLooper()).postDelayed(new InvokeRunnable(delayedStopTask, 0), 3000L);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;

            default:
                // Reached for any code other than 0, 1 or 2. Each link of the binding chain is
                // null-checked, so with no view this does nothing.
                PanoramaFragment panoramaFragment4 = this.fragment;
                FragmentPanoramaBinding fragmentPanoramaBinding4 = panoramaFragment4.viewBinding;
                if (fragmentPanoramaBinding4 != null) {
                    LayoutPanoCaptureBinding layoutPanoCaptureBinding = fragmentPanoramaBinding4.layoutPanoCapture;
                    if (layoutPanoCaptureBinding != null) {
                        View view2 = layoutPanoCaptureBinding.frame;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                    }
                }
                return;
        }
    }
}
