/*
 * Deferred UI tasks, run through invoke. The value of kind picks one of four branches and sets how
 * payload and extra are cast. Kind 0 shows the collage preview and starts the camera on the given
 * lens. Kinds 1, 2 and any other value handle a tap on the photo, time-lapse or video preview.
 * Each tap branch cancels a running timer when touch-to-capture is on, focuses at the tap point
 * and then opens or closes overlay panels based on their current visibility. Every branch returns
 * Unit.INSTANCE.
 */
package app.camera.ui;

import androidx.camera.core.CameraSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;

import timelapse.TimeLapseFragment;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;

import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.CameraVideoController;
import events.FocusEvent;
import controller.CameraSettings;
import app.view.ViewUtils;
import app.window.WindowUtils;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.CameraControl;
import java.util.concurrent.TimeUnit;

public final class ViewActionTask implements Function0 {
    /**
     * Kind 0 is the collage fragment, 1 the photo fragment and 2 the time-lapse fragment. Any
     * other value is handled as the video fragment.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object payload;
    public final Object extra;

    /**
     * The cast of each argument depends on kind. For 0, payload is a CameraSelector and extra a
     * BrightnessSetupAction. For 1, payload is the MotionEvent and extra the photo binding. For 2
     * the two are swapped: payload is the time-lapse binding and extra the MotionEvent. For any
     * other kind, payload is the MotionEvent and extra the video binding.
     */
    public ViewActionTask(Fragment fragment, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HdCollageFragment fragment = (HdCollageFragment) this.fragment;
                CameraSelector lensFacing = (CameraSelector) this.payload;
                BrightnessSetupAction action = (BrightnessSetupAction) this.extra;
                FragmentHdCollageBinding fragmentHdCollageBinding = fragment.binding;
                PreviewView previewView = fragmentHdCollageBinding.cameraPreviewView;
                // The preview is made visible even when cameraController is null. initCamera then
                // receives the same PreviewView, read again from the binding, along with the
                // selector and the action.
                previewView.setVisibility(0);
                CameraController cameraController = fragment.cameraController;
                if (cameraController != null) {
                    Context requireContext = fragment.requireContext();
                    FragmentHdCollageBinding fragmentHdCollageBinding2 = fragment.binding;
                    PreviewView previewView2 = fragmentHdCollageBinding2.cameraPreviewView;
                    cameraController.initCamera(requireContext, previewView2, lensFacing, action);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PhotoFragment photoFragment = (PhotoFragment) this.fragment;
                MotionEvent event = (MotionEvent) this.payload;
                FragmentHdPhotoBinding binding = (FragmentHdPhotoBinding) this.extra;
                CameraSettings cameraSettings = photoFragment.cameraSettings;
                // When touch-to-capture is on, a tap on the preview cancels the running capture
                // timer first, before focusing.
                if (cameraSettings != null && cameraSettings.isTouchToCapture()) {
                    CameraSettings cameraSettings2 = photoFragment.cameraSettings;
                    if (cameraSettings2 != null) {
                        cameraSettings2.cancelTimer();
                    }
                }
                CameraController cameraController2 = photoFragment.cameraController;
                if (cameraController2 != null) {
                    float x = event.getX();
                    float y = event.getY();
                    PreviewView cameraPreviewView = binding.cameraPreviewView;
                    // The raw tap coordinates go to focusOnPoint along with the preview view,
                    // which is the view the event was delivered against.
                    cameraController2.focusOnPoint(x, y, cameraPreviewView);
                }
                CameraSettings cameraSettings3 = photoFragment.cameraSettings;
                if (cameraSettings3 != null && cameraSettings3.isFocusSoundEnabled()) {
                    // A FocusEvent is posted on the default EventBus only when focus sound is
                    // enabled.
                    EventBus.getDefault().post(new FocusEvent());
                }
                // When getSafeContext returns null, all panel handling is skipped, but the focus
                // request and event above have already been sent.
                Context safeContext = photoFragment.getSafeContext();
                if (safeContext != null) {
                    FragmentHdPhotoBinding fragmentHdPhotoBinding = photoFragment.binding;
                    // Hide the brightness panel if shown; else show it when nothing else is open, or close the more-options panel.
                    brightness:
                    {
                        View brightnessView;
                        // Visibility 0 is VISIBLE, 4 INVISIBLE and 8 GONE. A tap while the
                        // brightness panel is visible only makes it INVISIBLE and skips the steps
                        // below.
                        if (fragmentHdPhotoBinding != null && (brightnessView = fragmentHdPhotoBinding.cameraLayBrightnesses) != null
                                && brightnessView.getVisibility() == 0) {
                            FragmentHdPhotoBinding fragmentHdPhotoBinding2 = photoFragment.binding;
                            if (fragmentHdPhotoBinding2 != null) {
                                View view = fragmentHdPhotoBinding2.cameraLayBrightnesses;
                                if (view != null) {
                                    view.setVisibility(4);
                                }
                            }
                        } else {
                            FragmentHdPhotoBinding fragmentHdPhotoBinding3 = photoFragment.binding;
                            if (fragmentHdPhotoBinding3 != null) {
                                View view2 = fragmentHdPhotoBinding3.cameraLayBrightnesses;
                                // The brightness panel is shown only when it is INVISIBLE, the
                                // more-options panel is GONE and the focus view is GONE. If the
                                // panel is GONE instead, this test fails and control falls through
                                // to the more-options step.
                                if (view2 != null && view2.getVisibility() == 4) {
                                    FragmentHdPhotoBinding fragmentHdPhotoBinding4 = photoFragment.binding;
                                    if (fragmentHdPhotoBinding4 != null) {
                                        ConstraintLayout constraintLayout = fragmentHdPhotoBinding4.layMoreOption;
                                        if (constraintLayout != null && constraintLayout.getVisibility() == 8) {
                                            FragmentHdPhotoBinding fragmentHdPhotoBinding5 = photoFragment.binding;
                                            if (fragmentHdPhotoBinding5 != null) {
                                                View focusView = fragmentHdPhotoBinding5.cameraFocusView;
                                                if (focusView != null && focusView.getVisibility() == 8) {
                                                    FragmentHdPhotoBinding fragmentHdPhotoBinding6 = photoFragment.binding;
                                                    if (fragmentHdPhotoBinding6 != null) {
                                                        View view3 = fragmentHdPhotoBinding6.cameraLayBrightnesses;
                                                        if (view3 != null) {
                                                            view3.setVisibility(0);
                                                        }
                                                    }
                                                    // Leaving the labelled block after showing
                                                    // brightness skips the more-options step, but the
                                                    // filter step below still runs.
                                                    break brightness;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            FragmentHdPhotoBinding fragmentHdPhotoBinding7 = photoFragment.binding;
                            if (fragmentHdPhotoBinding7 != null) {
                                View moreOption = fragmentHdPhotoBinding7.layMoreOption;
                                // Reached when brightness was neither visible nor shown. An open
                                // more-options panel is closed through ViewUtils.transition, and
                                // its icon is tinted back to the unselected color.
                                if (moreOption != null && moreOption.getVisibility() == 0) {
                                    FragmentHdPhotoBinding fragmentHdPhotoBinding8 = photoFragment.binding;
                                    if (fragmentHdPhotoBinding8 != null) {
                                        ConstraintLayout moreOption2 = fragmentHdPhotoBinding8.layMoreOption;
                                        if (moreOption2 != null) {
                                            ViewUtils.transition(moreOption2, null, 3);
                                        }
                                    }
                                    FragmentHdPhotoBinding fragmentHdPhotoBinding9 = photoFragment.binding;
                                    if (fragmentHdPhotoBinding9 != null) {
                                        ImageView imageView = fragmentHdPhotoBinding9.imgPhotoMore;
                                        if (imageView != null) {
                                            WindowUtils.tintView(safeContext, R.color.textUnSelect, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This filter step runs after either brightness outcome. If the filter layout
                    // is visible, it is hidden, the zoom and HDR layouts are shown again, the
                    // filter icon is untinted and a visible filter name is hidden.
                    FragmentHdPhotoBinding fragmentHdPhotoBinding10 = photoFragment.binding;
                    if (fragmentHdPhotoBinding10 != null) {
                        View filterLayout = fragmentHdPhotoBinding10.cameraFilterLayout;
                        if (filterLayout != null && filterLayout.getVisibility() == 0) {
                            FragmentHdPhotoBinding fragmentHdPhotoBinding11 = photoFragment.binding;
                            if (fragmentHdPhotoBinding11 != null) {
                                View filterLayout2 = fragmentHdPhotoBinding11.cameraFilterLayout;
                                if (filterLayout2 != null) {
                                    filterLayout2.setVisibility(4);
                                }
                            }
                            FragmentHdPhotoBinding fragmentHdPhotoBinding12 = photoFragment.binding;
                            if (fragmentHdPhotoBinding12 != null) {
                                View zoomLayout = fragmentHdPhotoBinding12.cameraZoomLayout;
                                if (zoomLayout != null) {
                                    zoomLayout.setVisibility(0);
                                }
                            }
                            FragmentHdPhotoBinding fragmentHdPhotoBinding13 = photoFragment.binding;
                            if (fragmentHdPhotoBinding13 != null) {
                                View hdrLayout = fragmentHdPhotoBinding13.layHDR;
                                if (hdrLayout != null) {
                                    hdrLayout.setVisibility(0);
                                }
                            }
                            FragmentHdPhotoBinding fragmentHdPhotoBinding14 = photoFragment.binding;
                            if (fragmentHdPhotoBinding14 != null) {
                                ImageView imageView2 = fragmentHdPhotoBinding14.imgPhotoFilter;
                                if (imageView2 != null) {
                                    WindowUtils.tintView(safeContext, R.color.textUnSelect, imageView2);
                                }
                            }
                            FragmentHdPhotoBinding fragmentHdPhotoBinding15 = photoFragment.binding;
                            if (fragmentHdPhotoBinding15 != null) {
                                View filterName = fragmentHdPhotoBinding15.txtFilterName;
                                if (filterName != null && filterName.getVisibility() == 0) {
                                    FragmentHdPhotoBinding fragmentHdPhotoBinding16 = photoFragment.binding;
                                    if (fragmentHdPhotoBinding16 != null) {
                                        View filterName2 = fragmentHdPhotoBinding16.txtFilterName;
                                        if (filterName2 != null) {
                                            filterName2.setVisibility(4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TimeLapseFragment timeLapseFragment = (TimeLapseFragment) this.fragment;
                FragmentHdTimeLapseBinding binding2 = (FragmentHdTimeLapseBinding) this.payload;
                MotionEvent event2 = (MotionEvent) this.extra;
                // Same timer rule as the photo branch: cancelTimer is called only when
                // touch-to-capture is on.
                CameraSettings cameraSettings4 = timeLapseFragment.cameraSettings;
                if (cameraSettings4 != null && cameraSettings4.isTouchToCapture()) {
                    CameraSettings cameraSettings5 = timeLapseFragment.cameraSettings;
                    if (cameraSettings5 != null) {
                        cameraSettings5.cancelTimer();
                    }
                }
                CameraVideoController cameraVideoController = timeLapseFragment.cameraSession;
                if (cameraVideoController != null) {
                    PreviewView cameraPreviewView2 = binding2.cameraPreviewView;
                    float x2 = event2.getX();
                    float y2 = event2.getY();
                    // The PreviewView's MeteringPointFactory turns the tap's view coordinates into
                    // a metering point for the camera.
                    MeteringPointFactory pointFactory = cameraPreviewView2.getMeteringPointFactory();
                    MeteringPoint point = pointFactory.createPoint(x2, y2);
                    FocusMeteringAction.Builder meteringAction = new FocusMeteringAction.Builder(point);
                    // The auto-cancel duration is set to 3000 ms before the action is built. Only
                    // the built action reaches startFocusAndMetering, and nothing is sent when
                    // camera is null.
                    meteringAction.setAutoCancelDuration(3000L, TimeUnit.MILLISECONDS);
                    FocusMeteringAction meteringAction2 = meteringAction.build();
                    // Nothing is sent when the session's camera is null.
                    CameraControl cameraControl = cameraVideoController.camera;
                    if (cameraControl != null) {
                        cameraControl.startFocusAndMetering(meteringAction2);
                    }
                }
                CameraSettings cameraSettings6 = timeLapseFragment.cameraSettings;
                if (cameraSettings6 != null && cameraSettings6.isFocusSoundEnabled()) {
                    EventBus.getDefault().post(new FocusEvent());
                }
                // Unlike the photo and video branches, this branch reads binding fields without
                // null checks. Only the binding and the context are tested.
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = timeLapseFragment.binding;
                if (fragmentHdTimeLapseBinding != null) {
                    Context safeContext2 = timeLapseFragment.getSafeContext();
                    if (safeContext2 != null) {
                        View view3 = fragmentHdTimeLapseBinding.cameraLayBrightnesses;
                        // As in the photo branch, a visible brightness panel is only made
                        // INVISIBLE on a tap.
                        if (view3.getVisibility() == 0) {
                            View view4 = fragmentHdTimeLapseBinding.cameraLayBrightnesses;
                            view4.setVisibility(4);
                        } else {
                            View view5 = fragmentHdTimeLapseBinding.layMoreOption;
                            // Brightness opens only when more-options, speeds and durations are
                            // all GONE, the zoom bar is INVISIBLE and brightness is INVISIBLE. In
                            // that case the method returns at once. If any test fails, control
                            // falls through to the close chain below.
                            if (view5.getVisibility() == 8) {
                                View view6 = fragmentHdTimeLapseBinding.lnrTimeLapseVideoZoom;
                                if (view6.getVisibility() == 4) {
                                    View view7 = fragmentHdTimeLapseBinding.cameraLaySpeeds;
                                    if (view7.getVisibility() == 8) {
                                        View view8 = fragmentHdTimeLapseBinding.cameraLayDurations;
                                        if (view8.getVisibility() == 8) {
                                            View view9 = fragmentHdTimeLapseBinding.cameraLayBrightnesses;
                                            if (view9.getVisibility() == 4) {
                                                View view10 = fragmentHdTimeLapseBinding.cameraLayBrightnesses;
                                                view10.setVisibility(0);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                            // Otherwise, the first open panel in this order is closed:
                            // more-options, then speeds, then durations. Only one panel closes per
                            // tap.
                            View view11 = fragmentHdTimeLapseBinding.layMoreOption;
                            if (view11.getVisibility() == 0) {
                                View view12 = fragmentHdTimeLapseBinding.layMoreOption;
                                view12.setVisibility(8);
                                ImageView imgPhotoMore = fragmentHdTimeLapseBinding.imgPhotoMore;
                                WindowUtils.tintView(safeContext2, R.color.textUnSelect, imgPhotoMore);
                            } else {
                                View view13 = fragmentHdTimeLapseBinding.cameraLaySpeeds;
                                if (view13.getVisibility() == 0) {
                                    // Closing the speed or duration panel also resets currentLabel
                                    // and restores that panel's default icon.
                                    timeLapseFragment.currentLabel = "";
                                    fragmentHdTimeLapseBinding.imgTimeLapseSpeed.setImageResource(R.drawable.ic_camera_time_lapse_speed);
                                    View view14 = fragmentHdTimeLapseBinding.cameraLaySpeeds;
                                    view14.setVisibility(8);
                                } else {
                                    View view15 = fragmentHdTimeLapseBinding.cameraLayDurations;
                                    if (view15.getVisibility() == 0) {
                                        timeLapseFragment.currentLabel = "";
                                        View view16 = fragmentHdTimeLapseBinding.cameraLayDurations;
                                        view16.setVisibility(8);
                                        fragmentHdTimeLapseBinding.imgTimeLapseDuration.setImageResource(R.drawable.ic_camera_time_lapse_duration);
                                    } else {
                                        // When no panel was open, the zoom bar becomes visible
                                        // whether it was INVISIBLE or GONE. A zoom bar that is
                                        // already visible is left as it is.
                                        View view17 = fragmentHdTimeLapseBinding.lnrTimeLapseVideoZoom;
                                        if (view17.getVisibility() == 4) {
                                            View view18 = fragmentHdTimeLapseBinding.lnrTimeLapseVideoZoom;
                                            view18.setVisibility(0);
                                        } else {
                                            View view19 = fragmentHdTimeLapseBinding.lnrTimeLapseVideoZoom;
                                            if (view19.getVisibility() == 8) {
                                                View view20 = fragmentHdTimeLapseBinding.lnrTimeLapseVideoZoom;
                                                view20.setVisibility(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With no context, the tap changes no panels, although focus and the
                        // FocusEvent have already gone out.
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                VideoCameraFragment videoFragment = (VideoCameraFragment) this.fragment;
                MotionEvent event3 = (MotionEvent) this.payload;
                FragmentHdVideoBinding binding3 = (FragmentHdVideoBinding) this.extra;
                // In this fragment the CameraSettings instance is held in a field named
                // cameraController. The timer rule is the same as in the other tap branches.
                CameraSettings cameraSettings7 = videoFragment.cameraController;
                if (cameraSettings7 != null && cameraSettings7.isTouchToCapture()) {
                    CameraSettings cameraSettings8 = videoFragment.cameraController;
                    if (cameraSettings8 != null) {
                        cameraSettings8.cancelTimer();
                    }
                }
                // The focus request matches the time-lapse branch: the metering point comes from
                // the preview's factory and auto-cancels after 3000 ms. No FocusEvent is posted in
                // this branch.
                CameraCaptureManager cameraCaptureManager = videoFragment.cameraSession;
                if (cameraCaptureManager != null) {
                    float x3 = event3.getX();
                    PreviewView previewView3 = binding3.cameraPreviewView;
                    float y3 = event3.getY();
                    MeteringPointFactory pointFactory2 = previewView3.getMeteringPointFactory();
                    MeteringPoint point2 = pointFactory2.createPoint(x3, y3);
                    FocusMeteringAction.Builder action2 = new FocusMeteringAction.Builder(point2);
                    action2.setAutoCancelDuration(3000L, TimeUnit.MILLISECONDS);
                    FocusMeteringAction build = action2.build();
                    CameraControl cameraControl2 = cameraCaptureManager.cameraControl;
                    if (cameraControl2 != null) {
                        cameraControl2.startFocusAndMetering(build);
                    }
                }
                Context safeContext3 = videoFragment.getSafeContext();
                if (safeContext3 != null) {
                    FragmentHdVideoBinding fragmentHdVideoBinding = videoFragment.binding;
                    // Hide the brightness panel if shown; otherwise show the zoom bar when it is hidden.
                    zoom:
                    {
                        View brightnessView;
                        // A visible brightness panel is made INVISIBLE. Otherwise the zoom step
                        // below runs.
                        if (fragmentHdVideoBinding != null && (brightnessView = fragmentHdVideoBinding.cameraLayBrightnesses) != null
                                && brightnessView.getVisibility() == 0) {
                            FragmentHdVideoBinding fragmentHdVideoBinding2 = videoFragment.binding;
                            if (fragmentHdVideoBinding2 != null) {
                                View view21 = fragmentHdVideoBinding2.cameraLayBrightnesses;
                                if (view21 != null) {
                                    view21.setVisibility(4);
                                }
                            }
                        } else {
                            FragmentHdVideoBinding fragmentHdVideoBinding3 = videoFragment.binding;
                            View zoomView;
                            // The zoom bar is shown only when it is INVISIBLE or GONE. A null
                            // binding, a null zoom view or a visible bar leaves the block without
                            // change.
                            if (fragmentHdVideoBinding3 == null || (zoomView = fragmentHdVideoBinding3.lnrVideoZoom) == null
                                    || zoomView.getVisibility() != 4) {
                                FragmentHdVideoBinding fragmentHdVideoBinding4 = videoFragment.binding;
                                if (fragmentHdVideoBinding4 == null) {
                                    break zoom;
                                }
                                View zoomView2 = fragmentHdVideoBinding4.lnrVideoZoom;
                                if (zoomView2 == null || zoomView2.getVisibility() != 8) {
                                    break zoom;
                                }
                            }
                            FragmentHdVideoBinding fragmentHdVideoBinding5 = videoFragment.binding;
                            if (fragmentHdVideoBinding5 != null) {
                                View zoomView3 = fragmentHdVideoBinding5.lnrVideoZoom;
                                if (zoomView3 != null) {
                                    zoomView3.setVisibility(0);
                                }
                            }
                        }
                    }
                    // The more-options step runs after any brightness or zoom outcome. It sets the
                    // panel to GONE directly, where the photo branch uses a transition, and
                    // untints the more icon.
                    FragmentHdVideoBinding fragmentHdVideoBinding6 = videoFragment.binding;
                    if (fragmentHdVideoBinding6 != null) {
                        View moreOption = fragmentHdVideoBinding6.layMoreOption;
                        if (moreOption != null && moreOption.getVisibility() == 0) {
                            FragmentHdVideoBinding fragmentHdVideoBinding7 = videoFragment.binding;
                            if (fragmentHdVideoBinding7 != null) {
                                View moreOption2 = fragmentHdVideoBinding7.layMoreOption;
                                if (moreOption2 != null) {
                                    moreOption2.setVisibility(8);
                                }
                            }
                            FragmentHdVideoBinding fragmentHdVideoBinding8 = videoFragment.binding;
                            if (fragmentHdVideoBinding8 != null) {
                                ImageView imageView3 = fragmentHdVideoBinding8.imgPhotoMore;
                                if (imageView3 != null) {
                                    WindowUtils.tintView(safeContext3, R.color.textUnSelect, imageView3);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
