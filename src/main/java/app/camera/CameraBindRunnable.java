package app.camera;

import androidx.fragment.app.FragmentActivity;

import app.settings.CameraSettings;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Kind 0 only caches the provider. Any other kind also binds the chosen camera and applies the
 * saved zoom ratio.
 */
public final class CameraBindRunnable implements Runnable {
    public final int kind;
    public final CameraVideoController recorder;

    public CameraBindRunnable(CameraVideoController cameraVideoController, int i) {
        this.kind = i;
        this.recorder = cameraVideoController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean found = true;
        CameraVideoController cameraVideoController = this.recorder;
        switch (i) {
            case 0:
                // Here zoomState holds the provider future. cameraSelector becomes null when the
                // future is missing.
                q0.b_2 providerFuture = cameraVideoController.zoomState;
                cameraVideoController.cameraSelector = providerFuture != null ? (h1.d_2) providerFuture.get() : null;
                return;
            default:
                q0.b_2 providerFuture2 = cameraVideoController.zoomState;
                if (providerFuture2 != null) {
                    h1.d_2 provider = (h1.d_2) providerFuture2.get();
                    if (provider != null) {
                        CameraSettings cameraSettings = cameraVideoController.host;
                        g0.v_2 selector = cameraSettings.getCameraSelector();
                        ArrayList cameras = (ArrayList) provider.c();
                        // An empty camera list binds nothing and leaves cameraSelector as it was.
                        if (!cameras.isEmpty()) {
                            Iterator it = cameras.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    // Stops at the first camera the selector accepts, leaving
                                    // found true.
                                    if (!selector.a(CollectionsKt.listOf((g0.t_2) it.next())).isEmpty()) {
                                        break;
                                    }
                                } else {
                                    found = false;
                                    break;
                                }
                            }
                            // If no camera matches, the method returns with nothing bound.
                            if (found) {
                                cameraVideoController.cameraSelector = provider;
                                FragmentActivity owner = cameraVideoController.lifecycleOwner;
                                if (owner != null) {
                                    // Binding needs lifecycleOwner. Without it the provider is
                                    // stored but no camera is bound.
                                    g0.m_2 cameraControl = provider.b(owner, selector).getCameraControl();
                                    if (cameraControl != null) {
                                        cameraControl.i(cameraSettings.getZoomRatio());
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
