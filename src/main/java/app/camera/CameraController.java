package app.camera;

import android.content.Context;
import android.util.Size;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;

import app.analysis.FrameAnalyzer;
import app.ui3.CallbackDispatcher;
import app.ui2.AppConstants;
import app.launch.StartCameraTask;
import app.model.FlashMode;
import app.settings.CameraSettings;
import app.ads2.DispatchTask;
import app.util.PreferenceStore;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model.CameraRadioItems;

import g0.f2_2;
import g0.g0_2;
import g0.l1_2;
import g0.m0_2;
import g0.m1_2;
import g0.p0_2;
import g0.p1_2;
import g0.r0_2;
import g0.z0_2;
import g0.z_2;

import app.flow.c0_2;
import app.flow.d0_2;

import kotlin.collections.CollectionsKt;

import m0.a2_2;
import m0.j1_2;
import m0.k1_2;
import m0.n0_2;
import m0.n1_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each ...Flow field is assigned the same object as its ...State field, so writes through one name
 * are seen through the other.
 */
public final class CameraController {
    public final PreferenceStore settings;
    public final CameraSettings cameraHost;
    public boolean initialized;
    public LifecycleCamera camera;
    public androidx.fragment.app.l pendingFragment;
    public androidx.fragment.app.l hostActivity;
    public hi.f_2 orientationListener;
    public q0.b_2 cameraProviderFuture;
    public h1.d_2 cameraProvider;
    public g0.m_2 cameraControl;
    public int retryCount;
    public z0_2 imageCapture;
    public p1_2 preview;
    public final ArrayList qualityOptions;
    public float zoomRatio;
    public float maxZoomRatio;
    public float currentZoomRatio;
    public final ek.g_2 pendingEvents;
    public final c0_2 zoomLevelState;
    public final c0_2 zoomLevelFlow;
    public final c0_2 torchState;
    public final c0_2 torchFlow;
    public final c0_2 zoomLabelState;
    public final c0_2 zoomLabelFlow;
    {
        zoomRatio = 1.0F;
        maxZoomRatio = 1.0F;
        currentZoomRatio = 1.0F;
        zoomLevelState = d0_2.a(1);
        zoomLevelFlow = zoomLevelState;
        torchState = d0_2.a(Boolean.FALSE);
        torchFlow = torchState;
        zoomLabelState = d0_2.a("1.0x");
        zoomLabelFlow = zoomLabelState;
        qualityOptions = AppConstants.getCameraQualities();
        this.pendingEvents = new ek.g_2(10);
    }

    public CameraController(PreferenceStore store, CameraSettings host) {
        this.settings = store;
        this.cameraHost = host;
    }

    /**
     * Returns null until a camera is bound and reports camera info.
     */
    public final f6.d0_2 getCameraState() {
        g0.t_2 info;
        g0.k_2 use = this.camera;
        f6.d0_2 state = null;
        if (use != null && (info = use.getCameraInfo()) != null) {
            state = info.i();
        }
        return state;
    }

    public final void setFlashMode(FlashMode flashMode) {
        z0_2 ic = this.imageCapture;
        if (ic != null) {
            // OFF -> 0, the two on modes -> 1, the last mode -> 2
            int ordinal = flashMode.ordinal();
            int flash;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    // Any ordinal past 3 returns here, so neither the capture flash nor the torch
                    // below is updated.
                    if (ordinal != 3) {
                        jf.i_2.c();
                        return;
                    }
                    flash = 2;
                } else {
                    flash = 1;
                }
            } else {
                flash = 0;
            }

