/*
 * Pinch-zoom listener shared by nine screen types, with kind choosing the target. Kinds 0 to 3
 * drive controllers through an offset form. The offset above 1x is multiplied by each scale factor
 * and clamped to 0 through maximum ratio minus one. It is then published as a level and a label
 * and sent to CameraControl as offset plus one, while a flag flow stays true from onScale until
 * onScaleEnd. Kinds 4 to 8 drive fragments with an absolute zoom clamped to 1 through 10, or 1
 * through 4 when the fragment's check returns true.
 */
package app.camera;

import android.view.ScaleGestureDetector;

import app.camera.ui.HdCollageFragment;
import app.camera.ui.PhotoFragment;
import app.camera.ui.SlowMotionFragment;
import timelapse.TimeLapseFragment;
import app.camera.ui.VideoCameraFragment;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ranges.RangesKt;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * 0 CameraController, 1 CameraController2, 2 CameraVideoController, 3 CameraCaptureManager, 4
     * HdCollageFragment, 5 PhotoFragment, 6 TimeLapseFragment, 7 VideoCameraFragment, 8
     * SlowMotionFragment. onScale and onScaleEnd treat any unlisted value as 8.
     */
    public final int kind;
    /**
     * Cast to the type that kind selects, so a mismatched pair fails with ClassCastException on
     * the first gesture.
     */
    public final Object target;

    public PinchZoomListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (kind) {
            case 0: {
                // getScaleFactor is the span ratio since the previous event, so repeated
                // multiplication compounds. For example, offset 2.0 with factors 1.5 and then 1.2
                // gives 3.0 and then 3.6.
                float scale = detector.getScaleFactor();
                CameraController controller = (CameraController) this.target;
                Camera camera = controller.camera;
                // Stays 1.0 when the camera, its info or its zoom state is missing, which caps the
                // offset at 1.0 and the ratio at 2.0.
                float range = 1.0F;
                if (camera != null) {
                    CameraInfo info = camera.getCameraInfo();
                    if (info != null) {
                        LiveData state = info.getZoomState();
                        if (state != null) {
                            ZoomState value = (ZoomState) state.getValue();
                            if (value != null) {
                                // The bound is one less than the maximum zoom ratio, matching the offset form:
                                // an offset of 1.5 is labelled "2.5x" and sent as ratio 2.5.
                                range = value.getMaxZoomRatio() - 1.0F;
                            }
                        }
                    }
                }
                controller.maxZoomRatio = range;
                // With maximum ratio 8, the bound is 7. Offset 2.0 times factor 1.5 gives 3.0,
                // level 30, label "4.0x" and camera ratio 4.0. A factor that pushes past 7 is held
                // at 7, which is ratio 8.
                controller.zoomRatio = RangesKt.coerceIn(controller.zoomRatio * scale, 0.0F, range);
                // Marks a pinch in progress; onScaleEnd sets it back to false.
                controller.torchState.setValue(Boolean.TRUE);
                MutableStateFlow flow = controller.zoomLevelState;
                // The cast truncates toward zero, so offset 2.37 publishes 23.
                Integer value = (int) (controller.zoomRatio * 10);
                flow.setValue(value);
                MutableStateFlow label = controller.zoomLabelState;
                // Locale.ENGLISH keeps the decimal separator a dot even in locales that use a
                // comma.
                label.setValue(String.format(Locale.ENGLISH, "%.1f", controller.zoomRatio + 1) + "x");
                float ratio = controller.zoomRatio + 1;
                CameraControl control = controller.cameraControl;
                if (control != null) {
                    control.setZoomRatio(ratio);
                }
                return true;
            }

            case 1: {
                float scale = detector.getScaleFactor();
                // Same offset scheme as kind 0. Here minZoomRatio holds the bound, zoomRatio the
                // offset, recordingState the pinch flag and zoomIndexState the level.
                CameraController2 ctrl = (CameraController2) this.target;
                Camera use = ctrl.boundCamera;
                float range = 1.0F;
                if (use != null) {
                    CameraInfo info = use.getCameraInfo();
                    if (info != null) {
                        LiveData state = info.getZoomState();
                        if (state != null) {
                            ZoomState value = (ZoomState) state.getValue();
                            if (value != null) {
                                range = value.getMaxZoomRatio() - 1.0F;
                            }
                        }
                    }
                }
                ctrl.minZoomRatio = range;
                ctrl.zoomRatio = RangesKt.coerceIn(ctrl.zoomRatio * scale, 0.0F, range);
                ctrl.recordingState.setValue(Boolean.TRUE);
                MutableStateFlow flow = ctrl.zoomIndexState;
                Integer value = (int) (ctrl.zoomRatio * 10);
                flow.setValue(value);
                MutableStateFlow label = ctrl.zoomLabelState;
                label.setValue(String.format(Locale.ENGLISH, "%.1f", ctrl.zoomRatio + 1) + "x");
                float ratio = ctrl.zoomRatio + 1;
                CameraControl control = ctrl.cameraControl;
                if (control != null) {
                    control.setZoomRatio(ratio);
                }
                return true;
            }

            case 2: {
                float scale = detector.getScaleFactor();
                // Field roles differ here: zoomRatio holds the bound, minZoomRatio the offset,
                // flashEnabled the pinch flag, lensFacing the level, speedLabel the label and
                // camera the control.
                CameraVideoController ctrl = (CameraVideoController) this.target;
                Camera use = ctrl.lifecycleCamera;
                float range = 1.0F;
                if (use != null) {
                    CameraInfo info = use.getCameraInfo();
                    if (info != null) {
                        LiveData state = info.getZoomState();
                        if (state != null) {
                            ZoomState value = (ZoomState) state.getValue();
                            if (value != null) {
                                range = value.getMaxZoomRatio() - 1.0F;
                            }
                        }
                    }
                }
                ctrl.zoomRatio = range;
                ctrl.minZoomRatio = RangesKt.coerceIn(ctrl.minZoomRatio * scale, 0.0F, range);
                ctrl.flashEnabled.setValue(Boolean.TRUE);
                MutableStateFlow flow = ctrl.lensFacing;
                Integer value = (int) (ctrl.minZoomRatio * 10);
                flow.setValue(value);
                MutableStateFlow label = ctrl.speedLabel;
                label.setValue(String.format(Locale.ENGLISH, "%.1f", ctrl.minZoomRatio + 1) + "x");
                float ratio = ctrl.minZoomRatio + 1;
                CameraControl control = ctrl.camera;
                if (control != null) {
                    control.setZoomRatio(ratio);
                }
                return true;
            }

            case 3: {
                float scale = detector.getScaleFactor();
                // Here maxZoomRatio holds the bound, minZoomRatio the offset, lensFacing the pinch
                // flag, flashEnabled the level and speedLabel the label.
                CameraCaptureManager mgr = (CameraCaptureManager) this.target;
                Camera use = mgr.lifecycleCamera;
                float range = 1.0F;
                if (use != null) {
                    CameraInfo info = use.getCameraInfo();
                    if (info != null) {
                        LiveData state = info.getZoomState();
                        if (state != null) {
                            ZoomState value = (ZoomState) state.getValue();
                            if (value != null) {
                                range = value.getMaxZoomRatio() - 1.0F;
                            }
                        }
                    }
                }
                mgr.maxZoomRatio = range;
                mgr.minZoomRatio = RangesKt.coerceIn(mgr.minZoomRatio * scale, 0.0F, range);
                mgr.lensFacing.setValue(Boolean.TRUE);
                MutableStateFlow flow = mgr.flashEnabled;
                Integer value = (int) (mgr.minZoomRatio * 10);
                flow.setValue(value);
                MutableStateFlow label = mgr.speedLabel;
                label.setValue(String.format(Locale.ENGLISH, "%.1f", mgr.minZoomRatio + 1) + "x");
                float ratio = mgr.minZoomRatio + 1;
                CameraControl control = mgr.cameraControl;
                if (control != null) {
                    control.setZoomRatio(ratio);
                }
                return true;
            }

            case 4: {
                HdCollageFragment hdcf = (HdCollageFragment) this.target;
                // The working value was seeded from currentZoom in onScaleBegin. For example, 3.0
                // times factor 4 gives 12, which is held at 10, or at 4 when isFrontCamera returns
                // true.
                hdcf.targetZoom = hdcf.targetZoom * detector.getScaleFactor();
                float max = 10.0F;
                if (hdcf.isFrontCamera()) {
                    max = 4.0F;
                }
                hdcf.targetZoom = RangesKt.coerceIn(hdcf.targetZoom, 1.0F, max);
                // currentZoom follows each step, so onScaleEnd and the next onScaleBegin start
                // from the clamped value.
                hdcf.currentZoom = hdcf.targetZoom;
                hdcf.applyZoom(hdcf.targetZoom);
                return true;
            }

            case 5: {
                PhotoFragment hdpf = (PhotoFragment) this.target;
                hdpf.pendingZoom = hdpf.pendingZoom * detector.getScaleFactor();
                float max = 10.0F;
                if (hdpf.isFrontCamera()) {
                    max = 4.0F;
                }
                hdpf.pendingZoom = RangesKt.coerceIn(hdpf.pendingZoom, 1.0F, max);
                hdpf.currentZoom = hdpf.pendingZoom;
                hdpf.applyZoom(hdpf.pendingZoom);
                return true;
            }

            case 6: {
                TimeLapseFragment tlf = (TimeLapseFragment) this.target;
                // Same scheme, with zoomFactor as the working value and zoomRatio as the applied
                // zoom; setZoomRatio applies it.
                tlf.zoomFactor = tlf.zoomFactor * detector.getScaleFactor();
                float max = 10.0F;
                if (tlf.isFrontCamera()) {
                    max = 4.0F;
                }
                tlf.zoomFactor = RangesKt.coerceIn(tlf.zoomFactor, 1.0F, max);
                tlf.zoomRatio = tlf.zoomFactor;
                tlf.setZoomRatio(tlf.zoomFactor);
                return true;
            }

            case 7: {
                VideoCameraFragment vcf = (VideoCameraFragment) this.target;
                vcf.zoomStart = vcf.zoomStart * detector.getScaleFactor();
                float max = 10.0F;
                // Here the limit of 4 applies when isVideoSupported returns true.
                if (vcf.isVideoSupported()) {
                    max = 4.0F;
                }
                vcf.zoomStart = RangesKt.coerceIn(vcf.zoomStart, 1.0F, max);
                vcf.currentZoom = vcf.zoomStart;
                vcf.applyZoom(vcf.zoomStart);
                return true;
            }

            case 8:
            default: {
                // Reached for kind 8 and for any unlisted kind.
                SlowMotionFragment smf = (SlowMotionFragment) this.target;
                smf.lastZoom = smf.lastZoom * detector.getScaleFactor();
                float max = 10.0F;
                if (smf.isFrontCamera()) {
                    max = 4.0F;
                }
                smf.lastZoom = RangesKt.coerceIn(smf.lastZoom, 1.0F, max);
                smf.currentZoom = smf.lastZoom;
                smf.applyZoom(smf.lastZoom);
                return true;
            }
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Kinds 4 to 8 seed the working value from the applied zoom, so each pinch starts from
        // what is on screen. Kinds 0 to 3 carry their offset across gestures and take the default,
        // which returns true to accept the gesture.
        switch (kind) {
            case 4: {
                HdCollageFragment hdcf = (HdCollageFragment) this.target;
                hdcf.targetZoom = hdcf.currentZoom;
                return true;
            }

            case 5: {
                PhotoFragment hdpf = (PhotoFragment) this.target;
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

            default:
                return super.onScaleBegin(detector);
        }
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Kinds 0 to 3 clear the flag raised in onScale; kinds 4 to 8 call their apply method once
        // more with the final zoom.
        switch (kind) {
            case 0: {
                super.onScaleEnd(detector);
                MutableStateFlow flow = ((CameraController) this.target).torchState;
                Boolean value = Boolean.FALSE;
                flow.setValue(value);
                break;
            }

            case 1: {
                super.onScaleEnd(detector);
                MutableStateFlow flow = ((CameraController2) this.target).recordingState;
                Boolean value = Boolean.FALSE;
                flow.setValue(value);
                break;
            }

            case 2: {
                super.onScaleEnd(detector);
                MutableStateFlow flow = ((CameraVideoController) this.target).flashEnabled;
                Boolean value = Boolean.FALSE;
                flow.setValue(value);
                break;
            }

            case 3: {
                super.onScaleEnd(detector);
                MutableStateFlow flow = ((CameraCaptureManager) this.target).lensFacing;
                Boolean value = Boolean.FALSE;
                flow.setValue(value);
                break;
            }

            case 4: {
                HdCollageFragment hdcf = (HdCollageFragment) this.target;
                hdcf.applyZoom(hdcf.currentZoom);
                break;
            }

            case 5: {
                PhotoFragment hdpf = (PhotoFragment) this.target;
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
