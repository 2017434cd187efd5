/*
 * Handles touches on the camera preview for four screens, chosen by mode: 0 collage, 1 photo, 2
 * time-lapse, and any other value video. Each branch first hands the event to the fragment's tap
 * and scale gesture detectors. It then turns a one-finger vertical drag into an exposure level
 * shown on the brightness seek bar. On DOWN it records the finger's y and the camera's current
 * exposure as a 0 to 1 fraction; on MOVE it adds the drag distance over the preview height to that
 * fraction; on UP or CANCEL it clears the multi-touch flag and posts a delayed action. All gesture
 * state lives in fields of the fragment, so a drag only has a baseline after its DOWN.
 */
package app.camera.ui;

import timelapse.TimeLapseFragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.CameraVideoController;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.Camera;
import androidx.camera.core.ExposureState;
import kotlin.jvm.internal.Intrinsics;
import app.io.IoUtils;
import app.session.AnimationCallback;
import app.view.ViewUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;
import compat.CoreUtils;

public final class PreviewTouchListener implements View.OnTouchListener {
    /**
     * Selects the onTouch branch and fixes the runtime types: 0 needs HdCollageFragment with
     * CameraController, 1 PhotoFragment with CameraController, 2 TimeLapseFragment with its
     * binding, and any other value VideoCameraFragment with its binding.
     */
    public final int mode;
    public final Fragment fragment;
    /**
     * Holds either a CameraController or a view binding depending on mode; a mismatch fails with
     * ClassCastException on the first touch.
     */
    public final Object  data;



