/*
 * Resolves the camera provider future held by a CameraVideoController and either just stores the
 * provider or also binds a camera and applies the saved zoom. Kind 0 only copies the provider into
 * the controller's cameraSelector field. Any other kind first checks that the selector from the
 * controller's CameraSettings matches at least one available camera. It then stores the provider,
 * binds to recordingFragment and sets the zoom ratio. Both branches block on the future's get()
 * until the provider is ready.
 */
package app.camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import controller.CameraSettings;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class CameraBindRunnable implements Runnable {
    /**
     * 0 selects the store-only path; every other value runs the match, bind and zoom path.
     */
    public final int kind;
    public final CameraVideoController recorder;

    public CameraBindRunnable(CameraVideoController cameraVideoController, int i) {
        this.kind = i;
        this.recorder = cameraVideoController;
    }

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            // get() of the provider future failed
            throw new RuntimeException(e);
        }
    }

    private void runTask() throws Exception {
        int i = this.kind;
        boolean found = true;
        CameraVideoController cameraVideoController = this.recorder;
        switch (i) {
            case 0:
                ListenableFuture providerFuture = cameraVideoController.zoomState;
                // A null future leaves the field null instead of throwing.
                cameraVideoController.cameraSelector = providerFuture != null ? (ProcessCameraProvider) providerFuture.get() : null;
                return;
            default:
                ListenableFuture providerFuture2 = cameraVideoController.zoomState;
                if (providerFuture2 != null) {
                    ProcessCameraProvider provider = (ProcessCameraProvider) providerFuture2.get();
                    if (provider != null) {
                        CameraSettings cameraSettings = cameraVideoController.host;
                        CameraSelector selector = cameraSettings.getCameraSelector();
                        ArrayList cameras = new ArrayList(provider.getAvailableCameraInfos());
                        // With no available cameras the method returns here without storing the
                        // provider or binding anything.
                        if (!cameras.isEmpty()) {
                            Iterator it = cameras.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    // Each camera is filtered on its own, and a non-empty result
                                    // means the selector accepts it. For example, a front-facing
                                    // selector over [back, front] rejects the first, accepts the
                                    // second and breaks with found still true.
                                    if (!selector.filter(CollectionsKt.listOf((CameraInfo) it.next())).isEmpty()) {
                                        break;
                                    }
                                } else {
                                    // Reached only when every camera was rejected, which skips
                                    // storing and binding.
                                    found = false;
                                    break;
                                }
                            }
                            if (found) {
                                cameraVideoController.cameraSelector = provider;
                                // Binding needs recordingFragment as the lifecycle owner; without
                                // one the provider is stored but nothing is bound.
                                FragmentActivity owner = cameraVideoController.recordingFragment;
                                if (owner != null) {
                                    CameraControl cameraControl = provider.bindToLifecycle(owner, selector).getCameraControl();
                                    if (cameraControl != null) {
                                        // The zoom ratio from settings is applied only after the
                                        // bind yields a camera control.
                                        cameraControl.setZoomRatio(cameraSettings.getZoomRatio());
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
