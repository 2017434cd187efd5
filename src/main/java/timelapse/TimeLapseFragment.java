/*
 * Runs the time-lapse camera screen: it builds a CameraSettings and a CameraVideoController on a
 * PreferenceStore, binds the CameraX preview, and keeps the zoom, speed, duration and top-bar
 * controls in step with the stored settings. EventBus events whose action is "Camera Time-lapse"
 * start, stop, pause and resume recording, flip the camera and save preview snapshots, all on the
 * main thread. Changes to shared preferences come back through onSharedPreferenceChanged and
 * refresh the matching icon. Call order matters: onCreate registers the listeners and creates the
 * session before onCreateView reads cameraSettings, onPause unbinds all CameraX use cases and
 * stops recording, and onResume binds the preview again when permissions are held.
 */
package timelapse;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import app.camera.ui.FilterClickListener;
import app.camera.ui.FragmentSessionAction;
import app.camera.ui.PreviewTouchListener;
import app.camera.ui.SeekBarListener;
import app.camera.ui.SpeedSeekBarListener;
import app.camera.ui.TimeLapseLayoutAction;
import app.camera.ui.SlowMotionSpeedUpdater;
import app.camera.ui.TimeLapseZoomUpdater;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.ThreadMode;

import app.anim.AnimatorFactory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.ui3.CallbackDispatcher;
import app.ui.ClickDispatcher;
import app.camera.CameraBindRunnable;
import app.camera.CameraVideoController;
import app.camera.PinchZoomListener;
import app.camera.RecordStartAction;
import coroutines.CoroutineLauncher;
import app.logging.Logger2;
import events.CameraFlipEvent;
import events.CameraVideoCapturingEvent;
import events.CaptureSnapShotsEvent;
import events.PermissionGrantedEvent;
import events.TabChangingEvent;
import events.TimerBackPressEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import app.camera.model.CameraFacing;
import app.listeners.ActionClickListener;
import app.listeners.CameraTouchListener;
import compat.CoreUtils;
import app.camera.types.GridType;
import app.camera.types.TimerMode;
import app.util.PreferenceStore;
import app.util.PresetLists;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.Recording;
import app.resources.ResourceUtils;
import app.editor.listeners.EditSeekBarListener;
import app.session.AnimationCallback;
import controller.CameraSettings;
import app.io.IoUtils;
import swipe.TapGestureListener;
import app.ads2.DispatchTask;
import app.window.WindowUtils;
import app.view.ViewUtils;

/**
 * Implements OnSharedPreferenceChangeListener so that onCreate can register this fragment on the
 * PreferenceStore's SharedPreferences; onDestroy removes that registration.
 */
