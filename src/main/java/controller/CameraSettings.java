package controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DynamicRange;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.camera.CameraCountdownTimer;
import app.camera.internal.ObjectHolder;
import app.camera.model.CameraFacing;
import app.camera.model.CameraPhotoVideoSize;
import app.camera.types.FlashMode;
import app.camera.types.GridType;
import app.camera.types.ResolutionMode;
import app.camera.types.TimerMode;
import app.util.PreferenceStore;
import app.util.PresetLists;
import app.ui4.CountdownDialog;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The camera controller that the camera screen, its tab fragments and their listeners share. Every
 * setting lives in the shared preference store, so each instance (the activity and every tab hold
 * their own) sees what another one changed. Besides the settings it holds the attached activity,
 * the current filter name, the sound pool of the camera sounds and the capture countdown.
 */
public final class CameraSettings {
    public static final String KEY_FLASH = "HD_CAMERA_PHOTO_FLASH_TYPE";
    public static final String KEY_VIDEO_FLASH = "HD_CAMERA_VIDEO_FLASH_TYPE";
    public static final String KEY_TIMER = "HD_CAMERA_COMMON_TIMER_TYPE";
    public static final String KEY_GRID = "HD_CAMERA_COMMON_GRID_TYPE";
    public static final String KEY_TOUCH_TO_TAKE = "HD_CAMERA_COMMON_TOUCH_TO_TAKE";
    public static final String KEY_REAR_RATIO = "HD_CAMERA_PHOTO_REAR_RATIO_TYPE";
    public static final String KEY_FRONT_RATIO = "HD_CAMERA_PHOTO_FRONT_RATIO_TYPE";
    public static final String KEY_FACING = "HD_CAMERA_COMMON_CAMERA_FACING";

    public final PreferenceStore preferenceStore;
    /**
     * The activity given to attach; null until then and after release.
     */
    public FragmentActivity activity;
    /**
     * Name of the filter the preview shows; the screens load it from "HD_CAMERA_CURRENT_FILTER".
     */
    public String currentFilter;
    /**
     * Kind 19 holder: primary maps raw sound ids to SoundPool ids, secondary is the pool, filled by
     * attach.
     */
    public ObjectHolder soundHolder;
    /**
     * The Uri of the newest saved photo or video; the screens watch it for the thumbnail.
     */
    public final MutableStateFlow uriHolder;
    /**
     * Zoom ratio a freshly bound camera starts at.
     */
    public float zoomRatio;
    public CameraCountdownTimer countDownTimer;
    /**
     * Runs when a started countdown is cancelled, so the screen can undo what it prepared.
     */
    public Function0 timerCallback;
    /**
     * Stops the recording the screen started last; run by cancelTimer.
     */
    public Function0 stopRecordingAction;

    public CameraSettings(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
        this.soundHolder = new ObjectHolder(19, (byte) 0);
        this.uriHolder = StateFlowKt.MutableStateFlow(null);
        this.zoomRatio = 1.0f;
    }

    // ---- activity ----

    /**
     * Binds the settings to the screen's activity and loads the camera sounds.
     */
    public final void attach(FragmentActivity activity) {
        this.activity = activity;
        if (this.soundHolder == null) {
            this.soundHolder = new ObjectHolder(19, (byte) 0);
        }
        this.soundHolder.loadSounds(activity);
    }

    /**
     * Hands a newly bound camera's control to the work queued for it while no camera was bound:
     * each queued androidx.core.util.Consumer is taken off the queue and given the control.
     */
    public static void attach(java.util.ArrayDeque queue, androidx.camera.core.CameraControl control) {
        Object pending;
        while (control != null && (pending = queue.poll()) != null) {
            ((androidx.core.util.Consumer) pending).accept(control);
        }
    }

    /**
     * Cancels the countdown, frees the sound pool and forgets the activity.
     */
    public final void release() {
        CameraCountdownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        ObjectHolder sounds = this.soundHolder;
        if (sounds != null && sounds.secondary instanceof android.media.SoundPool) {
            ((android.media.SoundPool) sounds.secondary).release();
        }
        this.soundHolder = null;
        this.activity = null;
    }

