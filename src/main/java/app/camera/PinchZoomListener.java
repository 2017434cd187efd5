package app.camera;

import android.view.ScaleGestureDetector;

import app.camera.ui.HdCollageFragment;
import app.camera.ui.HdPhotoFragment;
import app.camera.ui.SlowMotionFragment;
import app.camera.ui.TimeLapseFragment;
import app.camera.ui.VideoCameraFragment;

import g0.f2_2;
import g0.k_2;
import g0.m_2;
import g0.t_2;

import java.util.Locale;

import app.flow.c0_2;

import rf.t1_2;

/**
 * One listener serves nine gesture targets. kind selects the type target is cast to, so a target
 * of any other type throws ClassCastException on the first callback. Kinds 0 to 3 keep zoom as an
 * offset above 1x, and kinds 4 to 8 keep the ratio itself.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    public PinchZoomListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returning true makes ScaleGestureDetector measure the next scale factor from this event.
     * Each factor is therefore one step, multiplied into the stored value rather than being a
     * total since the gesture began.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (kind) {
            case 0: {
                float scale = detector.getScaleFactor();
                CameraController controller = (CameraController) this.target;
                k_2 camera = controller.camera;
                // 1.0F stays the upper bound passed below whenever camera, info, state or its
                // value is null.
                float range = 1.0F;
                if (camera != null) {
                    t_2 info = camera.getCameraInfo();
                    if (info != null) {
                        androidx.lifecycle.b_2 state = info.x();
                        if (state != null) {
                            f2_2 value = (f2_2) state.d();
                            if (value != null) {
                                // The bound is one less than value.a(), matching the offset form:
                                // an offset of 1.5 is labelled "2.5x" and sent as ratio 2.5.
                                range = value.a() - 1.0F;
                            }
                        }
                    }
                }
                // maxZoomRatio is overwritten with the bound on every scale event, not only once.
                controller.maxZoomRatio = range;
                controller.zoomRatio = t1_2.j(controller.zoomRatio * scale, 0.0F, range);
                // torchState is raised for the length of the gesture, and onScaleEnd sets it back
                // to FALSE.
                controller.torchState.a(null, Boolean.TRUE);
                c0_2 flow = controller.zoomLevelState;
                // The level is ten times the offset, truncated, so 1.57 gives 15.
                Integer value = (int) (controller.zoomRatio * 10);
                flow.a(null, value);
                c0_2 label = controller.zoomLabelState;
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale
                // is.
                label.a(null, String.format(Locale.ENGLISH, "%.1f", controller.zoomRatio + 1) + "x");
                float ratio = controller.zoomRatio + 1;
                m_2 control = controller.cameraControl;
                if (control != null) {
                    control.a(ratio);
                }
                return true;
            }

            case 1: {
                float scale = detector.getScaleFactor();
                CameraController2 ctrl = (CameraController2) this.target;
                k_2 use = ctrl.boundCamera;
                float range = 1.0F;
                if (use != null) {
                    t_2 info = use.getCameraInfo();
                    if (info != null) {
                        androidx.lifecycle.b_2 state = info.x();
                        if (state != null) {
                            f2_2 value = (f2_2) state.d();
                            if (value != null) {
                                range = value.a() - 1.0F;
                            }
                        }
                    }
                }
                // Same steps as kind 0, on CameraController2. Here minZoomRatio receives the
                // bound, and recordingState is the flag raised during the gesture.
                ctrl.minZoomRatio = range;
                ctrl.zoomRatio = t1_2.j(ctrl.zoomRatio * scale, 0.0F, range);
                ctrl.recordingState.a(null, Boolean.TRUE);
                c0_2 flow = ctrl.zoomIndexState;
                Integer value = (int) (ctrl.zoomRatio * 10);
                flow.a(null, value);
                c0_2 label = ctrl.zoomLabelState;
                label.a(null, String.format(Locale.ENGLISH, "%.1f", ctrl.zoomRatio + 1) + "x");
                float ratio = ctrl.zoomRatio + 1;
                m_2 control = ctrl.cameraControl;
                if (control != null) {
                    control.a(ratio);
                }
                return true;
            }

            case 2: {
                float scale = detector.getScaleFactor();
                CameraVideoController ctrl = (CameraVideoController) this.target;
                k_2 use = ctrl.lifecycleCamera;
                float range = 1.0F;
                if (use != null) {
                    t_2 info = use.getCameraInfo();
                    if (info != null) {
                        androidx.lifecycle.b_2 state = info.x();
                        if (state != null) {
                            f2_2 value = (f2_2) state.d();
                            if (value != null) {
                                range = value.a() - 1.0F;
                            }
                        }
                    }
                }
                // On CameraVideoController, zoomRatio receives the bound and minZoomRatio holds
                // the offset, so the level, label and ratio below all come from minZoomRatio.
                // flashEnabled is the gesture flag.
                ctrl.zoomRatio = range;
                ctrl.minZoomRatio = t1_2.j(ctrl.minZoomRatio * scale, 0.0F, range);
                ctrl.flashEnabled.a(null, Boolean.TRUE);
                c0_2 flow = ctrl.lensFacing;
                Integer value = (int) (ctrl.minZoomRatio * 10);
                flow.a(null, value);
                c0_2 label = ctrl.speedLabel;
                label.a(null, String.format(Locale.ENGLISH, "%.1f", ctrl.minZoomRatio + 1) + "x");
                float ratio = ctrl.minZoomRatio + 1;
                m_2 control = ctrl.camera;
                if (control != null) {
                    control.a(ratio);
                }
                return true;
            }

            case 3: {
                float scale = detector.getScaleFactor();
                CameraCaptureManager mgr = (CameraCaptureManager) this.target;
                k_2 use = mgr.lifecycleCamera;
                float range = 1.0F;
                if (use != null) {
                    t_2 info = use.getCameraInfo();
                    if (info != null) {
                        androidx.lifecycle.b_2 state = info.x();
                        if (state != null) {
                            f2_2 value = (f2_2) state.d();
                            if (value != null) {
                                range = value.a() - 1.0F;
                            }
                        }
                    }
                }
                // On CameraCaptureManager, maxZoomRatio receives the bound and minZoomRatio holds
                // the offset. lensFacing is the gesture flag that onScaleEnd resets.
                mgr.maxZoomRatio = range;
                mgr.minZoomRatio = t1_2.j(mgr.minZoomRatio * scale, 0.0F, range);
                mgr.lensFacing.a(null, Boolean.TRUE);
                c0_2 flow = mgr.flashEnabled;
                Integer value = (int) (mgr.minZoomRatio * 10);
                flow.a(null, value);
                c0_2 label = mgr.speedLabel;
                label.a(null, String.format(Locale.ENGLISH, "%.1f", mgr.minZoomRatio + 1) + "x");
                float ratio = mgr.minZoomRatio + 1;
                m_2 control = mgr.cameraControl;
                if (control != null) {
                    control.a(ratio);
                }
                return true;
            }

            case 4: {
                HdCollageFragment hdcf = (HdCollageFragment) this.target;
                hdcf.targetZoom = hdcf.targetZoom * detector.getScaleFactor();
                // Bounds are 1 to 10, or 1 to 4 for the front camera. targetZoom was seeded from
                // currentZoom in onScaleBegin, so each gesture continues from the last applied
                // zoom.
                float max = 10.0F;
                if (hdcf.isFrontCamera()) {
                    max = 4.0F;
                }
                hdcf.targetZoom = t1_2.j(hdcf.targetZoom, 1.0F, max);
                // currentZoom is kept equal to the working value so that onScaleEnd and the next
                // onScaleBegin start from it.
                hdcf.currentZoom = hdcf.targetZoom;
                hdcf.applyZoom(hdcf.targetZoom);
                return true;
            }

            case 5: {
                HdPhotoFragment hdpf = (HdPhotoFragment) this.target;
                hdpf.pendingZoom = hdpf.pendingZoom * detector.getScaleFactor();
                // Same as kind 4, with pendingZoom as the working value.
                float max = 10.0F;
                if (hdpf.isFrontCamera()) {
                    max = 4.0F;
                }
                hdpf.pendingZoom = t1_2.j(hdpf.pendingZoom, 1.0F, max);
                hdpf.currentZoom = hdpf.pendingZoom;
                hdpf.applyZoom(hdpf.pendingZoom);
                return true;
            }

            case 6: {
                TimeLapseFragment tlf = (TimeLapseFragment) this.target;
                tlf.zoomFactor = tlf.zoomFactor * detector.getScaleFactor();
                // zoomFactor is the working value, seeded from zoomRatio, and it is applied
                // through setZoomRatio.
                float max = 10.0F;
                if (tlf.isFrontCamera()) {
                    max = 4.0F;
                }
                tlf.zoomFactor = t1_2.j(tlf.zoomFactor, 1.0F, max);
                tlf.zoomRatio = tlf.zoomFactor;
                tlf.setZoomRatio(tlf.zoomFactor);
                return true;
            }

            case 7: {
                VideoCameraFragment vcf = (VideoCameraFragment) this.target;
                vcf.zoomStart = vcf.zoomStart * detector.getScaleFactor();
                // The limit of 4 depends on isVideoSupported() here, not on a front camera check.
                float max = 10.0F;
                if (vcf.isVideoSupported()) {
                    max = 4.0F;
                }
                vcf.zoomStart = t1_2.j(vcf.zoomStart, 1.0F, max);
                vcf.currentZoom = vcf.zoomStart;
                vcf.applyZoom(vcf.zoomStart);
                return true;
            }

            // Any kind above 7, not only 8, is treated as a SlowMotionFragment, both here and in
            // onScaleEnd.
            case 8:
            default: {
                SlowMotionFragment smf = (SlowMotionFragment) this.target;
                smf.lastZoom = smf.lastZoom * detector.getScaleFactor();
                float max = 10.0F;
                if (smf.isFrontCamera()) {
                    max = 4.0F;
                }
                smf.lastZoom = t1_2.j(smf.lastZoom, 1.0F, max);
                smf.currentZoom = smf.lastZoom;
                smf.applyZoom(smf.lastZoom);
                return true;
            }
        }
    }

    /**
     * Seeds each fragment's working zoom from its applied zoom, so a new pinch starts from what is
     * on screen.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        switch (kind) {
            case 4: {
                HdCollageFragment hdcf = (HdCollageFragment) this.target;
                hdcf.targetZoom = hdcf.currentZoom;
                return true;
            }

            case 5: {
                HdPhotoFragment hdpf = (HdPhotoFragment) this.target;
                hdpf.pendingZoom = hdpf.currentZoom;
                return true;
            }

            case 6: {
                TimeLapseFragment tlf = (TimeLapseFragment) this.target;
                tlf.zoomFactor = tlf.zoomRatio;
                return true;
            }

            case 7: {
                VideoCameraFragment vcf = (VideoCameraFragment) this.target;
                vcf.zoomStart = vcf.currentZoom;
                return true;
            }

            case 8: {
                SlowMotionFragment smf = (SlowMotionFragment) this.target;
                smf.lastZoom = smf.currentZoom;
                return true;
            }

            // Kinds 0 to 3 keep their stored zoom between gestures and land here. The default
            // returns true, so the gesture still starts. Kinds above 8 also land here, without
            // seeding lastZoom.
            default:
                return super.onScaleBegin(detector);
        }
    }

    /**
     * Kinds 0 to 3 clear the flag raised in onScale. Kinds 4 to 8 apply the final zoom once more.
     */
    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        switch (kind) {
            case 0: {
                super.onScaleEnd(detector);
                c0_2 flow = ((CameraController) this.target).torchState;
                Boolean value = Boolean.FALSE;
                flow.a(null, value);
                break;
            }

            case 1: {
                super.onScaleEnd(detector);
                c0_2 flow = ((CameraController2) this.target).recordingState;
                Boolean value = Boolean.FALSE;
                flow.a(null, value);
                break;
            }

            case 2: {
                super.onScaleEnd(detector);
                c0_2 flow = ((CameraVideoController) this.target).flashEnabled;
                Boolean value = Boolean.FALSE;
                flow.a(null, value);
                break;
            }

            case 3: {
                super.onScaleEnd(detector);
                c0_2 flow = ((CameraCaptureManager) this.target).lensFacing;
                Boolean value = Boolean.FALSE;
                flow.a(null, value);
                break;
            }

            case 4: {
                HdCollageFragment hdcf = (HdCollageFragment) this.target;
                hdcf.applyZoom(hdcf.currentZoom);
                break;
            }

            case 5: {
                HdPhotoFragment hdpf = (HdPhotoFragment) this.target;
                hdpf.applyZoom(hdpf.currentZoom);
                break;
            }

            case 6: {
                TimeLapseFragment tlf = (TimeLapseFragment) this.target;
                tlf.setZoomRatio(tlf.zoomRatio);
                break;
            }

            case 7: {
                VideoCameraFragment vcf = (VideoCameraFragment) this.target;
                vcf.applyZoom(vcf.currentZoom);
                break;
            }

            case 8:
            default: {
                SlowMotionFragment smf = (SlowMotionFragment) this.target;
                smf.applyZoom(smf.currentZoom);
                break;
            }
        }
    }
}