            ie.b_2.y(3, "ImageCapture");
            if (flash != 0 && flash != 1 && flash != 2) {
                jf.i_2.j(m.a_2.i(flash, "Invalid flash mode: "));
                return;
            }
            synchronized (ic.r_3) {
                ic.t = flash;
                ic.J();
            }
        }

        // The torch follows the host's stored mode, not the flashMode argument, and is true only
        // for TORCH. This step runs even when imageCapture is null.
        g0.m_2 camera = this.cameraControl;
        if (camera != null) {
            boolean mode = (cameraHost.getFlashMode() == FlashMode.TORCH);
            camera.i(mode);
        }
    }

    /**
     * The stored fragment is used only after the provider future completes. With no hostActivity,
     * the listener is never added.
     */
    public final void setFragment(androidx.fragment.app.l frag) {
        this.pendingFragment = frag;
        q0.e_2 future = this.cameraProviderFuture;
        if (future != null) {
            Runnable r = new n0_2(this, 17);
            Context activity = this.hostActivity;
            if (activity != null) {
                future.addListener(r, activity.getMainExecutor());
            }
        }
    }

    /**
     * The preview is built and stored before the flash mode is read. An ordinal past 3 therefore
     * replaces this.preview but leaves imageCapture and binding as they were.
     */
    public final void startCamera(Context context, PreviewView preview, g0.v_2 lens, wi.a_2 callback) {
        String mode;
        preview.setScaleType(s1.i_2.FILL_CENTER);
        preview.setImplementationMode(s1.g_2.COMPATIBLE);

        m0_2 builder = new m0_2(1);
        p1_2 p = builder.c();
        p.F(preview.getSurfaceProvider());
        this.preview = p;

        z_2 mbuilder = new z_2(1);
        // The stored name must match a FlashMode constant exactly, because valueOf throws
        // IllegalArgumentException otherwise. "OFF" is used when the key is absent.
        mode = ((PreferenceStore) cameraHost.preferences).prefs.getString("HD_CAMERA_PHOTO_FLASH_TYPE", "OFF");
        FlashMode flashMode = FlashMode.valueOf((mode == null) ? "" : mode);
        int ordinal = flashMode.ordinal();
        int flash;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    jf.i_2.c();
                    return;
                }
                flash = 2;
            } else {
                flash = 1;
            }
        } else {
            flash = 0;
        }
        mbuilder.Y.l(k1_2.Z, flash);
        mbuilder.Y.l(k1_2.Y, 0);

        Size previewSize = cameraHost.getTargetSize();
        mbuilder.Y.l(n1_2.z, previewSize);

        // Out-of-range stored indexes fall back to the first or last quality option
        ArrayList qualities = this.qualityOptions;
        String qualityKey = context.getString(R.string.camera_image_quality_preference);
        PreferenceStore stor = this.settings;
        // The default index is 2. With three options, -1 selects option 0 and 7 selects option 2.
        // An empty option list throws in every branch.
        int index = stor.prefs.getInt(qualityKey, 2);
        int quality;
        if (index < 0) {
            quality = ((CameraRadioItems) qualities.get(0)).getValue();
        } else if (index >= qualities.size()) {
            quality = ((CameraRadioItems) CollectionsKt.last(qualities)).getValue();
        } else {
            quality = ((CameraRadioItems) qualities.get(index)).getValue();
        }

        ie.b_2.d(quality, 1, 100, "jpegQuality");
        mbuilder.Y.l(k1_2.p0, quality);

        z0_2 capture = mbuilder.c();
        this.imageCapture = capture;

        FrameAnalyzer frar = new FrameAnalyzer(new CallbackDispatcher(this, 14), 4);
        m0_2 b2 = new m0_2(0);
        solver.pool.Y.l(j1_2.Y, 0);
        j1_2 c = new j1_2(a2_2.c(solver.pool.Y));
        n1_2.p(c);
        p0_2 ba = new p0_2(c);
        // A new single-thread executor is created on every call, and the analyzer runs on it.
        ExecutorService exe = Executors.newSingleThreadExecutor();
        synchronized (ba.q) {
            r0_2 analyzer = ba.r_3;
            if (analyzer != null) {
                a1.d_2 f = new a1.d_2(frar, 8);
                synchronized (analyzer.z0) {
                    analyzer.X = f;
                    analyzer.m0 = exe;
                }
            }
            // p() runs only when no analyzer was set yet. It must come before ba.t is assigned,
            // because this check reads t.
            if (ba.t == null) {
                ba.p();
            }
            ba.s = exe;
            ba.t = frar;
        }

        // Binding runs on the activity's main executor. Without hostActivity, nothing is bound.
        Context activity = this.hostActivity;
        if (activity != null) {
            Executor executor = activity.getMainExecutor();
            DispatchTask job = new DispatchTask(this, lens, ba, callback, 2);
            executor.execute(job);
        }
    }

    /**
     * currentZoomRatio stores the ratio itself and falls back to 1.0 when no zoom value exists.
     * zoomRatio, by contrast, is kept by onScale as an offset above 1x.
     */
    public final void syncZoomRatio() {
        g0.k_2 use = this.camera;
        if (use != null) {
            androidx.lifecycle.b_2 zoom = use.getCameraInfo().x();
            f2_2 state = (f2_2) zoom.d();
            float ratio = state != null ? state.a() : 1.0F;
            this.currentZoomRatio = ratio;
        }
    }

    /**
     * For kind 1, the action is posted right after the permission request, without waiting for its
     * result.
     */
    public final void requestPermission(int kind, Context context, wi.a_2 action) {
        androidx.fragment.app.l activity = this.hostActivity;
        if (activity != null) {
            SaveCollagePhotoAction a = new SaveCollagePhotoAction(this, activity, kind, context, action);
            cameraHost.requestPermissions(activity, a);
            if (kind == 1) {
                cameraHost.post(new InvokeAction(action, 1));
            }
        }
    }

    /**
     * Until the provider exists, startup waits on the provider future. If either the future or
     * hostActivity is null, nothing starts.
     */
    public final void initCamera(Context context, PreviewView preview, g0.v_2 lens, wi.a_2 callback) {
        if (this.cameraProvider == null) {
            q0.e_2 future = this.cameraProviderFuture;
            if (future != null) {
                StartCameraTask a = new StartCameraTask(this, context, preview, lens, callback, 1);
                Context activity = this.hostActivity;
                if (activity != null) {
                    future.addListener(a, activity.getMainExecutor());
                }
            }
        } else {
            this.startCamera(context, preview, lens, callback);
        }
    }

    /**
     * Only the stored value and zoomLevelState change; no zoom is sent to the camera here.
     */
    public final void setZoomRatio(int zoom) {
        this.zoomRatio = zoom;
        this.zoomLevelState.a(null, zoom);
    }

    public final void setZoomLabel(String label) {
        this.zoomLabelState.a(null, label);
    }

    /**
     * Returns false when no activity is attached or the preference is unset.
     */
    public final boolean isHdrEnabled() {
        Context activity = this.hostActivity;
        if (activity == null) {
            return false;
        } else {
            String key = activity.getString(R.string.camera_HDR_preference);
            PreferenceStore store = this.settings;
            return store.prefs.getBoolean(key, false);
        }
    }

    /**
     * x and y are in PreviewView coordinates, which its metering point factory maps to a point.
     * Nothing is sent when cameraControl is null.
     */
    public final void focusOnPoint(float x, float y, PreviewView view) {
        m1_2 factory = view.getMeteringPointFactory();
        l1_2 point = factory.a(x, y);
        g0_2 meterin = new g0_2(point);
        meterin.a = 3000L;
        g0_2 action = new g0_2(meterin);
        g0.m_2 camera = this.cameraControl;
        if (camera != null) {
            camera.l(action);
        }
    }
}