    public static boolean isActivityUsable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * True when the activity is usable and holds the camera permission, which recording needs.
     */
    public static boolean canRecord(Context context) {
        if (context instanceof Activity && !isActivityUsable((Activity) context)) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Makes a saved photo or video visible to the gallery apps.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    private String key(int resId) {
        return activity.getString(resId);
    }

    private String getString(String key, String defaultValue) {
        String value = preferenceStore.prefs.getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    private boolean getBoolean(int resId, boolean defaultValue) {
        return activity != null && preferenceStore.prefs.getBoolean(key(resId), defaultValue);
    }

    private void putBoolean(int resId, boolean value) {
        if (activity != null) {
            preferenceStore.putBoolean(key(resId), value);
        }
    }

    private int getInt(int resId, int defaultValue) {
        return activity != null ? preferenceStore.prefs.getInt(key(resId), defaultValue) : defaultValue;
    }

    private void putInt(int resId, int value) {
        if (activity != null) {
            preferenceStore.putInt(value, key(resId));
        }
    }

    // ---- lens ----

    public final CameraFacing getCameraFacing() {
        return CameraFacing.valueOf(getString(KEY_FACING, CameraFacing.BACK.name()));
    }

    public final void setFacing(CameraFacing facing) {
        preferenceStore.putString(KEY_FACING, facing.name());
    }

    public final void switchCamera() {
        setFacing(getCameraFacing() == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK);
    }

    public final CameraSelector getCameraSelector() {
        return getCameraFacing() == CameraFacing.FRONT ? CameraSelector.DEFAULT_FRONT_CAMERA
                : CameraSelector.DEFAULT_BACK_CAMERA;
    }

    public final float getZoomRatio() {
        return zoomRatio;
    }

    // ---- flash ----

    public final FlashMode getFlashMode() {
        return FlashMode.valueOf(getString(KEY_FLASH, FlashMode.OFF.name()));
    }

    /**
     * Moves the photo flash to the next mode in declaration order and returns it.
     */
    public final FlashMode nextFlashMode() {
        FlashMode[] modes = FlashMode.values();
        FlashMode next = modes[(getFlashMode().ordinal() + 1) % modes.length];
        preferenceStore.putString(KEY_FLASH, next.name());
        return next;
    }

    /**
     * The video flash is a torch, either on (TORCH) or OFF.
     */
    public final boolean isTorchEnabled() {
        return FlashMode.TORCH.name().equals(getString(KEY_VIDEO_FLASH, FlashMode.OFF.name()));
    }

    public final void toggleVideoFlash() {
        preferenceStore.putString(KEY_VIDEO_FLASH, isTorchEnabled() ? FlashMode.OFF.name() : FlashMode.TORCH.name());
    }

    // ---- timer ----

    public final TimerMode getTimerMode() {
        return TimerMode.valueOf(getString(KEY_TIMER, TimerMode.OFF.name()));
    }

    public final void cycleTimer() {
        TimerMode[] modes = TimerMode.values();
        preferenceStore.putString(KEY_TIMER, modes[(getTimerMode().ordinal() + 1) % modes.length].name());
    }

    /**
     * Runs action after the countdown of the timer setting, or at once when the timer is off. The
     * countdown dialog shows the seconds left, and the countdown beeps each second when the
     * countdown sound is on.
     */
    public final void startTimer(FragmentActivity activity, Function0 action) {
        cancelCountdown();
        int seconds = getTimerMode().seconds;
        if (seconds == 0) {
            action.invoke();
            return;
        }
        CameraCountdownTimer timer = new CameraCountdownTimer(this, activity, () -> {
            this.countDownTimer = null;
            this.timerCallback = null;
            return action.invoke();
        }, seconds * 1000L);
        this.countDownTimer = timer;
        new CountdownDialog(seconds, activity).show();
        timer.start();
    }

    public final void setTimerCallback(Function0 callback) {
        this.timerCallback = callback;
    }

    public final boolean isTimerRunning() {
        return countDownTimer != null;
    }

    private boolean cancelCountdown() {
        CameraCountdownTimer timer = this.countDownTimer;
        this.countDownTimer = null;
        if (timer == null) {
            return false;
        }
        timer.cancel();
        return true;
    }

    /**
     * Cancels a running countdown (then the timer callback runs) and stops the recording started
     * last.
     */
    public final void cancelTimer() {
        Function0 callback = this.timerCallback;
        this.timerCallback = null;
        if (cancelCountdown() && callback != null) {
            callback.invoke();
        }
        Function0 stop = this.stopRecordingAction;
        this.stopRecordingAction = null;
        if (stop != null) {
            stop.invoke();
        }
    }

    public final void setStopRecordingAction(Function0 action) {
        this.stopRecordingAction = action;
    }

    // ---- grid, ratio, touch to take ----

    public final GridType getGridType() {
        return GridType.valueOf(getString(KEY_GRID, GridType.OFF.name()));
    }

    public final void cycleGrid() {
        GridType[] types = GridType.values();
        preferenceStore.putString(KEY_GRID, types[(getGridType().ordinal() + 1) % types.length].name());
    }

    private String ratioKey() {
        return getCameraFacing() == CameraFacing.FRONT ? KEY_FRONT_RATIO : KEY_REAR_RATIO;
    }

    /**
     * The photo ratio of the current camera side.
     */
    public final ResolutionMode getResolutionMode() {
        return ResolutionMode.valueOf(getString(ratioKey(), ResolutionMode.FULL.name()));
    }

    public final void cycleAspectRatio() {
        ResolutionMode[] modes = ResolutionMode.values();
        preferenceStore.putString(ratioKey(), modes[(getResolutionMode().ordinal() + 1) % modes.length].name());
    }

    public final boolean isTouchToCapture() {
        return preferenceStore.prefs.getBoolean(KEY_TOUCH_TO_TAKE, false);
    }

    public final void setTouchToCapture(boolean enabled) {
        preferenceStore.putBoolean(KEY_TOUCH_TO_TAKE, enabled);
    }

    // ---- switches of the settings screen ----

    public final boolean isShutterSoundEnabled() {
        return getBoolean(R.string.IsCommonShutterSound, false);
    }

    public final void setShutterSoundEnabled(boolean enabled) {
        putBoolean(R.string.IsCommonShutterSound, enabled);
    }

    /**
     * True when the front camera's photos are saved mirrored, as the preview shows them.
     */
    public final boolean isFlipFrontEnabled() {
        return getBoolean(R.string.camera_flip_front_preference, false);
    }

    public final boolean isFocusSoundEnabled() {
        return getBoolean(R.string.camera_focus_sound_preference, false);
    }

    public final boolean isAudioControlEnabled() {
        return getBoolean(R.string.camera_audio_control_opt_preference, false);
    }

    public final void setAudioControlEnabled(boolean enabled) {
        putBoolean(R.string.camera_audio_control_opt_preference, enabled);
    }

    public final boolean isLocationEnabled() {
        return getBoolean(R.string.camera_gps_location_preference, false);
    }

    public final void setLocationEnabled(boolean enabled) {
        putBoolean(R.string.camera_gps_location_preference, enabled);
    }

    /**
     * Time-lapse speed factor: one recorded frame stands for this many; 4 until set.
     */
    public final int getSpeedFactor() {
        return getInt(R.string.camera_speed_factor_preference, 4);
    }

    /**
     * Minutes after which a recording stops; 240 until set.
     */
    public final int getStopRecordingAfter() {
        return getInt(R.string.camera_stop_recording_after_preference, 240);
    }

    /**
     * Passes the last known position (or null without one or without the location permission) to
     * callback.
     */
    public final void requestLocation(Function1 callback) {
        Location location = null;
        Context context = this.activity;
        if (context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            }
        }
        callback.invoke(location);
    }

    // ---- photo and video sizes ----

    public final int getRearPhotoSizeIndex() {
        return getInt(R.string.camera_rear_photo_size_preference, 0);
    }

    public final void setRearPhotoSizeIndex(int index) {
        putInt(R.string.camera_rear_photo_size_preference, index);
    }

    public final int getFrontPhotoSizeIndex() {
        return getInt(R.string.camera_front_photo_size_preference, 0);
    }

    public final void setFrontPhotoSizeIndex(int index) {
        putInt(R.string.camera_front_photo_size_preference, index);
    }

    public final int getRearVideoSizeIndex() {
        return getInt(R.string.camera_rear_video_size_preference, 0);
    }

    public final void setRearVideoSizeIndex(int index) {
        putInt(R.string.camera_rear_video_size_preference, index);
    }

    public final int getFrontVideoSizeIndex() {
        return getInt(R.string.camera_front_video_size_preference, 0);
    }

    public final void setFrontVideoSizeIndex(int index) {
        putInt(R.string.camera_front_video_size_preference, index);
    }

    private static String ratioLabel(int width, int height) {
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        if (longSide * 3 == shortSide * 4) {
            return "4:3";
        }
        if (longSide * 9 == shortSide * 16) {
            return "16:9";
        }
        if (longSide == shortSide) {
            return "1:1";
        }
        return "Full";
    }

    /**
     * JPEG sizes of the first camera facing that way, largest first, read from its stream
     * configuration. Empty without an activity or such a camera.
     */
    public final ArrayList getPhotoSizes(CameraFacing facing) {
        ArrayList result = new ArrayList();
        Context context = this.activity;
        if (context == null) {
            return result;
        }
        int lensFacing = facing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT
                : CameraCharacteristics.LENS_FACING_BACK;
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer lens = characteristics.get(CameraCharacteristics.LENS_FACING);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (lens == null || lens != lensFacing || map == null) {
                    continue;
                }
                Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);
                if (sizes == null) {
                    break;
                }
                List<Size> sorted = new ArrayList<>(Arrays.asList(sizes));
                Collections.sort(sorted, (a, b) -> Long.compare((long) b.getWidth() * b.getHeight(),
                        (long) a.getWidth() * a.getHeight()));
                for (Size size : sorted) {
                    String ratio = ratioLabel(size.getWidth(), size.getHeight());
                    String text = String.format(Locale.US, "%dx%d (%.1fmp, %s)", size.getWidth(), size.getHeight(),
                            size.getWidth() * (double) size.getHeight() / 1000000.0, ratio);
                    result.add(new CameraPhotoVideoSize(size.getWidth(), size.getHeight(), ratio, "", text));
                }
                break;
            }
        } catch (Exception e) {
            // no camera service or no readable camera: no sizes
        }
        return result;
    }

    /**
     * True when the camera of that side offers a photo size of the ratio ("1:1", "4:3", "16:9").
     */
    public final boolean isRatioSupported(CameraFacing facing, String ratio) {
        for (Object size : getPhotoSizes(facing)) {
            if (ratio.equals(((CameraPhotoVideoSize) size).photosRatios)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isRatioSupported(CameraSelector selector, String ratio) {
        return isRatioSupported(selector == CameraSelector.DEFAULT_FRONT_CAMERA ? CameraFacing.FRONT : CameraFacing.BACK, ratio);
    }

    /**
     * The photo size of the current camera side: the one picked in the settings when the full
     * ratio or the picked size's ratio is chosen, otherwise the largest size of the chosen ratio
     * (the picked one when the camera has none); null while no size is known.
     */
    public final Size getPhotoSize() {
        CameraFacing facing = getCameraFacing();
        ArrayList sizes = getPhotoSizes(facing);
        if (sizes.isEmpty()) {
            return null;
        }
        int index = facing == CameraFacing.FRONT ? getFrontPhotoSizeIndex() : getRearPhotoSizeIndex();
        CameraPhotoVideoSize size = (CameraPhotoVideoSize) sizes.get(Math.max(0, Math.min(index, sizes.size() - 1)));
        String ratio = new String[]{null, "16:9", "4:3", "1:1"}[getResolutionMode().ordinal()];
        for (Object each : sizes) {
            if (ratio != null && !ratio.equals(size.photosRatios) && ratio.equals(((CameraPhotoVideoSize) each).photosRatios)) {
                size = (CameraPhotoVideoSize) each;
                break;
            }
        }
        // Upright on the portrait screen, as the preview's "H,w:h" ratio and the capture's target
        // resolution take it.
        return new Size(Math.min(size.photoVideoWidth, size.photoVideoHeight),
                Math.max(size.photoVideoWidth, size.photoVideoHeight));
    }

    /**
     * Video qualities the camera picked by selector supports, with their resolution. Empty until
     * the camera provider has been initialised.
     */
    public final Map getTypeMap(CameraSelector selector) {
        Context context = this.activity;
        if (context == null) {
            return new LinkedHashMap();
        }
        try {
            ListenableFuture future = ProcessCameraProvider.getInstance(context);
            if (!future.isDone()) {
                return new LinkedHashMap();
            }
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            List<CameraInfo> infos = selector.filter(provider.getAvailableCameraInfos());
            if (infos.isEmpty()) {
                return new LinkedHashMap();
            }
            return new LinkedHashMap(QualitySelector.getQualityToResolutionMap(
                    Recorder.getVideoCapabilities(infos.get(0)), DynamicRange.SDR));
        } catch (Exception e) {
            return new LinkedHashMap();
        }
    }

    private static String qualityLabel(Quality quality) {
        if (quality == Quality.UHD) {
            return "UHD 2160p";
        }
        if (quality == Quality.FHD) {
            return "FHD 1080p";
        }
        if (quality == Quality.HD) {
            return "HD 720p";
        }
        return "SD 480p";
    }

    private ArrayList videoSizes(CameraSelector selector) {
        ArrayList result = new ArrayList();
        for (Object entry : getTypeMap(selector).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Size size = (Size) e.getValue();
            String label = qualityLabel((Quality) e.getKey());
            result.add(new CameraPhotoVideoSize(size.getWidth(), size.getHeight(),
                    ratioLabel(size.getWidth(), size.getHeight()), label.substring(0, label.indexOf(' ')),
                    size.getWidth() + "x" + size.getHeight() + " (" + label + ")"));
        }
        return result;
    }

    public final ArrayList getRearVideoSizes() {
        return videoSizes(CameraSelector.DEFAULT_BACK_CAMERA);
    }

    public final ArrayList getFrontVideoSizes() {
        return videoSizes(CameraSelector.DEFAULT_FRONT_CAMERA);
    }

    private List videoQualities() {
        return getCameraFacing() == CameraFacing.FRONT ? PresetLists.secondaryTypes : PresetLists.primaryTypes;
    }

    private int qualityKey() {
        return getCameraFacing() == CameraFacing.FRONT ? R.string.camera_front_quality_type_preference
                : R.string.camera_rear_quality_type_preference;
    }

    /**
     * The recording quality of the current camera side: its position in the side's quality list
     * (PresetLists) is stored in the settings. SD while the list is empty.
     */
    public final Quality getVideoQuality() {
        List qualities = videoQualities();
        if (qualities == null || qualities.isEmpty()) {
            return Quality.SD;
        }
        int index = getInt(qualityKey(), 0);
        return (Quality) qualities.get(Math.max(0, Math.min(index, qualities.size() - 1)));
    }

    public final void cycleVideoQuality() {
        List qualities = videoQualities();
        if (qualities == null || qualities.isEmpty()) {
            return;
        }
        putInt(qualityKey(), (getInt(qualityKey(), 0) + 1) % qualities.size());
    }
}
