/*
 * Handles three kinds of seek bar, chosen by kind. Kinds 0 and 1 serve the time-lapse screen's two
 * duration bars. A user drag on either bar copies its progress to the other bar, saves the
 * matching number of seconds in the preference store and refreshes the speed labels. Touching a
 * duration bar shows the details panel, and releasing it schedules a hide 3000 ms later. Any other
 * kind maps the bar's progress to an exposure compensation index on the slow-motion fragment's
 * camera controller.
 */
package app.camera.ui;

import app.resources.ResourceUtils;

import kotlin.math.MathKt;

import timelapse.TimeLapseFragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import app.camera.CameraController2;
import controller.CameraSettings;
import app.util.PreferenceStore;
import app.view.ViewUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;

import java.io.Serializable;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in every callback: 0 and 1 for the two time-lapse duration bars, and any
     * other value for the slow-motion exposure bar.
     */
    public final int kind;
    /**
     * The meaning of owner, data and extra depends on kind. For 0 and 1 they are the binding, a
     * Ref.ObjectRef holding the partner bar's listener, and the TimeLapseFragment. Otherwise they
     * are the SlowMotionFragment, the maximum index as an Integer, and the minimum index as an
     * Integer.
     */
    public final Object owner;
    public final Serializable data;
    public final Object extra;

    public SeekBarListener(Object owner, Serializable data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    private final void clearBarState(SeekBar seekBar) {
    }

    private final void resetBarState(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0: {
                TimeLapseFragment fragment = (TimeLapseFragment) this.extra;
                FragmentHdTimeLapseBinding binding = (FragmentHdTimeLapseBinding) this.owner;
                // Only user drags are handled, so the programmatic setProgress from the partner
                // bar does nothing here.
                if (fromUser) {
                    // Mirror the progress on the twin seek bar without re-triggering its listener.
                    binding.durationSeekbar2.setOnSeekBarChangeListener(null);
                    binding.durationSeekbar2.setProgress(progress);
                    // The partner listener is read from the ObjectRef only when this call runs, so
                    // the reference may be filled in after this object is built.
                    binding.durationSeekbar2.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) ((kotlin.jvm.internal.Ref.ObjectRef) this.data).element);
                    // Progress is used directly as an index into durationValues, so each bar
                    // position matches one entry of that list.
                    int seconds = ((Number) fragment.durationValues.get(progress)).intValue();
                    CameraSettings cameraSettings = fragment.cameraSettings;
                    // The preference is written only when both cameraSettings and its activity are
                    // non-null, but the labels are refreshed either way.
                    if (cameraSettings != null) {
                        Activity activity = (Activity) cameraSettings.activity;
                        if (activity != null) {
                            PreferenceStore preferenceStore = (PreferenceStore) cameraSettings.preferenceStore;
                            String string = ResourceUtils.getString(activity, R.string.camera_stop_recording_after_preference);
                            preferenceStore.putInt(seconds, string);
                        }
                    }
                    TimeLapseFragment.updateSpeedLabels(fragment, false);
                    return;
                }
                return;
            }
            // Mirror of case 0: this bar copies its progress to durationSeekbar and stores the
            // same preference.
            case 1: {
                TimeLapseFragment fragment2 = (TimeLapseFragment) this.extra;
                FragmentHdTimeLapseBinding binding2 = (FragmentHdTimeLapseBinding) this.owner;
                if (fromUser) {
                    binding2.durationSeekbar.setOnSeekBarChangeListener(null);
                    binding2.durationSeekbar.setProgress(progress);
                    binding2.durationSeekbar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) ((kotlin.jvm.internal.Ref.ObjectRef) this.data).element);
                    int seconds2 = ((Number) fragment2.durationValues.get(progress)).intValue();
                    CameraSettings cameraSettings2 = fragment2.cameraSettings;
                    if (cameraSettings2 != null) {
                        Activity activity2 = (Activity) cameraSettings2.activity;
                        if (activity2 != null) {
                            PreferenceStore preferenceStore2 = (PreferenceStore) cameraSettings2.preferenceStore;
                            String string2 = ResourceUtils.getString(activity2, R.string.camera_stop_recording_after_preference);
                            preferenceStore2.putInt(seconds2, string2);
                        }
                    }
                    TimeLapseFragment.updateSpeedLabels(fragment2, false);
                    return;
                }
                return;
            }
            default: {
                // Example: with a minimum of -12, a maximum of 12 and progress 75, the offset is
                // 24 * 75 / 100 = 18, so the index is -12 + 18 = 6. Progress 50 gives 0.
                Number intrinsic = (Integer) this.extra;
                SlowMotionFragment slowMotionFragment = (SlowMotionFragment) this.owner;
                // Nothing happens while the fragment is not added, so requireActivity below is not
                // reached on a detached fragment.
                if (slowMotionFragment.isAdded()) {
                    int maxZoom = ((Integer) this.data).intValue();
                    // Map the 0..100 progress linearly onto the min..max range.
                    float zoom = (((float) (maxZoom - intrinsic.intValue())) * (((float) progress) - 0.0f)) / 100.0f;
                    int value = MathKt.roundToInt(intrinsic.floatValue() + zoom);
                    CameraController2 cameraController2 = slowMotionFragment.controller;
                    if (cameraController2 != null) {
                        // The rounded index is stored in counter even when cameraControl is still
                        // null.
                        cameraController2.counter = value;
                        androidx.camera.core.CameraControl cameraControl = cameraController2.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setExposureCompensationIndex(value);
                        }
                    }
                    if (seekBar != null) {
                        Drawable drawable = seekBar.getProgressDrawable();
                        if (drawable != null) {
                            drawable.setTint(progress == 50 ? slowMotionFragment.requireActivity().getColor(R.color.textSelect) : slowMotionFragment.requireActivity().getColor(R.color.textSelect));
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                FragmentHdTimeLapseBinding binding = (FragmentHdTimeLapseBinding) this.owner;
                View detailsView = binding.lnrTimeLapseDetails;
                // Visibility 0 is View.VISIBLE. The panel shows as soon as either duration bar is
                // touched.
                detailsView.setVisibility(0);
                return;
            }
            case 1: {
                FragmentHdTimeLapseBinding binding2 = (FragmentHdTimeLapseBinding) this.owner;
                View detailsView2 = binding2.lnrTimeLapseDetails;
                detailsView2.setVisibility(0);
                return;
            }
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                FragmentHdTimeLapseBinding binding = (FragmentHdTimeLapseBinding) this.owner;
                // The hide task runs 3000 ms after release. Case 0 passes kind 1 and case 1 passes
                // kind 2 to TimeLapseHideAction.
                ViewUtils.postDelayed(3000L, new TimeLapseHideAction(binding, 1));
                return;
            }
            case 1: {
                FragmentHdTimeLapseBinding binding2 = (FragmentHdTimeLapseBinding) this.owner;
                ViewUtils.postDelayed(3000L, new TimeLapseHideAction(binding2, 2));
                return;
            }
            default:
                return;
        }
    }
}