public final class TimeLapseFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in onCreate only when the PreferenceStore exists, so it can be null; nearly every
     * method checks it before use.
     */
    public CameraVideoController cameraSession;
    /**
     * Set in onCreateView and read by every UI method, each of which skips its view work while it
     * is null.
     */
    public FragmentHdTimeLapseBinding binding;
    /**
     * Built in onCreate with the safe context; both cameraSettings and the seekbar defaults
     * written by resetControlPanels go through this store.
     */
    public PreferenceStore prefs;
    /**
     * Built in onCreateView with a TapGestureListener bound to this fragment once a context is
     * available.
     */
    public GestureDetector gestureDetector;
    public final float[] zoomLevels = {1.0f, 2.0f, 5.0f, 10.0f};
    public final float[] zoomRatios = {1.0f, 2.0f, 4.0f};
    /**
     * Built in onCreate on the same PreferenceStore and passed to the CameraVideoController
     * constructor; it supplies facing, timer, grid, quality, torch and duration values to the icon
     * methods.
     */
    public CameraSettings cameraSettings;
    public float previousZoom;
    public boolean flagPending;
    public float startZoom;
    public float zoomFactor;
    public float zoomRatio;
    /**
     * Fixed at 20 by the constructor.
     */
    public final int maxZoomProgress;
    public final String autoLabel;
    public final String durationLabel;
    public final String speedLabel;
    public String currentLabel;
    public ScaleGestureDetector scaleDetector;
    /**
     * Duration choices indexed by the two duration seekbars; entries use the same unit as
     * getStopRecordingAfter, which updateSpeedLabels multiplies by 60 to get seconds, so they are
     * minutes.
     */
    public final List<Integer> durationValues;
    /**
     * Speed factors indexed by the speed seekbars; each of the 17 values lands in one bucket of
     * the scene switch in updateSpeedLabels.
     */
    public final List<Integer> speedValues;

    /**
     * Sets the option lists and labels; the first speed (4) and the last duration (240) match the
     * fallbacks that updateSpeedLabels and resetControlPanels use when settings are missing.
     */
    public TimeLapseFragment() {
        speedValues = CollectionsKt.listOf(4, 15, 30, 45, 60, 75, 90, 120, 150, 180, 300, 360, 450, 600, 720, 900, 1800);
        durationValues = CollectionsKt.listOf(2, 15, 30, 45, 60, 90, 120, 180, 240);
        maxZoomProgress = 20;
        autoLabel = "Auto";
        speedLabel = "Speed";
        durationLabel = "Duration";
        currentLabel = "";
        zoomRatio = 1.0f;
        zoomFactor = 1.0f;
    }

    /**
     * Fills three labels from the current settings: the selected-speed text, a scene name picked
     * by speed bucket, and a "Duration : ..." line giving the length of the finished video. It is
     * static and takes the fragment, so callers outside the instance can refresh the labels; it
     * does nothing when the binding or context is missing.
     */
    public static final void updateSpeedLabels(TimeLapseFragment fragment, boolean isAuto) {
        FragmentHdTimeLapseBinding localBinding = fragment.binding;
        if (localBinding == null) return;
        Context context = fragment.getSafeContext();
        if (context == null) return;
        int speedFactor;
        CameraSettings localCameraSettings = fragment.cameraSettings;
        // A missing CameraSettings falls back to speed factor 4, the first entry of speedValues.
        if (localCameraSettings != null) {
            speedFactor = localCameraSettings.getSpeedFactor();
        } else {
            speedFactor = 4;
        }

        String durationText = "";
        // Used for the output-length line only when a session exists but cameraSettings is null.
        int stopAfterMinutes = 240;
        String selectedSpeedText;
        // Auto mode shows the multiplier, e.g. a speed factor of 30 gives "30X"; otherwise the
        // recording length is shown.
        if (isAuto) {
            selectedSpeedText = speedFactor + "X";
        } else {
            CameraSettings settingsRef = fragment.cameraSettings;
            // Falls back to 240 minutes, the last duration choice, when no settings exist.
            int recordMinutes = settingsRef != null ? settingsRef.getStopRecordingAfter() : 240;
            Context labelContext = fragment.getSafeContext();
            if (labelContext == null) {
                selectedSpeedText = "";
            } else {
                // Recording length split into hours, minutes and seconds
                int totalSeconds = recordMinutes * 60;
                // Example: 90 minutes gives 5400 seconds, so 1 hour, 30 minutes and 0 seconds,
                // shown as "1 <hour> 30 <minutes>". Seconds is always 0 here because totalSeconds
                // is a multiple of 60.
                int hours = totalSeconds / 3600;
                int minutes = totalSeconds % 3600 / 60;
                int seconds = totalSeconds % 60;
                ArrayList<String> parts = new ArrayList<>();
                if (hours > 0) {
                    parts.add(hours + " " + ResourceUtils.getString(labelContext, R.string.txtTimeFormatHour));
                }
                if (minutes > 0) {
                    parts.add(minutes + " " + ResourceUtils.getString(labelContext, R.string.txtTimeFormatMinutes));
                }
                if (seconds > 0) {
                    parts.add(seconds + " " + ResourceUtils.getString(labelContext, R.string.txtTimeFormatSeconds));
                }
                // Zero-valued units are left out; a zero-minute value leaves the list empty and
                // the label blank.
                selectedSpeedText = String.join(" ", parts);
            }
        }
        localBinding.txtSelectedSpeed.setText(selectedSpeedText);

        String sceneLabel;
        // Maps each speed factor to a scene label; values outside speedValues take the street
        // label in the default branch. Example: 150 falls in the 120–180 bucket and shows the
        // sunrise-and-sunset text.
        switch (speedFactor) {
            case 4:
            case 15:
            case 30:
            case 45:
                sceneLabel = ResourceUtils.getString(context, R.string.txtTimeLapseStreet);
                break;
            case 60:
            case 75:
            case 90:
                sceneLabel = ResourceUtils.getString(context, R.string.txtTimeLapseClouds);
                break;
            case 120:
            case 150:
            case 180:
                sceneLabel = ResourceUtils.getString(context, R.string.txtTimeLapseSunriseAndSunsets);
                break;
            case 300:
            case 360:
            case 450:
            case 600:
            case 720:
                sceneLabel = ResourceUtils.getString(context, R.string.txtTimeLapseDusk);
                break;
            case 900:
            case 1800:
                sceneLabel = ResourceUtils.getString(context, R.string.txtTimeLapsePlants);
                break;
            default:
                sceneLabel = ResourceUtils.getString(context, R.string.txtTimeLapseStreet);
                break;
        }
        localBinding.txtSelectedSpeedValue.setText(sceneLabel);

        // The title is always shown; when no session exists durationText stays empty and the label
        // reads "<title> : ".
        String durationTitle = ResourceUtils.getString(context, R.string.txtDuration);
        CameraVideoController session = fragment.cameraSession;
        if (session != null) {
            CameraSettings durationSettings = fragment.cameraSettings;
            if (durationSettings != null) {
                stopAfterMinutes = durationSettings.getStopRecordingAfter();
            }
            String formattedDuration;
            // A speed factor of zero or below would divide by zero in the length formula, so it
            // shows fixed text instead.
            if (speedFactor <= 0) {
                formattedDuration = "Invalid speed factor";
            } else {
                // Length of the resulting video: recording time divided by the speed factor
                int videoSeconds = (int) ((float) stopAfterMinutes / speedFactor * 60);
                int hours = videoSeconds / 3600;
                int minutes = videoSeconds % 3600 / 60;
                int seconds = videoSeconds % 60;
                ArrayList<String> parts = new ArrayList<>();
                if (hours > 0) {
                    // Unit words here come from the session's fragment field, not from the context
                    // read at the top of the method.
                    FragmentActivity activity = session.fragment;
                    parts.add(hours + " " + (activity != null ? ResourceUtils.getString(activity, R.string.txtTimeFormatHour) : null));
                }
                if (minutes > 0) {
                    FragmentActivity activity = session.fragment;
                    parts.add(minutes + " " + (activity != null ? ResourceUtils.getString(activity, R.string.txtTimeFormatMinutes) : null));
                }
                if (seconds > 0) {
                    FragmentActivity activity = session.fragment;
                    parts.add(seconds + " " + (activity != null ? ResourceUtils.getString(activity, R.string.txtTimeFormatSeconds) : null));
                }
                // When the output rounds down to under one second, e.g. 2 minutes at 1800X gives
                // (int)0.066 = 0, the label still shows "0 seconds" rather than nothing.
                if (parts.isEmpty()) {
                    FragmentActivity activity = session.fragment;
                    parts.add("0 " + (activity != null ? ResourceUtils.getString(activity, R.string.txtTimeFormatSeconds) : null));
                }
                formattedDuration = String.join(" ", parts);
            }
            if (formattedDuration != null) {
                durationText = formattedDuration;
            }
        }
        localBinding.txtSelectedSpeedDurationValue.setText(durationTitle + " : " + durationText);
    }

    /**
     * Saves the current preview frame as a JPEG at quality 100 in the output directory, named with
     * the current time in milliseconds, and then passes the file to CameraSettings.scanFile. Only
     * events whose action is "Camera Time-lapse" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraCaptureSnapShotsEvent(CaptureSnapShotsEvent event) {
        if (event.action.equals("Camera Time-lapse")) {
            CameraVideoController sessionRef1 = cameraSession;
            PreviewView previewViewRef1 = sessionRef1 != null ? sessionRef1.previewView : null;
            Bitmap frameBitmap = previewViewRef1 != null ? previewViewRef1.getBitmap() : null;
            // PreviewView.getBitmap returns null while the preview is not streaming; in that case,
            // or with no session, no file is written.
            if (frameBitmap == null) return;

            try {
                File saveDir = ViewUtils.getOutputDirectory();
                String snapshotName = "TIME_LAPSE_SNAPSHOT_" + System.currentTimeMillis() + ".jpg";
                File snapshotFile = new File(saveDir, snapshotName);

                // try-with-resources closes the stream even when compress or flush fails, and the
                // IOException then reaches the catch below.
                try (FileOutputStream snapshotStream = new FileOutputStream(snapshotFile)) {
                    frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, snapshotStream);
                    snapshotStream.flush();
                }

                // sessionRef1 cannot be null here, because a non-null bitmap could only come from
                // its preview view.
                FragmentActivity hostActivity = sessionRef1.fragment;
                if (hostActivity != null) {
                    CameraSettings.scanFile(
                            hostActivity,
                            snapshotFile
                    );
                }
            } catch (IOException ioException) {
                // Write failures are printed and swallowed; the event handler never throws and the
                // file is not scanned.
                ioException.printStackTrace();
            }
        }
    }

    /**
     * On a flip for this screen, the quality icon is refreshed first because front and rear
     * quality are stored under separate keys, the zoom field and controls are reset to 1x, and the
     * preview is bound again with the selector now held in cameraSettings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraFlipsEvent(CameraFlipEvent event) {
        if (event.action.equals("Camera Time-lapse")) {
            updateQualityIcon(); // Update the quality icon based on current settings
            zoomRatio = 1.0f;
            setZoomRatio(1.0f);
            bindCameraPreview(new AnimatorFactory(14));
        }
    }

    /**
     * Binds the preview for the selector in cameraSettings and reports the outcome through
     * previewListener. When the session has no cameraSelector yet, binding is deferred: a
     * DispatchTask is added to the session's zoomState future (the camera provider future set in
     * onCreate) and runs on the main executor once it completes. Otherwise the session's
     * startRecording is called at once with the preview view, selector and listener. Either way
     * the flash icon is then shown only for the back camera.
     */
    public final void bindCameraPreview(Function1 previewListener) {
        CameraSelector currentFacing = cameraSettings != null
                ? cameraSettings.getCameraSelector()
                : null;

        PreviewView previewContainer = binding != null
                ? binding.cameraPreviewView
                : null;

        // Without a preview view or a selector nothing can be bound, so the else branch reports
        // false at once.
        if (previewContainer != null && currentFacing != null) {
            CameraVideoController sessionController = cameraSession;

            if (sessionController != null) {
                // If camera selector is not yet initialized, bind once the future completes
                if (sessionController.cameraSelector == null) {
                    ListenableFuture zoomFuture = sessionController.zoomState;
                    if (zoomFuture != null) {
                        DispatchTask zoomListener = new DispatchTask(
                                sessionController,
                                previewContainer,
                                currentFacing,
                                previewListener,
                                4
                        );

                        Context hostContext = sessionController.fragment;
                        // With no host context no listener is added, so in that case
                        // previewListener is never called.
                        if (hostContext != null) {
                            zoomFuture.addListener(
                                    zoomListener,
                                    hostContext.getMainExecutor()
                            );
                        }
                    }
                } else {
                    // Selector is ready, bind directly
                    sessionController.startRecording(
                            previewContainer,
                            currentFacing,
                            previewListener
                    );
                }
            }
        } else {
            // Tells the caller that no binding was attempted, so it need not wait for a result.
            previewListener.invoke(Boolean.FALSE);
        }

        FragmentHdTimeLapseBinding viewBinding = binding;
        ImageView flashIcon = viewBinding != null
                ? viewBinding.imgPhotoFlash
                : null;

        if (flashIcon != null) {
            CameraSettings settings = cameraSettings;
            CameraFacing facing = settings != null
                    ? settings.getCameraFacing()
                    : null;

            // Intrinsics.areEqual tolerates a null facing, which counts as not back, so the flash
            // icon is hidden when settings are missing.
            boolean isBackCamera = Intrinsics.areEqual(facing, CameraFacing.BACK);
            ViewUtils.setVisible(flashIcon, isBackCamera);
        }

    }

    /**
     * After the permission grant arrives, the preview is bound again with the same
     * CallbackDispatcher callback that onResume uses.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraPermissionGrantedSuccessEvent(PermissionGrantedEvent event) {
        bindCameraPreview(new CallbackDispatcher(this, 20));

        CameraVideoController session = cameraSession;
        if (session != null) {
            FragmentActivity hostActivity = session.fragment;
            if (hostActivity != null) {
                new ScaleGestureDetector(hostActivity, new PinchZoomListener(session, 2));
            }
        }
    }

    /**
     * Returns every option panel to its idle state when the tab changes: more options, speed and
     * duration panels gone, brightness and details invisible, the zoom row visible and the speed,
     * duration and more icons back to their plain look. Each step reads binding again and skips
     * views that are missing; nothing happens when the fragment is not attached.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraTabsChangingEvent(TabChangingEvent event) {

        Context context = getSafeContext();
        if (context == null) return;

        // Hide more options
        FragmentHdTimeLapseBinding b1 = binding;
        View layMoreOption = b1 != null ? b1.layMoreOption : null;
        if (layMoreOption != null) layMoreOption.setVisibility(View.GONE);

        // Reset photo more icon color
        b1 = binding;
        ImageView moreIcon = b1 != null ? b1.imgPhotoMore : null;
        if (moreIcon != null) WindowUtils.setImageTint(context, R.color.textUnSelect, moreIcon);

        // Hide brightness layout
        b1 = binding;
        View brightnessLayout = b1 != null ? b1.cameraLayBrightnesses : null;
        // INVISIBLE rather than GONE keeps the brightness panel's space in the layout, so its
        // neighbours do not move.
        if (brightnessLayout != null) brightnessLayout.setVisibility(View.INVISIBLE);

        // Reset speed tab UI
        b1 = binding;
        ImageView speedIcon = b1 != null ? b1.imgTimeLapseSpeed : null;
        if (speedIcon != null) speedIcon.setImageResource(R.drawable.ic_camera_time_lapse_speed);

        b1 = binding;
        View speedLayout = b1 != null ? b1.cameraLaySpeeds : null;
        if (speedLayout != null) speedLayout.setVisibility(View.GONE);

        // Show zoom/lap layout
        b1 = binding;
        View lapLayout = b1 != null ? b1.lnrTimeLapseVideoZoom : null;
        if (lapLayout != null) lapLayout.setVisibility(View.VISIBLE);

        // Reset duration tab UI
        b1 = binding;
        View durationLayout = b1 != null ? b1.cameraLayDurations : null;
        if (durationLayout != null) durationLayout.setVisibility(View.GONE);

        b1 = binding;
        ImageView durationIcon = b1 != null ? b1.imgTimeLapseDuration : null;
        if (durationIcon != null)
            durationIcon.setImageResource(R.drawable.ic_camera_time_lapse_duration);

        // Hide speed/duration details
        b1 = binding;
        View detailsLayout = b1 != null ? b1.lnrTimeLapseDetails : null;
        // The details row is also kept INVISIBLE, holding its space, unlike the speed and duration
        // panels, which are removed with GONE.
        if (detailsLayout != null) detailsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Routes recording commands by status string: starting goes through startVideoRecording, which
     * handles the timer; stopping stops the session; pausing and resuming act only on an active
     * Recording and do nothing when there is none. Events for other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraVideoCapturingEvent(CameraVideoCapturingEvent event) {
        String action = event.status;
        if (event.action.equals("Camera Time-lapse")) {
            if (action.equals("HD_CAMERA_VIDEO_STARTING")) {
                startVideoRecording();
            }
            if (action.equals("HD_CAMERA_VIDEO_STOPPING")) {
                CameraVideoController sessionRef1 = cameraSession;
                if (sessionRef1 != null) {
                    sessionRef1.stopRecording();
                }
            }
            if (action.equals("HD_CAMERA_VIDEO_PAUSING")) {
                CameraVideoController sessionRef1 = cameraSession;
                if (sessionRef1 != null) {
                    Recording recordingRef1 = sessionRef1.activeRecording;
                    if (recordingRef1 != null) {
                        recordingRef1.pause();
                    }
                }
            }
            if (action.equals("HD_CAMERA_VIDEO_RESUMING")) {
                CameraVideoController sessionRef1 = cameraSession;
                if (sessionRef1 != null) {
                    Recording recordingRef1 = sessionRef1.activeRecording;
                    if (recordingRef1 != null) {
                        recordingRef1.resume();
                    }
                }
            }
        }
    }

    /**
     * Sets up the two duration seekbars so they show the same index into durationValues and mirror
     * each other. The maximum is size - 1 = 8, so progress values 0..8 pick entries 2..240.
     */
    public final void setupDurationSeekBars() {
        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding == null) return;

        SeekBar primarySeekBar = localBinding.durationSeekbar;
        primarySeekBar.setMax(durationValues.size() - 1);

        SeekBar secondarySeekBar = localBinding.durationSeekbar2;
        secondarySeekBar.setMax(durationValues.size() - 1);

        CameraSettings localCameraSettings = cameraSettings;
        int currentDuration = localCameraSettings != null ? localCameraSettings.getStopRecordingAfter() : 240;

        // First duration step that is not shorter than the stored one
        int loopIndex = 0;
        int matchedIndex = -1;
        for (int durationEntry : durationValues) {
            if (durationEntry >= currentDuration) {
                matchedIndex = loopIndex;
                break;
            }
            loopIndex++;
        }
        if (matchedIndex < 0) matchedIndex = 0;

        primarySeekBar.setProgress(matchedIndex);
        secondarySeekBar.setProgress(matchedIndex);

        // Each SeekBarListener gets the holder of the other listener, filled in on the following
        // line, so the two can refer to each other even though they are created one after the
        // other.
        Ref.ObjectRef primaryHolder = new Ref.ObjectRef();
        Ref.ObjectRef secondaryHolder = new Ref.ObjectRef();

        primaryHolder.element = new SeekBarListener(localBinding, secondaryHolder, this, 0);

        secondaryHolder.element = new SeekBarListener(localBinding, primaryHolder, this, 1);

        primarySeekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) primaryHolder.element);
        secondarySeekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) secondaryHolder.element);
    }

    /**
     * Resets both speed seekbars to index 0, the first speed value; indexOf(first) is always 0
     * because the list is non-empty. The primary bar is disabled and only the secondary bar gets
     * the listener, so user changes enter through speedSeekbar2.
     */
    public final void setupSpeedSeekBar() {
        FragmentHdTimeLapseBinding localizedBinding = binding;
        if (localizedBinding == null) return;

        SeekBar primarySeekBar = localizedBinding.speedSeekbar;
        primarySeekBar.setMax(speedValues.size() - 1);

        SeekBar secondarySeekBar = localizedBinding.speedSeekbar2;
        secondarySeekBar.setMax(speedValues.size() - 1);

        int defaultSpeedIndex = speedValues.indexOf(CollectionsKt.first(speedValues));
        primarySeekBar.setProgress(defaultSpeedIndex);
        secondarySeekBar.setProgress(defaultSpeedIndex);

        // Only the primary bar is disabled; the secondary one stays interactive and owns the
        // listener.
        localizedBinding.speedSeekbar.setEnabled(false);

        SpeedSeekBarListener listener = new SpeedSeekBarListener(localizedBinding, this);
        secondarySeekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Restores time-lapse defaults: it stores speed 4 and duration 240, rebuilds both seekbar
     * pairs, collapses the speed, duration and brightness panels, shows the zoom row and marks the
     * Auto tab as selected.
     */
    public final void resetControlPanels() {
        FragmentHdTimeLapseBinding localizedBinding = binding;
        if (localizedBinding == null) return;

        Context safeContext = getSafeContext();
        if (safeContext != null) {
            PreferenceStore storeRef1 = prefs;
            if (storeRef1 != null) {
                String speedKey = ResourceUtils.getString(
                        safeContext,
                        R.string.camera_speed_factor_preference
                );
                // PreferenceStore.putInt takes the value first and the key second.
                storeRef1.putInt(
                        4,
                        speedKey
                );
            }

            PreferenceStore storeRef2 = prefs;
            if (storeRef2 != null) {
                String durationKey = ResourceUtils.getString(
                        safeContext,
                        R.string.camera_stop_recording_after_preference
                );
                storeRef2.putInt(
                        240,
                        durationKey
                );
            }

            // The defaults are stored before the seekbars are rebuilt; setupDurationSeekBars reads
            // its start position through cameraSettings, which wraps this same PreferenceStore.
            setupSpeedSeekBar();
            setupDurationSeekBars();
        }

        ConstraintLayout speedLayout = localizedBinding.cameraLaySpeeds;
        speedLayout.setVisibility(View.GONE);

        View zoomLayout = localizedBinding.lnrTimeLapseVideoZoom;
        zoomLayout.setVisibility(View.VISIBLE);

        ConstraintLayout durationLayout = localizedBinding.cameraLayDurations;
        durationLayout.setVisibility(View.GONE);

        View brightnessLayout = localizedBinding.cameraLayBrightnesses;
        brightnessLayout.setVisibility(View.INVISIBLE);

        localizedBinding.imgTimeLapseAuto.setImageResource(R.drawable.ic_time_lapse_auto_selected);
        localizedBinding.imgTimeLapseSpeed.setImageResource(R.drawable.ic_camera_time_lapse_speed);
        localizedBinding.imgTimeLapseDuration.setImageResource(R.drawable.ic_camera_time_lapse_duration);
    }

    /**
     * Opens or closes the speed panel through ViewUtils.animateToggle with a
     * TimeLapseLayoutAction, hides brightness, and sets the tab icons: plain Auto and speed
     * drawables and the selected duration drawable.
     */
    public final void selectSpeedTab() {
        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            ConstraintLayout speedLayout = localBinding.cameraLaySpeeds;
            if (speedLayout != null) {
                ViewUtils.animateToggle(
                        speedLayout,
                        new TimeLapseLayoutAction(this, 1),
                        1
                );
            }
        }

        FragmentHdTimeLapseBinding refBinding = binding;
        if (refBinding != null) {
            View brightnessLayout = refBinding.cameraLayBrightnesses;
            if (brightnessLayout != null) {
                brightnessLayout.setVisibility(View.INVISIBLE);
            }
        }

        FragmentHdTimeLapseBinding autoBinding = binding;
        if (autoBinding != null) {
            ImageView autoTabIcon = autoBinding.imgTimeLapseAuto;
            if (autoTabIcon != null) {
                autoTabIcon.setImageResource(R.drawable.ic_camera_time_lapse_auto);
            }
        }

        FragmentHdTimeLapseBinding speedBinding = binding;
        if (speedBinding != null) {
            ImageView speedTabIcon = speedBinding.imgTimeLapseSpeed;
            if (speedTabIcon != null) {
                speedTabIcon.setImageResource(R.drawable.ic_camera_time_lapse_speed);
            }
        }

        FragmentHdTimeLapseBinding durationBinding = binding;
        if (durationBinding != null) {
            ImageView durationTabIcon = durationBinding.imgTimeLapseDuration;
            if (durationTabIcon != null) {
                durationTabIcon.setImageResource(R.drawable.ic_time_lapse_duration_selected);
            }
        }
    }

    /**
     * Opens or closes the duration panel through ViewUtils.animateToggle with a
     * TimeLapseLayoutAction, hides brightness, and sets the tab icons: plain Auto and duration
     * drawables and the selected speed drawable.
     */
    public final void selectDurationTab() {
        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            ConstraintLayout durationLayout = localBinding.cameraLayDurations;
            if (durationLayout != null) {
                ViewUtils.animateToggle(
                        durationLayout,
                        new TimeLapseLayoutAction(this, 0),
                        1
                );
            }
        }

        FragmentHdTimeLapseBinding refBinding = binding;
        if (refBinding != null) {
            View brightnessLayout = refBinding.cameraLayBrightnesses;
            if (brightnessLayout != null) {
                brightnessLayout.setVisibility(View.INVISIBLE);
            }
        }

        FragmentHdTimeLapseBinding autoBinding = binding;
        if (autoBinding != null) {
            ImageView autoTabIcon = autoBinding.imgTimeLapseAuto;
            if (autoTabIcon != null) {
                autoTabIcon.setImageResource(R.drawable.ic_camera_time_lapse_auto);
            }
        }

        FragmentHdTimeLapseBinding speedBinding = binding;
        if (speedBinding != null) {
            ImageView speedTabIcon = speedBinding.imgTimeLapseSpeed;
            if (speedTabIcon != null) {
                speedTabIcon.setImageResource(R.drawable.ic_time_lapse_speed_selected);
            }
        }

        FragmentHdTimeLapseBinding durationBinding = binding;
        if (durationBinding != null) {
            ImageView durationTabIcon = durationBinding.imgTimeLapseDuration;
            if (durationTabIcon != null) {
                durationTabIcon.setImageResource(R.drawable.ic_camera_time_lapse_duration);
            }
        }
    }

    /**
     * Shows the sound-on icon and text only when settings exist and report shutter sound enabled;
     * null settings fall to the off state.
     */
    public final void updateCameraSoundIcon() {
        CameraSettings settings = cameraSettings;
        if (settings != null && settings.isShutterSoundEnabled()) {
            FragmentHdTimeLapseBinding enabledBinding = binding;
            if (enabledBinding != null) {
                ImageView soundIcon = enabledBinding.cameraSoundImage;
                if (soundIcon != null) {
                    soundIcon.setImageResource(R.drawable.ic_camera_sound_enable);
                }
            }

            FragmentHdTimeLapseBinding enabledTextBinding = binding;
            if (enabledTextBinding != null) {
                TextView soundText = enabledTextBinding.txtCameraSound;
                if (soundText != null) {
                    soundText.setText(getString(R.string.txtCameraSoundON));
                }
            }

        } else {
            FragmentHdTimeLapseBinding disabledBinding = binding;
            if (disabledBinding != null) {
                ImageView soundIcon = disabledBinding.cameraSoundImage;
                if (soundIcon != null) {
                    soundIcon.setImageResource(R.drawable.ic_camera_sound_disable);
                }
            }

            FragmentHdTimeLapseBinding disabledTextBinding = binding;
            if (disabledTextBinding != null) {
                TextView soundText = disabledTextBinding.txtCameraSound;
                if (soundText != null) {
                    soundText.setText(getString(R.string.txtCameraSoundOFF));
                }
            }
        }
    }

    /**
     * Starts a recording through the session's timer. The FragmentSessionAction receives the
     * status strings for the run; when the session's own settings have a timer on, it first gets
     * "HD_CAMERA_VIDEO_PREPARATION_STARTING". The recording itself begins from RecordStartAction
     * when the timer calls it. It returns early when not attached, without a session, or while a
     * recording is already running.
     */
    public final void startVideoRecording() {
        CameraSettings settings = cameraSettings;
        TimerMode timerMode = settings != null
                ? settings.getTimerMode()
                : null;

        // A null timer mode, which is what missing settings give, also counts as a delay because
        // null is not OFF.
        boolean hasDelay = timerMode != TimerMode.OFF;

        Context context = getSafeContext();
        if (context == null) return;

        CameraVideoController sessionRef1 = cameraSession;
        if (sessionRef1 == null) return;

        FragmentSessionAction afterStart = new FragmentSessionAction(this, hasDelay, context, 0);

        CameraSettings localCameraSettings = sessionRef1.host;
        // Checking both isRecording and activeRecording keeps a second start from overlapping a
        // running or still-open recording.
        if (sessionRef1.isRecording || sessionRef1.activeRecording != null) return;

        // This check reads the session's host settings, not the fragment's cameraSettings used for
        // hasDelay above.
        if (localCameraSettings.getTimerMode() != TimerMode.OFF)
            afterStart.invoke("HD_CAMERA_VIDEO_PREPARATION_STARTING");

        FragmentActivity fragmentRef = sessionRef1.fragment;
        if (fragmentRef == null) return;
        localCameraSettings.startTimer(
                fragmentRef,
                new RecordStartAction(sessionRef1, afterStart, 0)
        );
        // The timer callback is set after startTimer has been called, wrapping the same afterStart
        // action.
        localCameraSettings.setTimerCallback(new AnimationCallback(afterStart, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration comes before the early return below, so the unconditional unregister in
        // onDestroy always has a matching register.
        EventBus.getDefault().register(this);

        Context safeContext = getSafeContext();
        if (safeContext == null) return;

        // The listener is registered right after the store is created so later changes to any
        // setting reach onSharedPreferenceChanged.
        prefs = new PreferenceStore(safeContext, 0);

        SharedPreferences sharedPrefs = prefs.prefs;
        if (sharedPrefs != null) {
            sharedPrefs.registerOnSharedPreferenceChangeListener(this);
        }

        PreferenceStore preferenceStore = prefs;
        if (preferenceStore != null) {
            // Settings and session are created together; if the store is missing both stay null
            // and the rest of the screen runs in its null-checked paths.
            cameraSettings = new CameraSettings(preferenceStore);
            cameraSession = new CameraVideoController(cameraSettings);
        }

        if (cameraSettings != null) {
            FragmentActivity activity = requireActivity();
            cameraSettings.attach(activity);
        }

        CameraVideoController sessionRef1 = cameraSession;
        if (sessionRef1 != null) {
            FragmentActivity activity = requireActivity();
            sessionRef1.fragment = activity;
            // Both the fragment's settings and the session's host settings are attached to the
            // activity.
            sessionRef1.host.attach(activity);
            ProcessCameraProvider.Companion providerInstance = ProcessCameraProvider.Companion;
            // Holds the ProcessCameraProvider future; bindCameraPreview and the block below attach
            // listeners to it so camera work runs only once the provider is ready.
            sessionRef1.zoomState = providerInstance.getInstance(activity);

            MediaActionSound shutterSound = new MediaActionSound();
            // MediaActionSound constants 2 and 3 are START_VIDEO_RECORDING and
            // STOP_VIDEO_RECORDING; loading them ahead of time avoids a delay when they first
            // play. onDestroy releases the player.
            shutterSound.load(2);
            shutterSound.load(3);
            sessionRef1.shutterSound = shutterSound;

        }

        CameraVideoController sessionRef2 = cameraSession;
        if (sessionRef2 != null) {
            FragmentActivity activity = requireActivity();
            sessionRef2.recordingFragment = activity;
            ListenableFuture zoomState = sessionRef2.zoomState;
            if (zoomState != null) {
                // Once the provider future completes, CameraBindRunnable runs on the main
                // executor; no listener is added when the session has no host context.
                CameraBindRunnable bindRunnable = new CameraBindRunnable(sessionRef2, 0);
                Context hostContext = sessionRef2.fragment;
                if (hostContext != null) {
                    zoomState.addListener(
                            bindRunnable,
                            hostContext.getMainExecutor()
                    );
                }
            }
        }
    }

    /**
     * Inflates the layout without attaching it (the fragment manager adds the returned root), then
     * sets every control from cameraSettings: preview mirroring, touch-to-capture, sound, grid,
     * flash, timer and quality icons, the zoom controls, click listeners, gesture detectors,
     * seekbars and the controller height. cameraSettings must already exist from onCreate, or each
     * control takes its default state.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int controllerHeight = 0;
        FragmentHdTimeLapseBinding inflatedBinding = FragmentHdTimeLapseBinding.inflate(inflater, container, false);
        binding = inflatedBinding;

        if (binding != null) {
            PreviewView previewView = binding.cameraPreviewView;

            if (previewView != null) {
                CameraSettings cameraSettings = this.cameraSettings;
                CameraFacing cameraFacing = cameraSettings != null
                        ? cameraSettings.getCameraFacing()
                        : null;

                // A null facing counts as not back, so the preview is mirrored when settings are
                // missing.
                boolean isBackCamera = Intrinsics.areEqual(cameraFacing, CameraFacing.BACK);

                // Mirror the preview for any camera other than the back one
                previewView.setScaleX(isBackCamera ? 1.0f : -1.0f);
            }
        }

        /*Update Touch to take Photo*/
        CameraSettings touchSettings = cameraSettings;
        if (touchSettings != null && touchSettings.isTouchToCapture()) {
            FragmentHdTimeLapseBinding b1 = binding;
            ImageView imgTouchToCapture = b1 != null ? b1.cameraTouchToCaptureImage : null;
            if (imgTouchToCapture != null)
                imgTouchToCapture.setImageResource(R.drawable.ic_camera_enable_touch);
        } else {
            FragmentHdTimeLapseBinding b2 = binding;
            ImageView imgTouchToCapture2 = b2 != null ? b2.cameraTouchToCaptureImage : null;
            if (imgTouchToCapture2 != null)
                imgTouchToCapture2.setImageResource(R.drawable.ic_camera_disable_touch);
        }

        /*Update Sound*/
        CameraSettings cameraSettings = this.cameraSettings;
        if (cameraSettings != null && cameraSettings.isShutterSoundEnabled()) {
            FragmentHdTimeLapseBinding b1 = this.binding;
            ImageView cameraSoundImage = b1 != null ? b1.cameraSoundImage : null;
            if (cameraSoundImage != null) {
                cameraSoundImage.setImageResource(R.drawable.ic_camera_sound_enable);
            }

            FragmentHdTimeLapseBinding b2 = this.binding;
            TextView textView = b2 != null ? b2.txtCameraSound : null;
            if (textView != null) {
                textView.setText(getString(R.string.txtCameraSoundON));
            }

        } else {
            FragmentHdTimeLapseBinding b3 = this.binding;
            ImageView cameraSoundImage = b3 != null ? b3.cameraSoundImage : null;
            if (cameraSoundImage != null) {
                cameraSoundImage.setImageResource(R.drawable.ic_camera_sound_disable);
            }

            FragmentHdTimeLapseBinding b4 = this.binding;
            TextView textView = b4 != null ? b4.txtCameraSound : null;
            if (textView != null) {
                textView.setText(getString(R.string.txtCameraSoundOFF));
            }
        }
        updateGridType();
        updateFlashIcon();
        updateTimerIcon();
        updateQualityIcon();
        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            Context context = getSafeContext();
            if (context != null) {
                FragmentHdTimeLapseBinding localBinding2 = binding;
                if (localBinding2 != null) {
                    CoroutineDispatcher context1 = Dispatchers.getDefault();
                    TimeLapseZoomUpdater factory = new TimeLapseZoomUpdater(localBinding2, this, 0, 0);

                    // Three TimeLapseZoomUpdater jobs, with modes 0, 2 and 3, are launched on an
                    // IO-dispatcher scope, each tied to the new binding and this fragment.
                    CoroutineLauncher.launch(
                            CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                            null,
                            null,
                            factory,
                            3
                    );

                    factory = new TimeLapseZoomUpdater(localBinding2, this, 2, 0);

                    CoroutineLauncher.launch(
                            CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                            null,
                            null,
                            factory,
                            3
                    );

                    factory = new TimeLapseZoomUpdater(localBinding2, this, 3, 0);

                    CoroutineLauncher.launch(
                            CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                            null,
                            null,
                            factory,
                            3
                    );

                    // The zoom seekbar's changes go to an EditSeekBarListener bound to this
                    // fragment.
                    localBinding2.cameraZoomRatioLayout.cameraZoom.setOnSeekBarChangeListener(new EditSeekBarListener(this, 3));
                }

                CoroutineDispatcher context2 = Dispatchers.getDefault();
                SlowMotionSpeedUpdater factory = new SlowMotionSpeedUpdater(this, 0);
                // A SlowMotionSpeedUpdater in mode 0 also runs on an IO-dispatcher scope;
                // onViewCreated launches modes 2 and 4 on the main dispatcher.
                CoroutineLauncher.launch(
                        CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                        null,
                        null,
                        factory,
                        3
                );
                CameraVideoController sessionRef1 = cameraSession;
                if (sessionRef1 != null) {
                    isFrontCamera();
                    sessionRef1.updateZoomRatio();
                }

                setZoomRatio(zoomRatio);
                // Resets the stored speed and duration and the panel state each time the view is
                // created, so this screen always opens on the Auto tab.
                resetControlPanels();
                localBinding.cardTimeLapseAuto.setOnClickListener(new FilterClickListener(this, 3));
                localBinding.layPhotoTopOptions.setOnTouchListener(new CameraTouchListener(2));
                localBinding.cameraPreviewView.setOnTouchListener(new PreviewTouchListener(this, localBinding, 2));
                localBinding.cardTimeLapseDuration.setOnClickListener(new FilterClickListener(this, 6));
                localBinding.imgPhotoFlash.setOnClickListener(new FilterClickListener(this, 7));
                localBinding.cameraSoundMoreLayout.setOnClickListener(new FilterClickListener(this, 8));
                localBinding.imgPhotoMore.setOnClickListener(new ClickDispatcher(8, localBinding, context));
                localBinding.imgPhotoDuration.setOnClickListener(new FilterClickListener(this, 0));
                localBinding.cameraGridMoreLayout.setOnClickListener(new FilterClickListener(this, 1));
                localBinding.imgCameraQuality.setOnClickListener(new FilterClickListener(this, 2));
                localBinding.cameraSettingLayout.setOnClickListener(new ActionClickListener(localBinding, context, this, 7));
                localBinding.cameraTouchToCaptureLayout.setOnClickListener(new FilterClickListener(this, 4));
                localBinding.cardTimeLapseSpeed.setOnClickListener(new FilterClickListener(this, 5));
            }
        }
        Context context2 = getSafeContext();
        if (context2 != null) {
            // Initialize gesture detectors
            gestureDetector = new GestureDetector(context2, new TapGestureListener(this, 5));
            scaleDetector = new ScaleGestureDetector(context2, new PinchZoomListener(this, 6));
        }
        // Both seekbar pairs are built here as well, so they get their listeners even when
        // resetControlPanels skipped them for lack of a context.
        setupSpeedSeekBar();
        setupDurationSeekBars();
        FragmentHdTimeLapseBinding binding2 = binding;
        if (binding2 != null) {
            LinearLayout lnrTimeLapseControllerView = binding2.lnrTimeLapseControllerView;
            if (lnrTimeLapseControllerView != null) {
                Context context3 = getSafeContext();
                if (context3 != null) {
                    Resources res = context3.getResources();
                    if (res != null) {
                        // The controller row gets a fixed height from the _161dp dimension, or 0
                        // with no context; timerBackPressEvent later sets it back to WRAP_CONTENT.
                        controllerHeight = CoreUtils.roundFloatToInt(res.getDimension(R.dimen._161dp));
                    }
                }
                ViewUtils.setHeight(controllerHeight, lnrTimeLapseControllerView);
            }
            TextView textView = binding2.txtTimeLapseDuration;
            if (textView != null) {
                // setSelected(true) is what lets a TextView with marquee ellipsizing scroll its
                // text.
                textView.setSelected(true);
            }
            TextView textView2 = binding2.txtTimeLapseSpeed;
            if (textView2 != null) {
                textView2.setSelected(true);
            }
            TextView textView3 = binding2.txtTimeLapseAuto;
            if (textView3 != null) {
                textView3.setSelected(true);
            }
        }
        FragmentHdTimeLapseBinding localBinding2 = binding;
        // binding was set at the top of this method, so getRoot is reached with a non-null
        // binding.
        RelativeLayout root = localBinding2.getRoot();
        return root;
    }


    /**
     * Undoes onCreate in reverse: bus registration, the preference listener, then the shutter
     * sound player, before the superclass runs.
     */
    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        PreferenceStore preferences = prefs;
        if (preferences != null) {
            SharedPreferences rawPrefs = preferences.prefs;
            if (rawPrefs != null) {
                rawPrefs.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
        CameraVideoController session = cameraSession;
        if (session != null && session.shutterSound != null) {
            session.shutterSound.release();
        }
        super.onDestroy();
    }

    /**
     * Releases the camera when the screen leaves the foreground: the keep-screen-on flag is
     * cleared, all CameraX use cases are unbound, zoom is reset to 1x, the shared
     * PresetLists.flagOne is cleared and any recording is stopped.
     */
    @Override
    public final void onPause() {
        super.onPause();

        Context context = requireContext();

        Window window = requireActivity().getWindow();
        if (window != null) {
            // Clearing it lets the screen time out again while the camera is paused.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        try {
            // get() waits for the provider future to finish; any failure, including an interrupted
            // or failed future, is printed and the rest of onPause still runs.
            ProcessCameraProvider.Companion instance = ProcessCameraProvider.Companion;
            ((ProcessCameraProvider) instance.getInstance(context).get()).unbindAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        zoomRatio = 1.0f;
        // PresetLists.flagOne is static state shared beyond this fragment, cleared on every pause.
        PresetLists.flagOne = false;

        CameraVideoController session = cameraSession;
        if (session != null) {
            session.stopRecording();
        }
    }

    /**
     * Restores what onPause and the timer flow change: the top options and controller become
     * visible, the screen is kept on, and the preview is bound again because onPause unbound every
     * use case. Binding happens only when the required permissions are held; otherwise it waits
     * for the permission event.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Context context = requireContext();

        FragmentHdTimeLapseBinding localBinding = this.binding;
        if (localBinding != null) {
            ConstraintLayout constraintLayout = localBinding.layPhotoTopOptions;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.VISIBLE);
            }
            LinearLayout linearLayout = localBinding.lnrTimeLapseControllerView;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }

        Window window = requireActivity().getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        FragmentActivity activity = requireActivity();
        if (ViewUtils.hasPermissions(activity, ViewUtils.getRequiredPermissions(context))) {
            bindCameraPreview(new CallbackDispatcher(this, 20));
            CameraVideoController session = cameraSession;
            if (session != null) {
                FragmentActivity fragmentRef = session.fragment;
                if (fragmentRef != null) {
                    new ScaleGestureDetector(fragmentRef, new PinchZoomListener(session, 2));
                }
            }
        }
    }

    /**
     * Maps a changed preference key to the icon it affects; keys are compared to resource strings
     * or fixed literals, the first match wins and other keys are ignored. Intrinsics.areEqual also
     * copes with the null key that Android passes when preferences are cleared.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Context safeContext = getSafeContext();
        if (safeContext == null) return;

        if (Intrinsics.areEqual(key, ResourceUtils.getString(safeContext, R.string.IsCommonShutterSound))) {
            updateCameraSoundIcon();
        } else if (Intrinsics.areEqual(
                key,
                ResourceUtils.getString(safeContext, R.string.camera_rear_quality_type_preference)
        )) {
            updateQualityIcon();
        } else if (Intrinsics.areEqual(
                key,
                ResourceUtils.getString(safeContext, R.string.camera_front_video_size_preference)
        ) || Intrinsics.areEqual(
                key,
                ResourceUtils.getString(safeContext, R.string.camera_front_quality_type_preference)
        )) {
            // Front video size and front quality both refresh the same quality icon as the rear
            // quality key above.
            updateQualityIcon();
        } else if (Intrinsics.areEqual(key, "HD_CAMERA_COMMON_TIMER_TYPE")) {
            updateTimerIcon();
        } else if (Intrinsics.areEqual(key, "HD_CAMERA_COMMON_GRID_TYPE")) {
            updateGridType();
        } else if (Intrinsics.areEqual(key, "HD_CAMERA_COMMON_TOUCH_TO_TAKE")) {
            updateTouchToCaptureIcon();
        } else if (Intrinsics.areEqual(key, "HD_CAMERA_PHOTO_FLASH_TYPE")) {
            // The photo and video flash keys both refresh the one flash icon.
            updateFlashIcon();
        } else if (Intrinsics.areEqual(key, "HD_CAMERA_VIDEO_FLASH_TYPE")) {
            updateFlashIcon();
        }
    }

    /**
     * Shows the zoom row, applies top insets to the top option bar, and launches a
     * SlowMotionSpeedUpdater on a main-dispatcher scope: mode 4 for the front camera, mode 2
     * otherwise, including when settings are missing.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            LinearLayout lnrTimeLapse = localBinding.lnrTimeLapseVideoZoom;
            if (lnrTimeLapse != null) {
                lnrTimeLapse.setVisibility(View.VISIBLE);
            }
            ConstraintLayout topOptions = localBinding.layPhotoTopOptions;
            if (topOptions != null) {
                ViewUtils.applyTopInsets(topOptions);
            }
        }
        if (!isFrontCamera()) {
            CoroutineDispatcher context = Dispatchers.getDefault();
            CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(Dispatchers.getMain()),
                    null,
                    null,
                    new SlowMotionSpeedUpdater(this, 2),
                    3
            );
            return;
        }
        CoroutineDispatcher context = Dispatchers.getDefault();
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(Dispatchers.getMain()),
                null,
                null,
                new SlowMotionSpeedUpdater(this, 4),
                3
        );
    }

    /**
     * Chooses the touch-to-capture icon; missing settings show the disabled icon.
     */
    public final void updateTouchToCaptureIcon() {
        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding == null) return;

        CameraSettings settings = cameraSettings;
        boolean isTouchToTake = settings != null && settings.isTouchToCapture();

        int iconResId = isTouchToTake ? R.drawable.ic_camera_enable_touch : R.drawable.ic_camera_disable_touch;
        localBinding.cameraTouchToCaptureImage.setImageResource(iconResId);
    }

    /*Update Flash Icon*/
    public final void updateFlashIcon() {
        FragmentHdTimeLapseBinding localisedBinding = binding;
        if (localisedBinding == null) return;

        CameraSettings settingsRef = cameraSettings;
        boolean isFlashEnabled = settingsRef != null && settingsRef.isTorchEnabled();
        int iconResId = isFlashEnabled ? R.drawable.ic_flash_on_vector : R.drawable.ic_flash_off_vector;
        localisedBinding.imgPhotoFlash.setImageResource(iconResId);
    }

    /*Update Grid Icon*/
    public final void updateGridType() {
        CameraSettings settings = cameraSettings;
        GridType gridType;
        if (settings == null || (gridType = settings.getGridType()) == null) {
            gridType = GridType.OFF;
        }

        FragmentHdTimeLapseBinding localBinding;
        View localView;

        switch (gridType.ordinal()) {
            case 0:
                localBinding = binding;
                if (localBinding != null && (localView = localBinding.cameraGridViewLayout) != null) {
                    localView.setVisibility(View.GONE);
                }
                localBinding = binding;
                if (localBinding != null) {
                    CameraGridOverlayView overlay = localBinding.cameraGridViewOverlay;
                    if (overlay != null) {
                        overlay.setCameraGridTypes(GridType.OFF);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    ImageView gridImage = localBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_photo_grid);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    TextView gridText = localBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(getString(R.string.txtGrid));
                    }
                }
                break;

            case 1:
                localBinding = binding;
                if (localBinding != null && (localView = localBinding.cameraGridViewLayout) != null) {
                    localView.setVisibility(View.VISIBLE);
                }
                localBinding = binding;
                if (localBinding != null) {
                    CameraGridOverlayView overlay = localBinding.cameraGridViewOverlay;
                    if (overlay != null) {
                        overlay.setCameraGridTypes(GridType.NORMAL_3X3);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    ImageView gridImage = localBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_grid_normal_3_3);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    TextView gridText = localBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(getString(R.string.txtGrid3_3));
                    }
                }
                break;

            case 2:
                localBinding = binding;
                if (localBinding != null && (localView = localBinding.cameraGridViewLayout) != null) {
                    localView.setVisibility(View.VISIBLE);
                }
                localBinding = binding;
                if (localBinding != null) {
                    CameraGridOverlayView overlay = localBinding.cameraGridViewOverlay;
                    if (overlay != null) {
                        overlay.setCameraGridTypes(GridType.PHI_3X3);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    ImageView gridImage = localBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_grid_phi_3_3);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    TextView gridText = localBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(getString(R.string.txtGridPhi_3_3));
                    }
                }
                break;

            case 3:
                localBinding = binding;
                if (localBinding != null && (localView = localBinding.cameraGridViewLayout) != null) {
                    localView.setVisibility(View.VISIBLE);
                }
                localBinding = binding;
                if (localBinding != null) {
                    CameraGridOverlayView overlay = localBinding.cameraGridViewOverlay;
                    if (overlay != null) {
                        overlay.setCameraGridTypes(GridType.CROSSHAIR);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    ImageView gridImage = localBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_grid_crosshair);
                    }
                }
                localBinding = binding;
                if (localBinding != null) {
                    TextView gridText = localBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(getString(R.string.txtGridCrossHair));
                    }
                }
                break;

            default:
                Logger2.unreachable();
                return;
        }

        // The overlay is invalidated after its grid type changes so it is drawn again with the new
        // lines.
        localBinding = binding;
        if (localBinding != null) {
            CameraGridOverlayView overlay = localBinding.cameraGridViewOverlay;
            if (overlay != null) {
                overlay.invalidate();
            }
        }
    }

    /*Update Quality Icon*/
    public final void updateQualityIcon() {
        Quality currentQuality = null;

        CameraSettings settings = cameraSettings;
        if (settings != null) {
            currentQuality = settings.getVideoQuality();
        }

        int iconResId = R.drawable.ic_video_480;

        if (Intrinsics.areEqual(currentQuality, Quality.FHD)) {
            iconResId = R.drawable.ic_video_1080;
        } else if (Intrinsics.areEqual(currentQuality, Quality.HD)) {
            iconResId = R.drawable.ic_video_720;
        } else if (Intrinsics.areEqual(currentQuality, Quality.SD)) {
            iconResId = R.drawable.ic_video_480;
        }

        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            ImageView qualityIcon = localBinding.imgCameraQuality;
            if (qualityIcon != null) {
                qualityIcon.setImageResource(iconResId);
            }
        }
    }

    /*Update Timer Duration Icon*/
    public final void updateTimerIcon() {
        CameraSettings settings = cameraSettings;
        TimerMode timerMode = settings != null ? settings.getTimerMode() : null;
        if (timerMode == null) {
            timerMode = TimerMode.OFF;
        }

        int iconRes;
        switch (timerMode.ordinal()) {
            case 0:
                iconRes = R.drawable.ic_timer_off_vector;
                break;

            case 1:
                iconRes = R.drawable.ic_timer_3_vector;
                break;

            case 2:
                iconRes = R.drawable.ic_timer_5_vector;
                break;

            case 3:
                iconRes = R.drawable.ic_timer_10_vector;
                break;

            default:
                Logger2.unreachable();
                return;
        }

        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            ImageView timerIcon = localBinding.imgPhotoDuration;
            if (timerIcon != null) {
                timerIcon.setImageResource(iconRes);
            }
        }
    }

    /**
     * Cancels a running countdown when back is pressed during the timer and restores the idle
     * screen: top options shown, controller height set back to WRAP_CONTENT and shown,
     * keep-screen-on cleared and any recording stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void timerBackPressEvent(TimerBackPressEvent event) {
        CameraSettings settings = cameraSettings;
        if (settings != null) {
            settings.cancelTimer();
        }

        FragmentHdTimeLapseBinding localBinding = binding;
        if (localBinding != null) {
            ConstraintLayout topOptions = localBinding.layPhotoTopOptions;
            if (topOptions != null) {
                topOptions.setVisibility(View.VISIBLE);
            }
        }

        ViewGroup.LayoutParams layoutParams = null;
        localBinding = binding;
        if (localBinding != null) {
            LinearLayout controller = localBinding.lnrTimeLapseControllerView;
            if (controller != null) {
                layoutParams = controller.getLayoutParams();
            }
        }
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        localBinding = binding;
        if (localBinding != null) {
            LinearLayout controller = localBinding.lnrTimeLapseControllerView;
            if (controller != null) {
                // The height is changed on the params object and then applied with
                // setLayoutParams, which makes the view lay itself out again.
                controller.setLayoutParams(layoutParams);
            }
        }

        localBinding = binding;
        if (localBinding != null) {
            LinearLayout controller = localBinding.lnrTimeLapseControllerView;
            if (controller != null) {
                controller.setVisibility(View.VISIBLE);
            }
        }

        Window window = requireActivity().getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        CameraVideoController session = cameraSession;
        if (session != null) {
            session.stopRecording();
        }
    }

    /**
     * Returns null instead of throwing when the fragment is not attached, since requireContext
     * throws in that state; callers treat null as "skip the work".
     */
    public final Context getSafeContext() {
        return isAdded() ? requireContext() : null;

    }

    /**
     * Missing settings or a null facing give false, so such code paths take the back-camera
     * branch.
     */
    public final boolean isFrontCamera() {
        CameraFacing facing = cameraSettings != null
                ? cameraSettings.getCameraFacing()
                : null;

        return Intrinsics.areEqual(facing, CameraFacing.FRONT);
    }

    /**
     * Clamps the requested zoom to between 1 and the session's maxZoomRatio (1 when there is no
     * session), applies it to the camera, and publishes it as an integer progress of zoom x 10 and
     * a label to the session's state flows, the zoom text and the zoom seekbar. Example: with
     * maxZoomRatio 8 a request of 12 becomes 8, giving progress 80, label "8x" and seekbar max 80.
     * It returns early unless the binding, attachment and view are all present.
     */
    public final void setZoomRatio(float zoomRatio) {
        if (binding == null || !isAdded() || getView() == null) return;
        CameraVideoController sessionRef = cameraSession;
        float maxZoom = sessionRef != null ? sessionRef.maxZoomRatio : 1.0f;
        float minZoom = 1.0f;
        float clampedZoom = IoUtils.coerceIn(zoomRatio, minZoom, maxZoom);

        CameraVideoController sessionRef2 = cameraSession;
        if (sessionRef2 != null) {
            CameraControl cameraRef = sessionRef2.camera;
            if (cameraRef != null) {
                cameraRef.setZoomRatio(clampedZoom);
            }
        }

        // The session's minZoomRatio field and lensFacing flow receive the tenfold progress value,
        // not the ratio itself.
        CameraVideoController sessionRef3 = cameraSession;
        if (sessionRef3 != null) {
            int zoomProgress = (int) (10 * clampedZoom); // scale zoom to progress
            sessionRef3.minZoomRatio = zoomProgress;

            MutableStateFlow zoomFlow = sessionRef3.lensFacing;
            Integer wrappedProgress = zoomProgress;
            zoomFlow.setValue(wrappedProgress);
        }

        // Format zoom label (e.g. 2x or 3.5x)
        String zoomText;
        int zoomInt = (int) clampedZoom;

        // A float compares equal to its int cast only for whole values, so 3.0 shows as "3x" and
        // 2.5 goes to the formatted branch as "2.5x".
        if (clampedZoom == zoomInt) {
            zoomText = zoomInt + "x";
        } else {
            // String.format without a Locale uses the default locale, so the decimal separator can
            // be a comma, e.g. "2,5x".
            zoomText = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(clampedZoom)}, 1));
        }


        CameraVideoController sessionRef4 = cameraSession;
        if (sessionRef4 != null) {
            MutableStateFlow zoomFlow = sessionRef4.speedLabel;
            zoomFlow.setValue(zoomText);
        }

        binding.cameraZoomRatioLayout.cameraZoomText.setText(zoomText);


        CameraVideoController sessionRef5 = cameraSession;
        // The seekbar runs in tenths of the zoom ratio; without a session its maximum is 10,
        // meaning 1x.
        int seekbarMax = (int) (sessionRef5 != null ? sessionRef5.maxZoomRatio * 10 : 10.0f);
        binding.cameraZoomRatioLayout.cameraZoom.setMax(seekbarMax);

        // The cast truncates, so 2.55x gives progress 25.
        int seekbarProgress = (int) (clampedZoom * 10);
        binding.cameraZoomRatioLayout.cameraZoom.setProgress(seekbarProgress);
    }


}
