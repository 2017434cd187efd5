/*
 * Runs one of three photo-screen actions, chosen by an integer code, when invoked as a Kotlin
 * no-argument function. Code 0 hides the brightness panel. Code 1 sets up the brightness seek bar
 * from the camera's exposure compensation range. Any other code starts a photo capture when
 * touch-to-capture is enabled. The code and fragment are fixed at construction and read only by
 * invoke, which always returns Unit. Code 1 reads the fragment's binding, camera controller and
 * settings at call time, and ends by calling the fragment's setupListeners on every path that gets
 * past the context check.
 */
package app.camera.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.BrightnessLayBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.verticalSeekbarView.CameraVerticalSeekBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.camera.CameraController;
import controller.CameraSettings;

/**
 * Implements the raw Function0 interface so it can be passed wherever a Kotlin no-argument
 * callback is expected; one class serves several callbacks by switching on actionId.
 */
public final class BrightnessSetupAction2 implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int actionId;
    public final PhotoFragment fragment;

    public BrightnessSetupAction2(PhotoFragment hdPhotoFragment, int i) {
        this.actionId = i;
        this.fragment = hdPhotoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                // Every binding access is null-checked, so with no binding or no brightness view
                // this branch does nothing.
                FragmentHdPhotoBinding hdPhotoBinding = this.fragment.binding;
                if (hdPhotoBinding != null) {
                    View view = hdPhotoBinding.cameraLayBrightnesses;
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }
            // The labeled blocks stand in for jumps: break configure leaves the exposure setup
            // once the listener is attached, and break setup then skips the fallback reset at the
            // end of the try block when handled is true.
            case 1: {
                PhotoFragment fragment = this.fragment;
                Unit result = Unit.INSTANCE;
                setup: {
                    try {
                        // With no context nothing inside the try block runs, but setupListeners
                        // below is still called.
                        Context context = fragment.getSafeContext();
                        if (context != null) {
                            // A missing controller skips the exposure setup and goes straight to
                            // the fallback reset further down, which leaves the seek bar at max
                            // 100 and progress 50.
                            CameraController cameraController = fragment.cameraController;
                            if (cameraController != null) {
                                // The exposure state supplies the compensation index range used
                                // below. If it is null, the full setup is skipped and the seek bar
                                // is only reset.
                                androidx.camera.core.ExposureState cameraState = cameraController.getCameraState();
                                // Set when the seek bar was configured or at least reset to its defaults
                                boolean handled = false;
                                configure: {
                                    if (cameraState != null) {
                                        // The bounds are exposure compensation indices, for
                                        // example -12 and 12. They are unboxed when averaged
                                        // below.
                                        Integer minAE = (Integer) cameraState.getExposureCompensationRange().getLower();
                                        Integer maxAE = (Integer) cameraState.getExposureCompensationRange().getUpper();

                                        FragmentHdPhotoBinding hdPhotoBinding2 = fragment.binding;
                                        if (hdPhotoBinding2 != null) {
                                            BrightnessLayBinding brightnessLayBinding = hdPhotoBinding2.layoutBrightnessLevel;
                                            if (brightnessLayBinding != null) {
                                                ProgressBar progressBar = brightnessLayBinding.cameraBrightnessSeekbar;
                                                if (progressBar != null) {
                                                    // The seek bar always uses a 0 to 100 scale whatever
                                                    // the exposure range is; the range bounds go to
                                                    // ValueSeekBarListener instead.
                                                    progressBar.setMax(100);
                                                }
                                            }
                                        }

                                        // Midpoint of the compensation range, using Java integer
                                        // division, which truncates toward zero: -12..12 gives 0,
                                        // -6..10 gives 2, and -3..0 gives -1.
                                        int meritProgress = (minAE + maxAE) / 2;

                                        FragmentHdPhotoBinding hdPhotoBinding3 = fragment.binding;
                                        if (hdPhotoBinding3 != null) {
                                            BrightnessLayBinding brightnessLayBinding = hdPhotoBinding3.layoutBrightnessLevel;
                                            if (brightnessLayBinding != null) {
                                                CameraVerticalSeekBar cameraVerticalSeekBar = brightnessLayBinding.cameraBrightnessSeekbar;
                                                if (cameraVerticalSeekBar != null) {
                                                    // Progress 50 puts the thumb at the centre of the 0
                                                    // to 100 scale, while the camera is given the
                                                    // midpoint index below.
                                                    cameraVerticalSeekBar.setProgress(50);
                                                }
                                            }
                                        }

                                        FragmentHdPhotoBinding hdPhotoBinding4 = fragment.binding;
                                        if (hdPhotoBinding4 != null) {
                                            BrightnessLayBinding brightnessLayBinding = hdPhotoBinding4.layoutBrightnessLevel;
                                            if (brightnessLayBinding != null) {
                                                View view = brightnessLayBinding.cameraBrightnessSeekbar;
                                                if (view != null) {
                                                    // Forces a redraw so the new max and progress show
                                                    // at once.
                                                    view.invalidate();
                                                }
                                            }
                                        }

                                        FragmentHdPhotoBinding hdPhotoBinding5 = fragment.binding;
                                        if (hdPhotoBinding5 != null) {
                                            BrightnessLayBinding brightnessLayBinding = hdPhotoBinding5.layoutBrightnessLevel;
                                            if (brightnessLayBinding != null) {
                                                ProgressBar cameraBrightnessSeekbar = brightnessLayBinding.cameraBrightnessSeekbar;
                                                if (cameraBrightnessSeekbar != null) {
                                                    // Tints the progress track with the selected text
                                                    // colour; Context.getColor(int) needs API level 23
                                                    // or later.
                                                    Drawable drawable = cameraBrightnessSeekbar.getProgressDrawable();
                                                    if (drawable != null) {
                                                        int selectColor;
                                                        selectColor = context.getColor(R.color.textSelect);
                                                        drawable.setTint(selectColor);
                                                    }
                                                }
                                            }
                                        }

                                        // The midpoint index is stored in the controller's
                                        // retryCount field before it is applied to the camera.
                                        cameraController.retryCount = meritProgress;
                                        androidx.camera.core.CameraControl cameraControl = cameraController.cameraControl;
                                        if (cameraControl != null) {
                                            // setExposureCompensationIndex returns a future that
                                            // is not awaited here, so a rejected index does not
                                            // raise an exception inside this block.
                                            cameraControl.setExposureCompensationIndex(meritProgress);
                                        }

                                        FragmentHdPhotoBinding hdPhotoBinding6 = fragment.binding;
                                        BrightnessLayBinding brightnessLayBinding6;
                                        SeekBar seekBar;
                                        // Attaching the listener is the only way the configure
                                        // block ends with handled set. If any link in the seek bar
                                        // chain is missing, control falls through to the reset
                                        // that follows.
                                        if (hdPhotoBinding6 != null
                                                && (brightnessLayBinding6 = hdPhotoBinding6.layoutBrightnessLevel) != null
                                                && (seekBar = brightnessLayBinding6.cameraBrightnessSeekbar) != null) {
                                            // Note the argument order: maxAE is passed before
                                            // minAE.
                                            seekBar.setOnSeekBarChangeListener(new ValueSeekBarListener(fragment,
                                                    maxAE,
                                                    minAE, cameraController, context
                                            ));
                                            handled = true;
                                            break configure;
                                        }
                                    }

                                    // Reached when the exposure state is null or the seek bar
                                    // could not be found above. The bar is reset to max 100 and
                                    // progress 50 without changing the camera's exposure.
                                    FragmentHdPhotoBinding hdPhotoBinding2 = fragment.binding;
                                    if (hdPhotoBinding2 != null) {
                                        BrightnessLayBinding brightnessLayBinding = hdPhotoBinding2.layoutBrightnessLevel;
                                        if (brightnessLayBinding != null) {
                                            ProgressBar progressBar = brightnessLayBinding.cameraBrightnessSeekbar;
                                            if (progressBar != null) {
                                                progressBar.setMax(100);
                                            }
                                        }
                                    }

                                    FragmentHdPhotoBinding hdPhotoBinding3 = fragment.binding;
                                    if (hdPhotoBinding3 != null) {
                                        BrightnessLayBinding brightnessLayBinding = hdPhotoBinding3.layoutBrightnessLevel;
                                        if (brightnessLayBinding != null) {
                                            CameraVerticalSeekBar cameraVerticalSeekBar = brightnessLayBinding.cameraBrightnessSeekbar;
                                            if (cameraVerticalSeekBar != null) {
                                                cameraVerticalSeekBar.setProgress(50);
                                            }
                                        }
                                    }

                                    FragmentHdPhotoBinding hdPhotoBinding4 = fragment.binding;
                                    if (hdPhotoBinding4 != null) {
                                        BrightnessLayBinding brightnessLayBinding = hdPhotoBinding4.layoutBrightnessLevel;
                                        if (brightnessLayBinding != null) {
                                            View view = brightnessLayBinding.cameraBrightnessSeekbar;
                                            if (view != null) {
                                                view.invalidate();
                                                // handled becomes true only after the invalidate
                                                // runs. With no seek bar, the outer fallback below
                                                // runs as well and finds the same missing view.
                                                handled = true;
                                            }
                                        }
                                    }
                                }
                                if (handled) {
                                    break setup;
                                }
                            }

                            // Fallback reset, reached when there is no camera controller or when
                            // neither block above set handled. It repeats the same max 100,
                            // progress 50 and redraw.
                            FragmentHdPhotoBinding hdPhotoBinding2 = fragment.binding;
                            if (hdPhotoBinding2 != null) {
                                BrightnessLayBinding brightnessLayBinding = hdPhotoBinding2.layoutBrightnessLevel;
                                if (brightnessLayBinding != null) {
                                    ProgressBar progressBar = brightnessLayBinding.cameraBrightnessSeekbar;
                                    if (progressBar != null) {
                                        progressBar.setMax(100);
                                    }
                                }
                            }

                            FragmentHdPhotoBinding hdPhotoBinding3 = fragment.binding;
                            if (hdPhotoBinding3 != null) {
                                BrightnessLayBinding brightnessLayBinding = hdPhotoBinding3.layoutBrightnessLevel;
                                if (brightnessLayBinding != null) {
                                    CameraVerticalSeekBar cameraVerticalSeekBar = brightnessLayBinding.cameraBrightnessSeekbar;
                                    if (cameraVerticalSeekBar != null) {
                                        cameraVerticalSeekBar.setProgress(50);
                                    }
                                }
                            }

                            FragmentHdPhotoBinding hdPhotoBinding4 = fragment.binding;
                            if (hdPhotoBinding4 != null) {
                                BrightnessLayBinding brightnessLayBinding = hdPhotoBinding4.layoutBrightnessLevel;
                                if (brightnessLayBinding != null) {
                                    View view = brightnessLayBinding.cameraBrightnessSeekbar;
                                    if (view != null) {
                                        view.invalidate();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the camera or binding calls is only printed, and
                        // execution then continues to setupListeners.
                        e.printStackTrace();
                    }
                }
                // Runs after the seek bar work whether that work succeeded, was skipped for a
                // missing controller, or threw.
                fragment.setupListeners();
                return result;
            }
            // Any action code other than 0 or 1 lands here. Capture starts only when settings
            // exist and touch-to-capture is on.
            default: {
                PhotoFragment hdPhotoFragment = this.fragment;
                CameraSettings cameraSettings = hdPhotoFragment.cameraSettings;
                if (cameraSettings != null && cameraSettings.isTouchToCapture()) {
                    hdPhotoFragment.runPhotoCaptureUi();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
