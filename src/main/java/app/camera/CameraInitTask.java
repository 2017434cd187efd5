package app.camera;

import app.settings.CameraSettings;

/**
 * Mode 0 fills cameraInfoProvider from the future, and every other mode reads it, so mode 0 must
 * have run first.
 */
public final class CameraInitTask implements Runnable {
    public final int mode;
    public final CameraController2 owner;

    public CameraInitTask(CameraController2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // A null future leaves the provider null, and exceptions from get() are not caught
                // in this branch.
                q0.b_2 ft = owner.cameraProviderFuture;
                owner.cameraInfoProvider = ft != null ? (h1.d_2) ft.get() : null;
                break;
            }

            case 1:
            default: {
                try {
                    h1.d_2 provider = owner.cameraInfoProvider;
                    CameraSettings host = owner.host;
                    // Each missing piece ends the run silently. Exceptions below are printed and
                    // dropped.
                    if (provider == null) {
                        return;
                    }

                    androidx.fragment.app.l hostFragment = owner.context;
                    if (hostFragment == null) {
                        return;
                    }

                    g0.v_2 facing = host.getCameraSelector();
                    boolean result = provider.d(facing);
                    if (!result) {
                        return;
                    }

                    androidx.fragment.app.l owner1 = owner.lifecycleOwner;
                    if (owner1 == null) {
                        return;
                    }

                    g0.k_2 instance = provider.b(owner1, facing);
                    g0.t_2 camInfo = instance.getCameraInfo();
                    boolean torch = camInfo.r();
                    // control.i is called only when camInfo.r() is true.
                    if (torch) {
                        g0.m_2 control = instance.getCameraControl();
                        boolean stateValue = host.isTorchEnabled();
                        control.i(stateValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
