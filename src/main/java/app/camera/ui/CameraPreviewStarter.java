/*
 * Starts the camera preview when invoked as a Kotlin no-argument function. It makes the preview
 * view visible and, if the fragment has a camera controller, passes the controller the stored
 * context, preview view, camera selector and brightness action to initialise the camera. It always
 * returns Unit.
 */
package app.camera.ui;

import androidx.camera.core.CameraSelector;

import android.content.Context;
import android.view.View;

import androidx.camera.view.PreviewView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.camera.CameraController;

public final class CameraPreviewStarter implements Function0 {
    public final FragmentHdPhotoBinding binding;
    public final PhotoFragment fragment;
    public final Context context;
    public final CameraSelector cameraCallback;
    public final BrightnessSetupAction2 brightnessAction;

    public CameraPreviewStarter(FragmentHdPhotoBinding fragmentHdPhotoBinding, PhotoFragment hdPhotoFragment, Context context, CameraSelector cameraFacing, BrightnessSetupAction2 action) {
        this.binding = fragmentHdPhotoBinding;
        this.fragment = hdPhotoFragment;
        this.context = context;
        this.cameraCallback = cameraFacing;
        this.brightnessAction = action;
    }

    @Override
    public final Object invoke() {
        FragmentHdPhotoBinding binding = this.binding;
        // The binding is read without a null check, so it must be non-null when this runs; the
        // view is made visible even when no controller exists.
        View view = binding.cameraPreviewView;
        view.setVisibility(View.VISIBLE);
        CameraController controller = this.fragment.cameraController;
        if (controller != null) {
            PreviewView cameraPreviewView = binding.cameraPreviewView;
            controller.initCamera(this.context, cameraPreviewView, this.cameraCallback, this.brightnessAction);
        }
        return Unit.INSTANCE;
    }
}
