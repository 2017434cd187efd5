/*
 * Waits on the controller's camera provider future and stores the result on the controller. For
 * kind 1 it then calls startCamera with the preview, lens and callback it was built with. get
 * blocks the running thread, so this should only run once the future is done.
 */
package app.launch;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.CameraController;

import kotlin.jvm.functions.Function0;

/**
 * Runs once the controller's camera provider future has completed. Kind 0 only stores the
 * provider; kind 1 stores it and then starts the camera with the given preview, lens and callback.
 */
public final class StartCameraTask implements Runnable {
    public final CameraController controller;
    public final Context context;
    public final PreviewView preview;
    public final CameraSelector lens;
    public final Function0 callback;
    public final int kind;

    public StartCameraTask(CameraController controller, Context context, PreviewView preview, CameraSelector lens,
                           Function0 callback, int kind) {
        this.controller = controller;
        this.context = context;
        this.preview = preview;
        this.lens = lens;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraController controller = this.controller;
        ListenableFuture future = controller.cameraProviderFuture;
        try {
            // A null future stores a null provider instead of throwing, and kind 1 still goes on
            // to startCamera.
            controller.cameraProvider = future != null ? (ProcessCameraProvider) future.get() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (kind == 1) {
            controller.startCamera(context, preview, lens, callback);
        }
    }
}
