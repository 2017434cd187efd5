/*
 * Turns a 0..100 seek bar position into an exposure-compensation index for one of four camera
 * screens, chosen by kind. It stores the index on that screen's controller, sends it to CameraX's
 * CameraControl, and tints the bar's progress drawable. The fields context and info hold different
 * objects depending on kind: a fragment or a Context, and a controller or a Context. The first
 * constructor always sets kind 1, the photo screen; the second takes kind explicitly. Touch start
 * and stop do nothing for any kind.
 */
package app.camera.ui;

import timelapse.TimeLapseFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.CameraVideoController;
import androidx.camera.core.CameraControl;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import compat.CoreUtils;

public final class ValueSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 is collage, 1 photo, 2 time-lapse and any other value video; kind decides how context and
     * info are cast in onProgressChanged.
     */
    public final int kind;
    public final Object context;
    /**
     * The index runs from upper at progress 0 to lower at progress 100, so the order in which
     * callers pass the two sets the bar's direction.
     */
    public final Integer lower;
    public final Integer upper;
    public final Object info;



    /**
     * Matches case 1: context must be a Context and info a CameraController; the fragment argument
     * is not stored.
     */
    public ValueSeekBarListener(PhotoFragment fragment, Integer num, Integer num2, CameraController cameraController, Context context) {
        this.kind = 1;
        this.lower = num;
        this.upper = num2;
        this.info = cameraController;
        this.context = context;
    }

    /**
     * The casts happen only in onProgressChanged, so a mismatch between kind and the objects given
     * only shows up when the bar first moves.
     */
    public ValueSeekBarListener(Fragment fragment, Integer num, Integer num2, Object obj, int i) {
        this.kind = i;
        this.context = fragment;
        this.lower = num;
        this.upper = num2;
        this.info = obj;
    }

    private final void ignoreBarA(SeekBar seekBar) { }

    private final void ignoreBarB(SeekBar seekBar) { }

    private final void ignoreBarC(SeekBar seekBar) { }

    private final void ignoreBarD(SeekBar seekBar) { }

    private final void ignoreBarE(SeekBar seekBar) { }

    private final void ignoreBarF(SeekBar seekBar) { }

    private final void ignoreBarG(SeekBar seekBar) { }

    private final void ignoreBarH(SeekBar seekBar) { }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (HdCollageFragment) this.context;
                Integer num = (Integer) this.lower;
                Number number = (Number) this.upper;
                // Offsets from upper by the progress share, out of 100, of the span lower minus
                // upper.
                float f = ((float) number.intValue()) + HdCollageFragment.proportionalValue(progress, 100.0f, num.intValue() - number.intValue());
                // Rounded because CameraControl takes a whole exposure index.
                int       v  = CoreUtils.roundFloatToInt(f);
                CameraController oc = (CameraController) this.info;
                // Stored on the controller before the camera call, so the controller keeps the
                // value even while cameraControl is still null.
                oc.retryCount = v;
                CameraControl cameraControlRef = oc.cameraControl;
                if (cameraControlRef != null) {
                    cameraControlRef.setExposureCompensationIndex(v);
                }
                if (progress == 50) {
                    if (seekBar != null) {
                        Drawable progressDrawable4 = seekBar.getProgressDrawable();
                        if (progressDrawable4 != null) {
                            // requireContext throws if the fragment is no longer attached when the
                            // bar changes.
                            progressDrawable4.setTint(fragment.requireContext().getColor(R.color.textSelect));
                        }
                    }
                } else if (seekBar != null) {
                    Drawable progressDrawable2 = seekBar.getProgressDrawable();
                    if (progressDrawable2 != null) {
                        progressDrawable2.setTint(fragment.requireContext().getColor(R.color.textSelect));
                    }
                }
                return;
            }
            case 1: {
                Context context = (Context) this.context;
                Integer num2 = (Integer) this.lower;
                Number number2 = (Number) this.upper;
                // Same computation as case 0 but through mapRange, using the stored Context for
                // the tint instead of the fragment.
                float f3 = ((float) number2.intValue()) + PhotoFragment.mapRange(progress, 100.0f, num2.intValue() - number2.intValue());
                int v3 = CoreUtils.roundFloatToInt(f3);
                CameraController oc3 =  (CameraController) this.info;
                oc3.retryCount = v3;
                CameraControl cameraControlRef3 = oc3.cameraControl;
                if (cameraControlRef3 != null) {
                    cameraControlRef3.setExposureCompensationIndex(v3);
                }
                if (progress == 50) {
                    if (seekBar != null) {
                        Drawable progressDrawable8 = seekBar.getProgressDrawable();
                        if (progressDrawable8 != null) {
                            progressDrawable8.setTint(context.getColor(R.color.textSelect));
                        }
                    }
                } else if (seekBar != null) {
                    Drawable progressDrawable6 = seekBar.getProgressDrawable();
                    if (progressDrawable6 != null) {
                        progressDrawable6.setTint(context.getColor(R.color.textSelect));
                    }
                }
                return;
            }
            case 2: {
                Context context3 = (Context) this.info;
                Integer num5 = (Integer) this.lower;
                Number number5 = (Number) this.upper;
                // Inline form of the mapping; e.g. lower 4, upper -4 and progress 75 give 75 * 8 /
                // 100 = 6, plus -4 gives index 2, and progress 50 lands on the midpoint 0.
                float f7 = (((float) progress) - 0.0f) * ((float) (num5.intValue() - number5.intValue()));
                float f8 = f7 / 100.0f;
                float f9 = f8 + 0.0f;
                int v5 = CoreUtils.roundFloatToInt(((float) number5.intValue()) + f9);
                // Here the session is read from the fragment on every change; if it is null, the
                // index is neither stored nor applied, but the bar is still tinted.
                CameraVideoController cq = ((TimeLapseFragment) this.context).cameraSession;
                if (cq != null) {
                    cq.recordingMode = v5;
                    CameraControl cel = cq.camera;
                    if (cel != null) {
                        cel.setExposureCompensationIndex(v5);
                    }
                }
                if (progress == 50) {
                    if (seekBar != null) {
                        Drawable progressDrawable12 = seekBar.getProgressDrawable();
                        if (progressDrawable12 != null) {
                            progressDrawable12.setTint(context3.getColor(R.color.textSelect));
                        }
                    }
                } else if (seekBar != null) {
                    Drawable progressDrawable10 = seekBar.getProgressDrawable();
                    if (progressDrawable10 != null) {
                        progressDrawable10.setTint(context3.getColor(R.color.textSelect));
                    }
                }
                return;
            }
            default: {
                Context context4 = (Context) this.info;
                Integer num6 = (Integer) this.lower;
                Number number6 = (Number) this.upper;
                float f10 = (((float) progress) - 0.0f) * ((float) (num6.intValue() - number6.intValue()));
                float f11 = f10 / 100.0f;
                float f12 = f11 + 0.0f;
                int v6 = CoreUtils.roundFloatToInt(((float) number6.intValue()) + f12);
                // Video counterpart of case 2, reading the session and its cameraControl from
                // VideoCameraFragment on every change.
                CameraCaptureManager cq3 = ((VideoCameraFragment) this.context).cameraSession;
                if (cq3 != null) {
                    cq3.recordingMode = v6;
                    CameraControl cel3 = cq3.cameraControl;
                    if (cel3 != null) {
                        cel3.setExposureCompensationIndex(v6);
                    }
                }
                if (progress == 50) {
                    if (seekBar != null) {
                        Drawable progressDrawable16 = seekBar.getProgressDrawable();
                        if (progressDrawable16 != null) {
                            progressDrawable16.setTint(context4.getColor(R.color.textSelect));
                        }
                    }
                } else if (seekBar != null) {
                    Drawable progressDrawable14 = seekBar.getProgressDrawable();
                    if (progressDrawable14 != null) {
                        progressDrawable14.setTint(context4.getColor(R.color.textSelect));
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        // No kind reacts to the start or end of a touch; exposure changes only through
        // onProgressChanged.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        switch (this.kind) {
            default:
                return;
        }
    }
}