    public PreviewTouchListener(Fragment fragment, Object data, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                HdCollageFragment fragment = (HdCollageFragment) this.fragment;
                CameraController data = (CameraController) this.data;
                // The detectors see every event before the drag logic, including the DOWN that
                // sets the baseline, so taps and pinches keep working alongside the vertical drag.
                GestureDetector gestureDetector = fragment.gestureDetector;
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                ScaleGestureDetector scaleGestureDetector = fragment.scaleGestureDetector;
                if (scaleGestureDetector != null) {
                    scaleGestureDetector.onTouchEvent(event);
                }
                // Once a second finger lands, cameraReady stays true until UP or CANCEL, so a
                // pinch that ends with one finger still down does not start moving the brightness
                // bar.
                if (event.getPointerCount() > 1) {
                    fragment.cameraReady = true;
                }
                // The raw action is compared with 0 DOWN, 1 UP, 2 MOVE and 3 CANCEL; any other
                // value, such as a second pointer going down or up, falls to return true without
                // changing state.
                int actionMasked = event.getAction();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            // Positive when the finger has moved up from the DOWN position. The
                            // drag counts only once it passes fragment.pinchThreshold pixels.
                            float f = fragment.pinchBaseZoom - event.getY();
                            // The threshold test uses the same distance as f with the sign
                            // dropped; NaN and infinity are rejected because f is divided and then
                            // becomes a seek bar position.
                            if (!fragment.cameraReady && Math.abs(event.getY() - fragment.pinchBaseZoom) > fragment.pinchThreshold && !Float.isNaN(f) && !Float.isInfinite(f)) {
                                FragmentHdCollageBinding fragmentHdCollageBinding = fragment.binding;
                                if (fragmentHdCollageBinding.cameraPreviewView.getHeight() != 0) {
                                    FragmentHdCollageBinding fragmentHdCollageBinding2 = fragment.binding;
                                    // Dividing by the preview height makes a full-height drag
                                    // change the level by 1.0; e.g. start 0.5 and a 300 px drag up
                                    // on a 1200 px preview give 0.5 + 0.25 = 0.75, so progress 75.
                                    float f2 = f / ((float) fragmentHdCollageBinding2.cameraPreviewView.getHeight());
                                    // Clamping keeps the level within 0..1, so progress stays
                                    // within 0..100 however far the finger travels.
                                    float clamp = IoUtils.clamp(fragment.pinchStartZoom + f2, 0.0f, 1.0f);
                                    if (!Float.isNaN(clamp) && !Float.isInfinite(clamp)) {
                                        FragmentHdCollageBinding fragmentHdCollageBinding3 = fragment.binding;
                                        // Nothing here calls the camera directly; the branch moves
                                        // the seek bar and makes the brightness panel visible.
                                        fragmentHdCollageBinding3.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(CoreUtils.roundFloatToInt(clamp * 100));
                                        FragmentHdCollageBinding fragmentHdCollageBinding4 = fragment.binding;
                                        View view2 = fragmentHdCollageBinding4.cameraLayBrightnesses;
                                        view2.setVisibility(View.VISIBLE);
                                        return true;
                                    }
                                }
                            }
                            // MOVE always consumes the event, even below the threshold, so the
                            // view keeps receiving the rest of the gesture.
                            return true;
                        } else if (actionMasked != 3) {
                            return true;
                        }
                    }
                    // Reached on UP and CANCEL: the multi-touch flag is cleared so the next
                    // gesture can drag again, and a BrightnessSetupAction is posted to run after
                    // 2000 ms.
                    fragment.cameraReady = false;
                    ViewUtils.postDelayed(2000L, new BrightnessSetupAction(fragment, 1));
                } else {
                    event.getX();
                    // The DOWN y is the reference point from which every MOVE in this gesture
                    // measures its distance.
                    fragment.pinchBaseZoom = event.getY();
                    if (data != null) {
                        ExposureState colorResource = data.getCameraState();
                        if (colorResource != null) {
                            // The range and index are read fresh on each DOWN, so the drag starts
                            // from the camera's current exposure rather than from the previous
                            // gesture's end.
                            Integer lower = (Integer) colorResource.getExposureCompensationRange().getLower();
                            Integer upper = (Integer) colorResource.getExposureCompensationRange().getUpper();
                            // A range with equal ends would give a zero width to divide by, so
                            // that case, and a missing state or controller, falls back to 0.5, the
                            // middle of the bar.
                            if (!Intrinsics.areEqual(upper, lower)) {
                                int index = colorResource.getExposureCompensationIndex();
                                // proportionalValue receives the index offset from the lower end
                                // and the range width; e.g. range -4..4 with index 2 passes offset
                                // 6 and width 8.
                                fragment.pinchStartZoom = HdCollageFragment.proportionalValue(index - lower.intValue(), upper.intValue() - lower.intValue(), 1.0f);
                            } else {
                                fragment.pinchStartZoom = 0.5f;
                            }
                        } else {
                            fragment.pinchStartZoom = 0.5f;
                        }
                        // Makes sure a non-finite result never reaches the MOVE arithmetic, which
                        // adds to this value.
                        if (Float.isNaN(fragment.pinchStartZoom) || Float.isInfinite(fragment.pinchStartZoom)) {
                            fragment.pinchStartZoom = 0.5f;
                        }
                    } else {
                        fragment.pinchStartZoom = 0.5f;
                    }
                }
                return true;
            }
            case 1: {
                // The photo screen uses the same drag scheme on PhotoFragment's fields, but it
                // tolerates a null binding, needs a positive preview height and repeats the finite
                // check on the scaled progress.
                PhotoFragment fragment5 = (PhotoFragment) this.fragment;
                CameraController state5 = (CameraController) this.data;
                GestureDetector gestureDetector2 = fragment5.tapGestureDetector;
                if (gestureDetector2 != null) {
                    gestureDetector2.onTouchEvent(event);
                }
                ScaleGestureDetector scaleGestureDetector2 = fragment5.scaleGestureDetector;
                if (scaleGestureDetector2 != null) {
                    scaleGestureDetector2.onTouchEvent(event);
                }
                if (event.getPointerCount() > 1) {
                    fragment5.zoomActive = true;
                }
                int actionMasked4 = event.getAction();
                if (actionMasked4 != 0) {
                    if (actionMasked4 != 1) {
                        if (actionMasked4 == 2) {
                            float f22 = fragment5.pinchBaseZoom - event.getY();
                            // Unlike the collage branch, the NaN check on the distance happens
                            // after the threshold test, together with the binding and height
                            // checks, and before any division.
                            if (!fragment5.zoomActive && Math.abs(event.getY() - fragment5.pinchBaseZoom) > fragment5.pinchThreshold) {
                                FragmentHdPhotoBinding fragmentHdPhotoBinding = fragment5.binding;
                                if (fragmentHdPhotoBinding != null && !Float.isNaN(f22) && !Float.isInfinite(f22) && fragmentHdPhotoBinding.cameraPreviewView.getHeight() > 0) {
                                    float f3 = f22 / ((float) fragmentHdPhotoBinding.cameraPreviewView.getHeight());
                                    float clamp2 = IoUtils.clamp(fragment5.pinchStartZoom + f3, 0.0f, 1.0f);
                                    if (!Float.isNaN(clamp2) && !Float.isInfinite(clamp2)) {
                                        float f4 = clamp2 * 100.0f;
                                        if (!Float.isNaN(f4) && !Float.isInfinite(f4)) {
                                            fragmentHdPhotoBinding.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(CoreUtils.roundFloatToInt(f4));
                                            View view3 = fragmentHdPhotoBinding.cameraLayBrightnesses;
                                            view3.setVisibility(View.VISIBLE);
                                        }
                                        return true;
                                    }
                                }
                            }
                            return true;
                        } else if (actionMasked4 != 3) {
                            return true;
                        }
                    }
                    fragment5.zoomActive = false;
                    // Same release handling as the collage screen, but the 2000 ms delayed action
                    // here is a BrightnessSetupAction2.
                    ViewUtils.postDelayed(2000L, new BrightnessSetupAction2(fragment5, 0));
                } else {
                    event.getX();
                    fragment5.pinchBaseZoom = event.getY();
                    if (state5 != null) {
                        ExposureState state4 = state5.getCameraState();
                        if (state4 != null) {
                            Integer lower = (Integer) state4.getExposureCompensationRange().getLower();
                            Integer upper = (Integer) state4.getExposureCompensationRange().getUpper();
                            if (!Intrinsics.areEqual(upper, lower)) {
                                int index2 = state4.getExposureCompensationIndex();
                                // mapRange gets the same offset and width that proportionalValue
                                // gets in the collage branch.
                                fragment5.pinchStartZoom = PhotoFragment.mapRange(index2 - lower.intValue(), upper.intValue() - lower.intValue(), 1.0f);
                            } else {
                                fragment5.pinchStartZoom = 0.5f;
                            }
                        } else {
                            fragment5.pinchStartZoom = 0.5f;
                        }
                        if (Float.isNaN(fragment5.pinchStartZoom) || Float.isInfinite(fragment5.pinchStartZoom)) {
                            fragment5.pinchStartZoom = 0.5f;
                        }
                    } else {
                        fragment5.pinchStartZoom = 0.5f;
                    }
                }
                return true;
            }
            case 2: {
                // The time-lapse screen uses data, the binding given at construction, only for the
                // delayed action on release; the drag reads fragment.binding, and the exposure
                // state comes from the video controller's camera info.
                TimeLapseFragment timeLapseFragment = (TimeLapseFragment) this.fragment;
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = (FragmentHdTimeLapseBinding) this.data;
                GestureDetector gestureDetector3 = timeLapseFragment.gestureDetector;
                if (gestureDetector3 != null) {
                    gestureDetector3.onTouchEvent(event);
                }
                ScaleGestureDetector scaleGestureDetector3 = timeLapseFragment.scaleDetector;
                if (scaleGestureDetector3 != null) {
                    scaleGestureDetector3.onTouchEvent(event);
                }
                if (event.getPointerCount() > 1) {
                    timeLapseFragment.flagPending = true;
                }
                int actionMasked5 = event.getAction();
                if (actionMasked5 != 0) {
                    // UP and CANCEL are handled together here; any other action that is not MOVE
                    // falls through to return true with no change.
                    if (actionMasked5 == 1 || actionMasked5 == 3) {
                        timeLapseFragment.flagPending = false;
                        ViewUtils.postDelayed(2000L, new TimeLapseHideAction(fragmentHdTimeLapseBinding, 0));
                    } else if (actionMasked5 == 2) {
                        float f23 = timeLapseFragment.previousZoom - event.getY();
                        // maxZoomProgress is the minimum drag in pixels before the bar moves, the
                        // role pinchThreshold plays in the other branches.
                        if (!timeLapseFragment.flagPending && Math.abs(event.getY() - timeLapseFragment.previousZoom) > timeLapseFragment.maxZoomProgress) {
                            FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding2 = timeLapseFragment.binding;
                            if (fragmentHdTimeLapseBinding2 == null) {
                                return true;
                            }
                            // Same formula as the collage branch, with startZoom as the base level
                            // recorded on DOWN.
                            float clamp3 = IoUtils.clamp(timeLapseFragment.startZoom + (f23 / ((float) fragmentHdTimeLapseBinding2.cameraPreviewView.getHeight())), 0.0f, 1.0f);
                            fragmentHdTimeLapseBinding2.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(CoreUtils.roundFloatToInt(clamp3 * 100));
                            View view4 = fragmentHdTimeLapseBinding2.cameraLayBrightnesses;
                            view4.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    return true;
                }
                event.getX();
                timeLapseFragment.previousZoom = event.getY();
                CameraVideoController cameraVideoController = timeLapseFragment.cameraSession;
                // Every link from session to exposure state may be null; if any is missing,
                // startZoom keeps its value from an earlier gesture instead of being reset to 0.5.
                ExposureState state3 = null;
                if (cameraVideoController != null) {
                    Camera lifecycleCamera = cameraVideoController.lifecycleCamera;
                    if (lifecycleCamera != null) {
                        CameraInfo cameraInfo = lifecycleCamera.getCameraInfo();
                        if (cameraInfo != null) {
                            state3 = cameraInfo.getExposureState();
                        }
                    }
                }
                if (state3 != null) {
                    Integer lower = (Integer) state3.getExposureCompensationRange().getLower();
                    Integer upper = (Integer) state3.getExposureCompensationRange().getUpper();
                    int index3 = state3.getExposureCompensationIndex();
                    // Inline form of the 0..1 mapping; e.g. range -4..4 with index 2 gives (2 + 4)
                    // / 8 = 0.75, and equal ends give 0.5 so there is no division by zero.
                    timeLapseFragment.startZoom = Intrinsics.areEqual(upper, lower) ? 0.5f : (index3 - lower.intValue() - 0.0f) * 1.0f / (upper.intValue() - lower.intValue() - 0.0f) + 0.0f;
                }
                return true;
            }
            default: {
                // Any mode other than 0, 1 or 2 is treated as the video screen, so the cast fails
                // if another fragment type was passed.
                VideoCameraFragment fragment4 = (VideoCameraFragment) this.fragment;
                FragmentHdVideoBinding fragmentHdVideoBinding = (FragmentHdVideoBinding) this.data;
                GestureDetector gestureDetector4 = fragment4.gestureDetector;
                if (gestureDetector4 != null) {
                    gestureDetector4.onTouchEvent(event);
                }
                ScaleGestureDetector scaleGestureDetector4 = fragment4.scaleGestureDetector;
                if (scaleGestureDetector4 != null) {
                    scaleGestureDetector4.onTouchEvent(event);
                }
                if (event.getPointerCount() > 1) {
                    fragment4.isRecordingSetup = true;
                }
                int actionMasked6 = event.getAction();
                if (actionMasked6 != 0) {
                    if (actionMasked6 != 1) {
                        if (actionMasked6 == 2) {
                            float f24 = fragment4.lastZoom - event.getY();
                            // zoomDelayMs is compared with a pixel distance here, and so acts as
                            // this screen's drag threshold.
                            if (!fragment4.isRecordingSetup && Math.abs(event.getY() - fragment4.lastZoom) > fragment4.zoomDelayMs) {
                                FragmentHdVideoBinding fragmentHdVideoBinding2 = fragment4.binding;
                                if (fragmentHdVideoBinding2 == null) {
                                    return true;
                                }
                                float clamp4 = IoUtils.clamp(fragment4.lastPinchZoom + (f24 / ((float) fragmentHdVideoBinding2.cameraPreviewView.getHeight())), 0.0f, 1.0f);
                                fragmentHdVideoBinding2.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(CoreUtils.roundFloatToInt(clamp4 * 100));
                                View view5 = fragmentHdVideoBinding2.cameraLayBrightnesses;
                                view5.setVisibility(View.VISIBLE);
                            }
                            return true;
                        } else if (actionMasked6 != 3) {
                            return true;
                        }
                    }
                    fragment4.isRecordingSetup = false;
                    // An AnimationCallback built from the construction-time binding, with the
                    // argument 12, is posted to run 2000 ms after release.
                    ViewUtils.postDelayed(2000L, new AnimationCallback(fragmentHdVideoBinding, 12));
                } else {
                    event.getX();
                    fragment4.lastZoom = event.getY();
                    CameraCaptureManager cameraCaptureManager = fragment4.cameraSession;
                    ExposureState cd = null;
                    if (cameraCaptureManager != null) {
                        Camera lifecycleCamera2 = cameraCaptureManager.lifecycleCamera;
                        if (lifecycleCamera2 != null) {
                            CameraInfo cameraInfo2 = lifecycleCamera2.getCameraInfo();
                            if (cameraInfo2 != null) {
                                cd = cameraInfo2.getExposureState();
                            }
                        }
                    }
                    // As on the time-lapse screen, a missing exposure state leaves lastPinchZoom
                    // at its value from the previous gesture.
                    if (cd != null) {
                        Integer lower = (Integer) cd.getExposureCompensationRange().getLower();
                        Integer upper = (Integer) cd.getExposureCompensationRange().getUpper();
                        int index4 = cd.getExposureCompensationIndex();
                        fragment4.lastPinchZoom = Intrinsics.areEqual(upper, lower) ? 0.5f : (index4 - lower.intValue() - 0.0f) * 1.0f / (upper.intValue() - lower.intValue() - 0.0f) + 0.0f;
                    }
                }
                return true;
            }
        }
    }
}
