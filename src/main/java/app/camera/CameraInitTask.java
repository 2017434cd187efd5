/*
 * Runnable that acts on a CameraController2 according to mode. Mode 0 reads the provider from the
 * owner's future into cameraInfoProvider. Mode 1, and any other value, binds the host-selected
 * camera to the owner's lifecycle with no use cases and applies the host torch setting. Mode 1
 * returns at once while that provider is still null, so mode 0 has to complete first.
 */
package app.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import controller.CameraSettings;

public final class CameraInitTask implements Runnable {
    /**
     * 0 loads the provider; 1 or any other value binds the camera.
     */
    public final int mode;
    public final CameraController2 owner;

    public CameraInitTask(CameraController2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Checked exceptions from runTask are rethrown unchecked, because Runnable.run cannot
        // declare them.
        try {
            runTask();
        } catch (Exception e) {
            // get() of the provider future failed
            throw new RuntimeException(e);
        }
    }

    private void runTask() throws Exception {
        switch (mode) {
            case 0: {
                ListenableFuture ft = owner.cameraProviderFuture;
                // get() blocks until the future is done, so calling this before completion stalls
                // the calling thread; a null future leaves the provider null.
                owner.cameraInfoProvider = ft != null ? (ProcessCameraProvider) ft.get() : null;
                break;
            }

            case 1:
            default: {
                // Any failure while binding, such as bindToLifecycle rejecting the selector, is
                // printed and swallowed, and the camera stays unbound.
                try {
                    ProcessCameraProvider provider = owner.cameraInfoProvider;
                    CameraSettings host = owner.host;
                    if (provider == null) {
                        return;
                    }

                    FragmentActivity hostFragment = owner.context;
                    if (hostFragment == null) {
                        return;
                    }

                    CameraSelector facing = host.getCameraSelector();
                    // Returns without binding when the device has no camera matching the host
                    // selector.
                    boolean result = provider.hasCamera(facing);
                    if (!result) {
                        return;
                    }

                    FragmentActivity owner1 = owner.lifecycleOwner;
                    if (owner1 == null) {
                        return;
                    }

                    // Binding with no use cases still returns the Camera handle, which gives
                    // access to its info and control.
                    Camera instance = provider.bindToLifecycle(owner1, facing);
                    CameraInfo camInfo = instance.getCameraInfo();
                    boolean torch = camInfo.hasFlashUnit();
                    // The torch is set only when the camera has a flash unit.
                    if (torch) {
                        CameraControl control = instance.getCameraControl();
                        boolean stateValue = host.isTorchEnabled();
                        control.enableTorch(stateValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
