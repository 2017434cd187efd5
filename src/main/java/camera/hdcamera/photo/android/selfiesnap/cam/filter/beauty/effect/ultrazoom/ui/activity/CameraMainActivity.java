/*
 * Runs the main camera screen. A six-page ViewPager2 holds the modes, and a horizontal tab strip
 * below it picks the page. Shutter clicks, volume keys and voice commands go out as EventBus
 * events; capture and video state events come back and switch the controls and the recording
 * timer. Start-up runs onCreate, then onCreateWithComponents, then performOnCreate, then
 * initActivity. onResume attaches the camera settings again and registers the media observers, and
 * onPause and onDestroy release them. Recording start and stop are toggled through the shared
 * static flag PresetLists.flagOne, which several methods read and reset.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.CameraMenuAdapter;
import app.adapter.CameraPagerAdapter;

import app.ads.AdDisplayController;
import app.ads.AppOpenController;

import app.ads2.AdManager;
import app.ads2.AppOpenState;
import app.ads2.NativeAdManager;
import app.ads2.RestartSnackbarHelper;
import app.ads2.ResultLogger;

import audio.AudioControlHelper;


import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCameraUnavailableBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.CameraViewModel;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraCircleProgressBarView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.HdCameraNonScrollableRcView;

import com.google.android.gms.tasks.Task;

import app.common.CommonUtils;

import controller.CameraSettings;

import app.coroutines.CameraSetupTask;
import app.ui3.CallbackDispatcher;
import handlers.UpdateCallback;
import app.support.ContextAvailableListener;
import app.support.HostActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.CameraCollageEvent;
import events.CameraPhotoCaptureEvent;
import events.CameraVideoCapturingEvent;
import events.CameraVideoStateEvent;
import events.FocusEvent;
import events.PanoramaClickEvent;
import events.PermissionGrantedEvent;
import events.TabChangingEvent;
import events.TimerBackPressEvent;

import app.flow2.FlowTask;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;


import kotlin.collections.CollectionsKt;

import app.listeners.ActionClickListener;
import app.listeners.ActivityStoreProvider;
import app.listeners.BackPressCallback;
import app.listeners.CameraMainAction;
import app.listeners.CameraMainResultCallback;
import app.listeners.CameraMainTask;
import app.listeners.CameraMenuClickListener;
import app.listeners.CameraStartupCoroutine;
import app.listeners.CameraTouchListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.RateUsClickListener2;
import app.listeners.ActionFunction;
import app.listeners.TabScrollRunnable;
import app.listeners.VideoTimerRunnable;

import media.Mode;

import app.camera.model.CameraTab;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.pager.MultiActionListener;

import plugin.adsdk.service.AppOpenManager;

import app.util.CommandPreferenceHelper;

import app.net.MultiEventReceiver;

import app.ui4.CenterSnapHelper;
import app.ui4.CenteringItemDecoration;

import app.resources.ResourceUtils;

import app.settings.AppSettings;

import app.camera.types.TimerMode;

import app.util.AnalyticsLogger;
import app.util.PreferenceStore;
import app.util.PresetLists;

import app.view.ViewUtils;

import app.window.WindowUtils;

/**
 * Listens for preference changes so that HD preview and audio-control settings apply at once, and
 * holds the Hilt activity component through componentManager.
 */
public final class CameraMainActivity extends HostActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
        GeneratedComponentManagerHolder {

    public static final int STABLE = 0;

    /**
     * Written only inside componentManager under lock. The field is volatile so that other threads
     * see the finished instance in double-checked locking.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public ActivityCameraMainBinding binding;
    public CameraSettings cameraController;
    public PreferenceStore settingsPreferences;
    public CameraMenuAdapter tabAdapter;
    /**
     * Coroutine launched at the end of initActivity and cancelled in onDestroy.
     */
    public Job initJob;
    public Uri pendingUri;
    public AppSettings appSettings;
    /**
     * Built in initActivity with the transparent bottom-sheet dialog style.
     */
    public AlertDialog bottomSheetDialog;
    public ActivityResultLauncher audioPermissionLauncher;
    public boolean isRationaleShown;
    /**
     * Set by the first back press. A second press while it is true finishes the activity task;
     * CameraMainTask 0 is posted 2000 ms after the first press.
     */
    public boolean backPressedOnce;
    /**
     * Coroutine that startTimer starts on page 0. stopProgressTimer, resetTimer and a later
     * startTimer on page 0 cancel it.
     */
    public Job timerJob;
    public SpeechRecognizer speechRecognizer;
    public AudioControlHelper audioControl;
    /**
     * True between startTimingUpdates and stopTimingUpdates.
     */
    public boolean isTiming;
    /**
     * Set true by a touch-to-capture FocusEvent and set false again by capture and video state
     * events.
     */
    public boolean isCapturing;
    /**
     * Snapshot of the circular progress view, taken in stopProgressTimer; resetTimer sets it back
     * to 0.
     */
    public int progress;
    /**
     * Recording time in uptime milliseconds, saved by stopProgressTimer so that startTimer(true)
     * can continue from it; resetTimer sets it to 0.
     */
    public long elapsedTime;
    /**
     * Uptime base of the running timer. startTimer moves it back by elapsedTime when it resumes.
     */
    public long startTime;
    /**
     * Supplies the AdDisplayController returned by getLifecycleHelper. It is built on first access
     * by CameraMainAction variant 0.
     */
    public final Lazy lifecycleHelperLazy;
    public final Object lock;
    public boolean componentInitialized;
    public final ViewModelLazy viewModelLazy;
    /**
     * Observes both image and video MediaStore tables on the main looper. It is registered in
     * onResume and unregistered in onPause and onDestroy.
     */
    public final Mode mediaObserver;
    /**
     * Registered in onCreate for the recreate broadcast and unregistered in onDestroy.
     */
    public final MultiEventReceiver recreateReceiver;
    public final String[] audioPermissions;
    /**
     * Snap helper for the tab strip. setupViewPager attaches it and gives it the snap callback.
     */
    public final CenterSnapHelper tabHelper;
    /**
     * Runs timingRunnable for startTimingUpdates; stopTimingUpdates removes only that runnable.
     */
    public final Handler mainHandler;
    /**
     * Runs the VideoTimerRunnable posted by startTimer. stopProgressTimer and resetTimer remove
     * everything queued on it.
     */
    public final Handler timerHandler;
    /**
     * The six CameraTab entries, in the same order as the pager pages 0 to 5.
     */
    public final ArrayList tabItems;
    public boolean firstRun;
    /**
     * Result goes to CameraMainResultCallback variant 0; requestAudioPermission launches it.
     */
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher storagePermissionLauncher;
    /**
     * Posted on mainHandler by startTimingUpdates, first after 500 ms.
     */
    public final VideoTimerRunnable timingRunnable;

    /**
     * Builds the lazies, the handlers and the permission launchers. The launchers are registered
     * here because an activity may register them only before it reaches STARTED.
     */
    public CameraMainActivity() {
        CameraMainAction lifecycleHelperFactory = new CameraMainAction(this, 0);
        lifecycleHelperLazy = LazyKt.lazy(lifecycleHelperFactory);
        lock = new Object();
        componentInitialized = false;
        // Runs ContextAvailableListener variant 1 once a context is attached, before onCreate's
        // body.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 0);
        // The store, factory and extras producers are ActivityStoreProvider variants 1, 0 and 2,
        // in ViewModelLazy's argument order.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CameraViewModel.class), new ActivityStoreProvider(this, 1), factoryProducer,
                new ActivityStoreProvider(this, 2));
        mediaObserver = new Mode(this, new Handler(Looper.getMainLooper()));
        recreateReceiver = new MultiEventReceiver(this, 3);
        // The only permission requestAudioPermission asks for and checks.
        audioPermissions = new String[]{"android.permission.RECORD_AUDIO"};
        tabHelper = new CenterSnapHelper();
        mainHandler = new Handler(Looper.getMainLooper());
        timerHandler = new Handler(Looper.getMainLooper());
        tabItems = new ArrayList<>();
        firstRun = true;
        // Both permission launchers ask for several permissions at once; variants 0 and 1 tell
        // their results apart.
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CameraMainResultCallback(this, 0));
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CameraMainResultCallback(this, 1));
        timingRunnable = new VideoTimerRunnable(this, 1);
    }

    /**
     * Posted just before each STARTING recording event, so subscribers learn of the change before
     * recording begins.
     */
    public static void postTabChangingEvent() {
        EventBus.getDefault().post(new TabChangingEvent());
    }

    /**
     * Returns the content URI of the newest image whose file path lies under one of three DCIM
     * folders, or null when the query gives no cursor or no rows. The _data LIKE filter with a
     * trailing "/%" matches files at any depth below each folder.
     */
    public static final Uri getLatestImageUri(CameraMainActivity activity) {
        try {
            String[] projection = {"_id", "date_added"};
            // Three patterns, one for each "?" in the selection, in the same order.
            String[] selectionArgs = {(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath() + "/Camera").concat("/%"),
                    Environment.getExternalStorageDirectory() + "/DCIM/100ANDRO/%",
                    Environment.getExternalStorageDirectory() + "/DCIM/100MEDIA/%"};
            ContentResolver contentResolver = activity.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Ordered by date_added DESC, so the first row is the newest match.
            Cursor cursor = contentResolver.query(uri, projection, "_data LIKE ? OR _data LIKE ? OR _data LIKE ?",
                    selectionArgs, "date_added DESC");
            // The resolver returns null when the query cannot run; the method then returns null
            // without a cursor to close.
            if (cursor == null) {
                return null;
            }
            Uri result;
            // Builds the content URI from the row's _id under the images table. For example, _id
            // 42 gives EXTERNAL_CONTENT_URI with /42 appended.
            try {
                result = cursor.moveToFirst()
                        ? ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))) : null;
            } catch (Throwable e) {
                // closeFinally closes the cursor while keeping the first exception, which is then
                // rethrown.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            // Normal path: the cursor is closed only after the result has been read.
            cursor.close();
            return result;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Same search as getLatestImageUri, run on the video table with only _id fetched. It has no
     * SecurityException handler, so such an exception reaches the caller.
     */
    public static final Uri getLatestVideoUri(CameraMainActivity activity) {
        String[] projection = {"_id"};
        String[] selectionArgs = {(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath() + "/Camera").concat("/%"),
                Environment.getExternalStorageDirectory() + "/DCIM/100ANDRO/%",
                Environment.getExternalStorageDirectory() + "/DCIM/100MEDIA/%"};
        ContentResolver contentResolver = activity.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = contentResolver.query(uri, projection, "_data LIKE ? OR _data LIKE ? OR _data LIKE ?",
                selectionArgs, "date_added DESC");
        if (cursor != null) {
            Uri result;
            try {
                result = cursor.moveToFirst()
                        ? ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))) : null;
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return result;
        }
        return null;
    }

    /**
     * Reads date_added of the single row behind uri. It returns 0 when the resolver gives no
     * cursor or the cursor has no rows, so 0 stands for unknown.
     */
    public static final long getDateAdded(CameraMainActivity activity, Uri uri) {
        String[] projection = {"date_added"};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            long dateAdded;
            try {
                // MediaStore's date_added is in seconds, not milliseconds.
                dateAdded = cursor.moveToFirst() ? cursor.getLong(cursor.getColumnIndexOrThrow("date_added")) : 0L;
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return dateAdded;
        }
        return 0L;
    }

    /**
     * Returns true as soon as one camera reports a LENS_FACING value. Cameras whose
     * characteristics throw are skipped, and a failure of the camera service as a whole returns
     * false.
     */
    public static final boolean hasAvailableCamera(CameraMainActivity activity) {
        try {
            CameraManager manager = (CameraManager) activity.getSystemService("camera");
            String[] cameraIdList = manager.getCameraIdList();
            // No camera IDs means no camera to open.
            if (cameraIdList.length == 0) {
                return false;
            }
            for (String cameraId : cameraIdList) {
                try {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) != null) {
                        return true;
                    }
                } catch (Exception e) {
                    // this camera cannot be queried; try the next one
                }
            }
        } catch (Exception e) {
            // camera service unavailable
        }
        return false;
    }

    /**
     * Screen set-up after the camera has been found. It relies on cameraController already set by
     * performOnCreate, because loadPreferenceLists and the HD preview read use it. Any exception
     * in these steps shows the camera-unavailable dialog instead.
     */
    public static final void initActivity(CameraMainActivity activity) {
        try {
            // Creates the shared AppSettings once with the application context and reuses it
            // afterwards.
            if (AppSettings.instance == null) {
                AppSettings.instance = new AppSettings(Objects.requireNonNull(activity.getApplicationContext()));
            }
            activity.appSettings = AppSettings.instance;
            // Runs before the pager is built, so the quality lists in PresetLists exist when pages
            // read them.
            activity.loadPreferenceLists();
            activity.bottomSheetDialog = new AlertDialog.Builder(activity,
                    R.style.MyTransparentBottomSheetDialogTheme).create();
            CameraSettings cameraSettings = activity.cameraController;
            Activity controllerActivity;
            boolean hdPreviewEnabled;
            // HD preview is off unless the controller and its attached activity exist and the
            // stored flag is true.
            if (cameraSettings != null && (controllerActivity = (Activity) cameraSettings.activity) != null) {
                PreferenceStore preferences = (PreferenceStore) cameraSettings.preferenceStore;
                String key = ResourceUtils.getResourceString(controllerActivity, R.string.camera_hd_preview_preference);
                hdPreviewEnabled = preferences.prefs.getBoolean(key, false);
            } else {
                hdPreviewEnabled = false;
            }
            ViewUtils.applyDisplaySettings(hdPreviewEnabled, activity.getWindow(), activity.getContentResolver());
            activity.setupViewPager();
            activity.setClickListeners();
            // ViewUtils.hasPermissions checks the whole set; the loop below looks at each one only
            // when some are missing.
            String[] permissions = ViewUtils.getRequiredPermissions(activity);
            // Walks the permissions in order. The first one that needs a rationale shows the
            // rationale dialog and stops without any request. If none needs one, all are requested
            // through audioPermissionLauncher and CameraMainAction 17 runs 500 ms later. Example:
            // with a two-entry array where only the second needs a rationale, index 0 passes,
            // index 1 shows the dialog, and nothing is launched.
            if (!ViewUtils.hasPermissions(activity, permissions)) {
                int index = 0;
                // Iterate through permissions and check if any require a rationale
                while (true) {
                    // Reached only when no permission needed a rationale.
                    if (index >= permissions.length) {
                        activity.isRationaleShown = false;
                        ActivityResultLauncher launcher = activity.audioPermissionLauncher;
                        if (launcher != null) {
                            launcher.launch(permissions);
                        }
                        ViewUtils.postDelayed(500L, new CameraMainAction(activity, 17));
                        break;
                    }
                    if (activity.shouldShowRequestPermissionRationale(permissions[index])) {
                        activity.showPermissionRationale();
                        break;
                    }
                    index++;
                }
            } else {
                // Everything is already granted, so start-up continues at once.
                activity.onPermissionGranted();
            }
            // Created whatever the permission outcome; enableAudioControl later checks the
            // permissions again before it listens.
            activity.initSpeechRecognizer();
            activity.initJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new CameraSetupTask(activity, null, 9), 3);
        } catch (Exception e) {
            activity.showCameraUnavailableDialog();
        }
    }

    /**
     * Builds the AudioControlHelper used by enableAudioControl and disableAudioControl. The helper
     * shares this activity's recognizer, preferences and audio service, and CameraMainAction 16 is
     * its command callback.
     */
    public final void initSpeechRecognizer() {
        SpeechRecognizer recognizer = speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        PreferenceStore preferenceStore = settingsPreferences;
        SharedPreferences prefs;
        // Falls back to the "default_prefs" file when the settings store or its preferences are
        // missing.
        if (preferenceStore == null || (prefs = preferenceStore.prefs) == null) {
            prefs = getSharedPreferences("default_prefs", 0);
        }
        CameraMainAction callback = new CameraMainAction(this, 16);
        AudioControlHelper helper = new AudioControlHelper(0);
        helper.speechRecognizer = recognizer;
        helper.sharedPref = prefs;
        helper.activity = this;
        helper.onActionDetected = callback;
        helper.audio = (AudioManager) getSystemService("audio");
        audioControl = helper;
        CameraSettings cameraSettings = cameraController;
        // Starts listening right away when audio control is already turned on.
        if (cameraSettings != null && cameraSettings.isAudioControlEnabled()) {
            enableAudioControl();
        }
    }

    /**
     * Shows the rationale when any listed permission needs one. Otherwise it returns when access
     * is already granted, and only then asks through cameraPermissionLauncher, whose result goes
     * to CameraMainResultCallback 0.
     */
    public final void requestAudioPermission() {
        String[] permissions = audioPermissions;
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                showPermissionRationale();
                return;
            }
        }
        if (ViewUtils.hasPermissions(this, permissions)) {
            return;
        }
        cameraPermissionLauncher.launch(permissions);
    }

    /**
     * Each listener is set only when the binding and that view exist. CameraMenuClickListener
     * variants 0 to 7 pick the action for each button.
     */
    public final void setClickListeners() {
        if (binding != null && binding.layCameraRecordModernVideo != null) {
            binding.layCameraRecordModernVideo.setOnClickListener(new CameraMenuClickListener(this, 0));
        }
        if (binding != null && binding.cameraFlipImg != null) {
            binding.cameraFlipImg.setOnClickListener(new CameraMenuClickListener(this, 1));
        }
        if (binding != null && binding.cameraVideoResumePauseImage != null) {
            binding.cameraVideoResumePauseImage.setOnClickListener(new CameraMenuClickListener(this, 2));
        }
        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
            binding.layCameraPhotoVideoThumbnail.setOnClickListener(new CameraMenuClickListener(this, 3));
        }
        if (binding != null && binding.cameraControllerLayout != null) {
            // Touches on the controller layout go to CameraTouchListener 0.
            binding.cameraControllerLayout.setOnTouchListener(new CameraTouchListener(0));
        }
        if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
            binding.cameraRecordSimpleVideoImage.setOnClickListener(new CameraMenuClickListener(this, 4));
        }
        if (binding != null && binding.cameraPhotoSnapShot != null) {
            binding.cameraPhotoSnapShot.setOnClickListener(new CameraMenuClickListener(this, 5));
        }
        if (binding != null && binding.layCameraClick != null) {
            binding.layCameraClick.setOnClickListener(new CameraMenuClickListener(this, 6));
        }
        if (binding != null && binding.layPanorama != null) {
            binding.layPanorama.setOnClickListener(new CameraMenuClickListener(this, 7));
        }
    }

    /**
     * Sends a photo capture event, but only with all permissions granted and only on page 1.
     */
    public final void capturePhoto() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            CameraSettings cameraSettings = cameraController;
            // When a countdown is set, the controller layout is hidden while the capture waits. A
            // null controller gives null, which differs from OFF, so the layout is hidden then
            // too.
            if ((cameraSettings != null ? cameraSettings.getTimerMode() : null) != TimerMode.OFF) {
                if (binding != null && binding.cameraControllerLayout != null
                        && binding.cameraControllerLayout.getVisibility() == View.VISIBLE) {
                    binding.cameraControllerLayout.setVisibility(View.GONE);
                }
            }
            Integer currentItem = null;
            if (binding != null && binding.cameraViewPager != null) {
                currentItem = binding.cameraViewPager.getCurrentItem();
            }
            // The getCurrentItem check keeps a shutter press on another page from taking a photo.
            if (currentItem != null && currentItem.intValue() == 1) {
                AnalyticsLogger.logEvent("click_photo");
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_click_img);
                }
                EventBus.getDefault().post(new CameraPhotoCaptureEvent("Camera Photo"));
            }
        }
    }

    /**
     * Same path as capturePhoto, but for page 5. The event carries "Camera Collage" and no
     * analytics event is logged.
     */
    public final void captureCollage() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            CameraSettings cameraSettings = cameraController;
            if ((cameraSettings != null ? cameraSettings.getTimerMode() : null) != TimerMode.OFF) {
                if (binding != null && binding.cameraControllerLayout != null
                        && binding.cameraControllerLayout.getVisibility() == View.VISIBLE) {
                    binding.cameraControllerLayout.setVisibility(View.GONE);
                }
            }
            Integer currentItem = null;
            if (binding != null && binding.cameraViewPager != null) {
                currentItem = binding.cameraViewPager.getCurrentItem();
            }
            // Page 5 is the collage tab in tabItems.
            if (currentItem != null && currentItem.intValue() == 5) {
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_click_img);
                }
                EventBus.getDefault().post(new CameraPhotoCaptureEvent("Camera Collage"));
            }
        }
    }

    /**
     * Wires the pager and the tab strip and opens the page the intent asks for. Swiping is off, so
     * pages change only through tab selection. The tab list is rebuilt on every call.
     */
    public final void setupViewPager() {
        CameraPagerAdapter pagerAdapter = new CameraPagerAdapter(this);
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setAdapter(pagerAdapter);
        }
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setUserInputEnabled(false);
        }
        if (binding != null && binding.cameraViewPager != null) {
            // Starts on the photo page (1) before the tabs exist; the intent's page is applied
            // further down.
            binding.cameraViewPager.setCurrentItem(1, false);
        }
        if (binding != null && binding.tabRecyclerView != null) {
            binding.tabRecyclerView.setHasFixedSize(true);
        }
        // Horizontal and not reversed, so tab index 0 is at the left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (binding != null && binding.tabRecyclerView != null) {
            binding.tabRecyclerView.setLayoutManager(layoutManager);
        }
        HdCameraNonScrollableRcView tabRecyclerView = binding != null ? binding.tabRecyclerView : null;
        CenterSnapHelper snapHelper = tabHelper;
        // With a null binding the tab strip is null here and is handed to the helper as null.
        snapHelper.attachToRecyclerView(tabRecyclerView);
        ArrayList items = tabItems;
        items.clear();
        // The order here must match the pager pages and the tab switch in updateControlsForTab: 0
        // time-lapse, 1 photo, 2 video, 3 slow motion, 4 panorama, 5 collage.
        items.add(new CameraTab("Camera Time-lapse"));
        items.add(new CameraTab("Camera Photo"));
        items.add(new CameraTab("Camera Video"));
        items.add(new CameraTab("Camera Slow Motion"));
        items.add(new CameraTab("Camera Panorama"));
        items.add(new CameraTab("Camera Collage"));
        CameraMenuAdapter adapter = tabAdapter;
        // Only when an earlier adapter exists. On the first call tabAdapter is still null and this
        // block is skipped.
        if (adapter != null) {
            ArrayList previousItems = new ArrayList<>((ArrayList) adapter.items);
            adapter.items = items;
            // With equal sizes, the adapter is notified only when some pair has different titles.
            // A size change always notifies.
            if (previousItems.size() == items.size()) {
                // refresh only when some tab title changed
                List pairs = CollectionsKt.zip(previousItems, items);
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) iterator.next();
                    if (!((CameraTab) pair.getFirst()).cameraTabs.equals(((CameraTab) pair.getSecond()).cameraTabs)) {
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setCurrentItem(1, false);
        }
        // Marks page 1 on the old adapter before it is replaced below.
        CameraMenuAdapter previousAdapter = tabAdapter;
        if (previousAdapter != null) {
            previousAdapter.setSelectedPosition(1);
        }
        // A new adapter is made on every call; ActionFunction 0 receives tab selections.
        CameraMenuAdapter newAdapter = tabAdapter = new CameraMenuAdapter(items, this, new ActionFunction(this, 0));
        if (binding != null && binding.tabRecyclerView != null) {
            binding.tabRecyclerView.setAdapter(newAdapter);
        }
        if (binding != null && binding.tabRecyclerView != null) {
            CenteringItemDecoration decoration = new CenteringItemDecoration();
            decoration.firstWidth = -1;
            decoration.lastWidth = -1;
            binding.tabRecyclerView.addItemDecoration(decoration);
        }
        // Defaults to page 1 (photo) when the intent has no selectedPos.
        int selectedPos = getIntent().getIntExtra("selectedPos", 1);
        boolean isCallEnd = getIntent().getBooleanExtra("isCallEnd", false);
        updateControlsForTab(selectedPos);
        Ref.IntRef currentTab = new Ref.IntRef();
        // The snap callback's starting tab is the requested page only when isCallEnd is set;
        // otherwise it is 1, even though the pager moves to selectedPos.
        currentTab.element = isCallEnd ? selectedPos : 1;
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setCurrentItem(selectedPos, false);
        }
        if (binding != null && binding.tabRecyclerView != null) {
            // Posted so that the tab strip scrolls to selectedPos after it has been laid out.
            binding.tabRecyclerView.post(new TabScrollRunnable(this, selectedPos, 0));
        }
        // Removed so that later reads of the same intent see false.
        getIntent().removeExtra("isCallEnd");
        // FlowTask 2 shares the mutable currentTab holder, so tab snaps can read and update the
        // last selected tab.
        snapHelper.snapCallback = new FlowTask(2, this, currentTab);
        if (binding != null && binding.cameraViewPager != null) {
            // Page changes are handled by MultiActionListener 1.
            binding.cameraViewPager.registerOnPageChangeCallback(new MultiActionListener(this, 1));
        }
    }

    /**
     * Does nothing without all permissions. Otherwise it shows the audio-control icon and views
     * and starts the helper.
     */
    public final void enableAudioControl() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            if (binding != null && binding.cameraClickImage != null) {
                binding.cameraClickImage.setImageDrawable(getDrawable(R.drawable.ic_audio_control));
            }
            if (binding != null && binding.cameraAudioControlEnableViews != null) {
                binding.cameraAudioControlEnableViews.setVisibility(View.VISIBLE);
            }
            AudioControlHelper helper = audioControl;
            if (helper != null) {
                helper.start();
            }
        }
    }

    /**
     * Restores the normal shutter icon and hides the audio-control views, then stops and destroys
     * the helper's recognizer. Exceptions are caught and printed, so a failed teardown never stops
     * the caller.
     */
    public final void disableAudioControl() {
        if (binding != null && binding.cameraClickImage != null) {
            binding.cameraClickImage.setImageDrawable(getDrawable(R.drawable.ic_photo_capture));
        }
        if (binding != null && binding.cameraAudioControlEnableViews != null) {
            binding.cameraAudioControlEnableViews.setVisibility(View.GONE);
        }
        // Errors raised while the recognizer shuts down are printed, not passed on.
        try {
            AudioControlHelper helper = audioControl;
            if (helper != null) {
                SpeechRecognizer recognizer = (SpeechRecognizer) helper.speechRecognizer;
                if (recognizer != null) {
                    recognizer.stopListening();
                    recognizer.destroy();
                    // With the audio-control option set, notification and ring volumes are set
                    // again to their current levels with no flags.
                    if (((SharedPreferences) helper.sharedPref).getBoolean(ResourceUtils.getResourceString(
                            (CameraMainActivity) helper.activity, R.string.camera_audio_control_opt_preference), false)) {
                        AudioManager audioManager = (AudioManager) helper.audio;
                        try {
                            int notificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                            int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, notificationVolume, 0);
                            audioManager.setStreamVolume(AudioManager.STREAM_RING, ringVolume, 0);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The activity's own recognizer is destroyed as well; initSpeechRecognizer gave the
            // helper this same object.
            SpeechRecognizer recognizer = speechRecognizer;
            if (recognizer != null) {
                recognizer.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when no usable camera is found or set-up fails. Back and outside taps cannot close it,
     * so one of its two buttons must be used.
     */
    public final void showCameraUnavailableDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogWidth);
        DialogCameraUnavailableBinding dialogBinding = DialogCameraUnavailableBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so the screen cannot stay open without a camera.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.7F);
        }
        // Buttons use ExitDialogClickListener variants 0 (cancel) and 1 (allow).
        ViewUtils.showCentered(dialog);
        dialogBinding.txtPermissionCancel.setOnClickListener(new ExitDialogClickListener(dialog, this, 0));
        dialogBinding.txtPermissionAllow.setOnClickListener(new ExitDialogClickListener(dialog, this, 1));
        dialog.show();
    }

    /**
     * Pauses the timer and keeps its state for a later startTimer(true).
     */
    public final void stopProgressTimer() {
        // Example: started at uptime 10,000 and stopped at 14,000 gives elapsedTime 4,000.
        elapsedTime = SystemClock.uptimeMillis() - startTime;
        timerHandler.removeCallbacksAndMessages(null);
        CameraCircleProgressBarView progressView;
        int currentProgress;
        if (binding != null && (progressView = binding.cameraDecoratedProgressView) != null) {
            currentProgress = progressView.cameraGetProgresses();
        } else {
            currentProgress = 0;
        }
        progress = currentProgress;
        Job job = timerJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Starts or resumes the timer. Page 0 also runs a coroutine, page 4 hides the progress ring,
     * and every page posts VideoTimerRunnable 0.
     */
    public final void startTimer(boolean resume) {
        long now = SystemClock.uptimeMillis();
        // Resume moves the base back by the saved time. Example: elapsedTime 4,000 and resume at
        // 20,000 gives startTime 16,000, so the shown time goes on from 4 seconds.
        startTime = resume ? now - elapsedTime : now;
        // Only one time-lapse coroutine runs at a time; the old job is cancelled before a new one
        // starts.
        if (binding != null && binding.cameraViewPager != null && binding.cameraViewPager.getCurrentItem() == 0) {
            Job job = timerJob;
            if (job != null) {
                job.cancel(null);
            }
            timerJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CameraStartupCoroutine(this, 0), 3);
        }
        // The panorama page does not use the progress ring.
        if (binding != null && binding.cameraViewPager != null && binding.cameraViewPager.getCurrentItem() == 4) {
            if (binding != null && binding.cameraDecoratedProgressView != null) {
                binding.cameraDecoratedProgressView.setVisibility(View.GONE);
            }
        }
        // The first tick runs as soon as the main looper reaches it.
        VideoTimerRunnable timerRunnable = new VideoTimerRunnable(this, 0);
        timerHandler.post(timerRunnable);
    }

    /**
     * Unlike stopProgressTimer, it sets elapsed time and progress to zero, so the next start
     * begins at 0.
     */
    public final void resetTimer() {
        elapsedTime = 0L;
        timerHandler.removeCallbacksAndMessages(null);
        progress = 0;
        Job job = timerJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * The dialog's positive button, labelled with the settings string, runs CameraMainAction 15.
     */
    public final void showPermissionRationale() {
        String message = getString(R.string.txtPermissionMessage);
        String positiveButtonText = getString(R.string.settings);
        ViewUtils.showSettingsDialog(this, message, this, positiveButtonText, new CameraMainAction(this, 15));
    }

    /**
     * Checks the permissions again. It then starts CameraStartupCoroutine 1 on the IO dispatcher,
     * tells subscribers with PermissionGrantedEvent, and runs variant 2 on the main dispatcher.
     */
    public final void onPermissionGranted() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            // These scopes come from createScope, not from the activity's lifecycleScope.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new CameraStartupCoroutine(this, 1), 3);
            EventBus.getDefault().post(new PermissionGrantedEvent());
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, null, new CameraStartupCoroutine(this, 2), 3);
        }
    }

    /**
     * Starts or stops plain video on page 2. PresetLists.flagOne records whether recording is
     * running: false leads to a STARTING event, true to a STOPPING event.
     */
    public final void toggleVideoRecording() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            Integer currentItem = null;
            if (binding != null && binding.cameraViewPager != null) {
                currentItem = binding.cameraViewPager.getCurrentItem();
            }
            if (currentItem != null && currentItem.intValue() == 2) {
                // Start path: tab-change notice, flag set, analytics, then the STARTING event.
                if (!PresetLists.flagOne) {
                    postTabChangingEvent();
                    PresetLists.flagOne = true;
                    AnalyticsLogger.logEvent("record_video");
                    EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_STARTING"));
                    return;
                }
                // Stop path: the flag is cleared before the STOPPING event goes out.
                PresetLists.flagOne = false;
                EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_STOPPING"));
            }
        }
    }

    /**
     * Resets the shared shutter area, then shows the controls for one tab. Values outside 0 to 5
     * leave every shutter variant hidden.
     */
    public final void updateControlsForTab(int tab) {
        // Common reset: bottom bar visible, full opacity, and all five shutter variants hidden.
        if (binding != null && binding.cameraBottomView != null) {
            binding.cameraBottomView.setVisibility(View.VISIBLE);
        }
        if (binding != null && binding.layCameraClick != null) {
            binding.layCameraClick.setAlpha(1.0F);
        }
        if (binding != null && binding.cameraFlipImg != null) {
            binding.cameraFlipImg.setAlpha(1.0F);
        }
        if (binding != null && binding.cameraRecordTimeLapseVideoImage != null) {
            binding.cameraRecordTimeLapseVideoImage.setVisibility(View.GONE);
        }
        if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
            binding.cameraRecordSlowMotionVideoImage.setVisibility(View.GONE);
        }
        if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
            binding.cameraRecordSimpleVideoImage.setVisibility(View.GONE);
        }
        if (binding != null && binding.layCameraClick != null) {
            binding.layCameraClick.setVisibility(View.GONE);
        }
        if (binding != null && binding.layPanorama != null) {
            binding.layPanorama.setVisibility(View.GONE);
        }
        if (binding != null && binding.layCameraRecordModernVideo != null) {
            binding.layCameraRecordModernVideo.setVisibility(View.GONE);
        }
        // Pages 0 and 3 add the modern video layout, page 1 and page 5 show the photo click
        // layout, page 2 the simple video button, and page 4 the panorama button.
        switch (tab) {
            case 0:
                AnalyticsLogger.logEvent("Timelapse_fragments_show");
                if (binding != null && binding.cameraRecordTimeLapseVideoImage != null) {
                    binding.cameraRecordTimeLapseVideoImage.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.layCameraRecordModernVideo != null) {
                    binding.layCameraRecordModernVideo.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    binding.cameraFlipImg.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                AnalyticsLogger.logEvent("photo_fragments_show");
                if (binding != null && binding.layCameraClick != null) {
                    binding.layCameraClick.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    binding.cameraFlipImg.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
                }
                break;
            case 2:
                AnalyticsLogger.logEvent("Video_fragments_show");
                if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
                    binding.cameraRecordSimpleVideoImage.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    binding.cameraFlipImg.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                AnalyticsLogger.logEvent("slowmotion_fragments_show");
                if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
                    binding.cameraRecordSlowMotionVideoImage.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.layCameraRecordModernVideo != null) {
                    binding.layCameraRecordModernVideo.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    binding.cameraFlipImg.setVisibility(View.VISIBLE);
                }
                break;
            // Panorama is the only tab where the flip button is INVISIBLE, keeping its space while
            // hidden.
            case 4:
                AnalyticsLogger.logEvent("panorama_fragments_show");
                if (binding != null && binding.layPanorama != null) {
                    binding.layPanorama.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    // INVISIBLE rather than GONE, so the surrounding layout does not shift.
                    binding.cameraFlipImg.setVisibility(View.INVISIBLE);
                }
                break;
            case 5:
                AnalyticsLogger.logEvent("collage_fragments_show");
                if (binding != null && binding.layCameraClick != null) {
                    binding.layCameraClick.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    binding.cameraFlipImg.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts or stops recording for time-lapse (page 0) and slow motion (page 3), toggling
     * PresetLists.flagOne just as toggleVideoRecording does.
     */
    public final void resetVideoTimingView() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            Integer currentItem = null;
            if (binding != null && binding.cameraViewPager != null) {
                currentItem = binding.cameraViewPager.getCurrentItem();
            }
            // Each page sends its own mode name, so subscribers know which recorder to drive.
            if (currentItem != null && currentItem.intValue() == 0) {
                if (!PresetLists.flagOne) {
                    postTabChangingEvent();
                    PresetLists.flagOne = true;
                    AnalyticsLogger.logEvent("record_Timelapse");
                    EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STARTING"));
                    return;
                }
                PresetLists.flagOne = false;
                EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STOPPING"));
                return;
            }
            // Reached only when page 0 did not match.
            if (currentItem != null && currentItem.intValue() == 3) {
                if (!PresetLists.flagOne) {
                    postTabChangingEvent();
                    PresetLists.flagOne = true;
                    AnalyticsLogger.logEvent("record_video_slowmotion");
                    EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STARTING"));
                    return;
                }
                PresetLists.flagOne = false;
                EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STOPPING"));
            }
        }
    }

    /**
     * Cancels only the pending timingRunnable and sets both timing texts back to white.
     */
    public final void stopTimingUpdates() {
        isTiming = false;
        mainHandler.removeCallbacks(timingRunnable);
        if (binding != null && binding.cameraTxtVideoTiming != null) {
            binding.cameraTxtVideoTiming.setTextColor(getColor(R.color.white));
        }
        if (binding != null && binding.cameraTextTimeLapseVideoTiming != null
                && binding.cameraTextTimeLapseVideoTiming.getVisibility() == View.VISIBLE) {
            if (binding != null && binding.cameraTextTimeLapseVideoTiming != null) {
                binding.cameraTextTimeLapseVideoTiming.setTextColor(getColor(R.color.white));
            }
        }
    }

    /**
     * The first tick waits 500 ms.
     */
    public final void startTimingUpdates() {
        isTiming = true;
        mainHandler.postDelayed(timingRunnable, 500L);
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
     * second read inside the lock stops two threads from each creating one.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * The first call builds the AdDisplayController, so any lifecycle method that calls this
     * creates it if needed.
     */
    public final AdDisplayController getLifecycleHelper() {
        return (AdDisplayController) lifecycleHelperLazy.getValue();
    }

    /**
     * The first call creates the view model through the producers set in the constructor.
     */
    public final CameraViewModel getCameraViewModel() {
        return (CameraViewModel) viewModelLazy.getValue();
    }

    /**
     * Fills PresetLists with the video qualities of the front and back cameras. Each list starts
     * with SD alone and is replaced only when the controller returns a non-empty map; on failure
     * or a null controller SD stays.
     */
    public final void loadPreferenceLists() {
        try {
            // Defaults first, so a failure below still leaves one entry in each list.
            ArrayList secondaryTypes = new ArrayList<>();
            androidx.camera.video.Quality defaultQuality = androidx.camera.video.Quality.SD;
            secondaryTypes.add(defaultQuality);
            PresetLists.secondaryTypes = secondaryTypes;
            ArrayList primaryTypes = new ArrayList<>();
            primaryTypes.add(defaultQuality);
            PresetLists.primaryTypes = primaryTypes;
            // Front and back are tried separately, so a failure on one side keeps the other side's
            // result.
            try {
                CameraSettings cameraSettings = cameraController;
                Map typeMap = cameraSettings != null ? cameraSettings.getTypeMap(CameraSelector.DEFAULT_FRONT_CAMERA) : null;
                if (typeMap != null && !typeMap.isEmpty()) {
                    PresetLists.secondaryTypes = new ArrayList<>(typeMap.keySet());
                }
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                CameraSettings cameraSettings = cameraController;
                Map typeMap = cameraSettings != null ? cameraSettings.getTypeMap(CameraSelector.DEFAULT_BACK_CAMERA) : null;
                if (typeMap != null && !typeMap.isEmpty()) {
                    PresetLists.primaryTypes = new ArrayList<>(typeMap.keySet());
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Without permissions nothing loads. Otherwise CameraStartupCoroutine 3 runs on IO inside the
     * lifecycle scope, so it ends with the activity.
     */
    public final void startBackgroundLoading() {
        if (!ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            return;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null, new CameraStartupCoroutine(this, 3), 2);
    }

    /**
     * Saved-state extras can be set only after the activity has been created, so this runs after
     * performOnCreate.
     */
    public final void onCreateWithComponents(Bundle bundle) {
        performOnCreate(bundle);
        // Gives the Hilt saved-state holder the default creation extras for view models.
        componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    /**
     * Inflates the screen, applies the saved language, and checks for a camera. Only when a camera
     * exists does it set up EventBus, settings, the controller and initActivity. The back callback
     * is registered in every case.
     */
    public final void performOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdDisplayController helper = getLifecycleHelper();
        // True when the activity is being recreated from a saved state.
        helper.personalizedAds = bundle != null;
        EdgeToEdge.enable(this);
        ActivityCameraMainBinding inflated = ActivityCameraMainBinding.inflate(getLayoutInflater());
        binding = inflated;
        setContentView(inflated.getRoot());
        // From API 33 on, the locale is set from the stored "language" value; an empty or missing
        // value keeps the device default.
        if (Build.VERSION.SDK_INT >= 33) {
            Context appContext = HdCameraApplication.app;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
            String language = sharedPreferences.getString("language", "");
            // Example: a stored "fr" gives a French locale, and an empty string gives
            // Locale.getDefault().
            Locale locale = language != null && !language.isEmpty() ? new Locale(language) : Locale.getDefault();
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Registered during onCreate, which is still before STARTED, so registration is allowed.
        audioPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CameraMainResultCallback(this, 2));
        if (AppSettings.instance == null) {
            AppSettings.instance = new AppSettings(Objects.requireNonNull(getApplicationContext()));
        }
        appSettings = AppSettings.instance;
        // Either check failing shows the dialog and skips all set-up below.
        if (!getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            showCameraUnavailableDialog();
        } else {
            // Any exception from the camera service counts as no camera.
            boolean hasCamera = false;
            try {
                String[] cameraIdList = ((CameraManager) getSystemService("camera")).getCameraIdList();
                hasCamera = cameraIdList.length != 0;
            } catch (Exception e) {
                // treated as no camera
            }
            if (!hasCamera) {
                showCameraUnavailableDialog();
            } else {
                // Keeps the screen on while the camera shows; onPause clears the flag.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Registered only when a camera exists; onDestroy unregisters it.
                EventBus.getDefault().register(this);
                // The settings store is also read by the controller, and this activity hears its
                // changes through onSharedPreferenceChanged.
                SharedPreferences prefs = (settingsPreferences = new PreferenceStore(this, 0)).prefs;
                if (prefs != null) {
                    prefs.registerOnSharedPreferenceChangeListener(this);
                }
                // The screen's camera settings; onPause releases them and onResume attaches them again.
                (cameraController = new CameraSettings(settingsPreferences)).attach(this);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CameraStartupCoroutine(this, 1), 3);
                // Tabs, controls, permissions and the camera set-up of the screen.
                initActivity(this);
            }
        }
        // Added last so that it exists even when the camera-unavailable dialog is showing.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }

    /**
     * Wraps the base context with the app locale before any resources are loaded.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(CommonUtils.wrapContextWithLocale(context));
    }

    /**
     * Clears the saved-state holder only after the activity has been destroyed.
     */
    public final void onDestroyWithComponents() {
        performOnDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    /**
     * The getLifecycleHelper call only makes sure the lazy helper has been created.
     */
    public final void performOnDestroy() {
        super.onDestroy();
        getLifecycleHelper();
    }

    /**
     * Handles photo and collage capture results on the main thread. Done events restore the
     * shutter icon; start events clear isCapturing and show or hide the controller layout as the
     * event asks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraCapturePhotoActionsChangesEvent(CameraCollageEvent event) {
        // Action strings not listed here are ignored.
        switch (event.action) {
            case "Camera collage Photo capture done":
            case "Camera Photo capture done":
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
                }
                break;
            case "Camera Collage":
            case "Camera Photo":
                // Touch-to-capture set isCapturing to true, and a capture event clears it.
                isCapturing = false;
                if (event.hideController) {
                    if (binding != null && binding.cameraControllerLayout != null) {
                        binding.cameraControllerLayout.setVisibility(View.GONE);
                    }
                } else if (binding != null && binding.cameraControllerLayout != null) {
                    binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
                }
                break;
            default:
                break;
        }
    }

    /**
     * With touch-to-capture on, the tab strip stops scrolling so that a tap on the preview cannot
     * change mode; with it off, scrolling is allowed again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraTouchToCapturingEvent(FocusEvent event) {
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null && cameraSettings.isTouchToCapture()) {
            isCapturing = true;
            if (binding != null && binding.tabRecyclerView != null) {
                binding.tabRecyclerView.setCommonScrollingEnabled(false);
            }
        } else {
            isCapturing = false;
            if (binding != null && binding.tabRecyclerView != null) {
                binding.tabRecyclerView.setCommonScrollingEnabled(true);
            }
        }
    }

    /**
     * Drives the controls for the video, time-lapse and slow-motion recorders.
     * PREPARATION_STARTING hides the controller layout, STARTING switches to recording controls
     * and starts the timer, and STOPPING switches back and clears the timer. Unknown modes or
     * states change only isCapturing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraVideoCapturingActionsChangesEvent(CameraVideoStateEvent videoStateEvent) {
        String state = videoStateEvent.status;
        // Cleared for every video state event, whatever the mode or state.
        isCapturing = false;
        String mode = videoStateEvent.action;
        switch (mode) {
            case "Camera Slow Motion":
                switch (state) {
                    // Preparation hides the controller layout only when it is visible.
                    case "HD_CAMERA_VIDEO_PREPARATION_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() == View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.GONE);
                        }
                        break;
                    // Stopping: flagTwo is cleared, timing updates stop, the controls switch back,
                    // and resetTimer at the end clears the timer queue, the job and the elapsed
                    // time.
                    case "HD_CAMERA_VIDEO_STOPPING":
                        PresetLists.flagTwo = false;
                        stopTimingUpdates();
                        // Resumes from the saved time; resetTimer below then clears the handler
                        // queue and sets the time to zero.
                        startTimer(true);
                        if (binding != null && binding.cameraVideoResumePauseImage != null) {
                            binding.cameraVideoResumePauseImage.setImageDrawable(getDrawable(R.drawable.ic_camera_video_pause));
                        }
                        if (binding != null && binding.cameraBottomView != null
                                && binding.cameraBottomView.getVisibility() != View.VISIBLE) {
                            binding.cameraBottomView.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraVideoResumePauseImage != null) {
                            ViewUtils.hide(binding.cameraVideoResumePauseImage, new CameraMainAction(this, 3), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraVideoDurationLayout != null) {
                            ViewUtils.hide(binding.cameraVideoDurationLayout, new CameraMainAction(this, 4), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
                            binding.cameraRecordSlowMotionVideoImage.setImageResource(R.drawable.ic_camera_slow_motion);
                        }
                        // Last step, so the time read while the views switch is zeroed only after
                        // they have been updated.
                        resetTimer();
                        break;
                    // Starting: flip button and tab bar hide, snapshot shows, thumbnail hides, and
                    // the timer starts from zero.
                    case "HD_CAMERA_VIDEO_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraFlipImg != null) {
                            ViewUtils.hide(binding.cameraFlipImg, new CameraMainAction(this, 13), 1);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraTabView != null) {
                            ViewUtils.hide(binding.cameraTabView, new CameraMainAction(this, 2), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
                            binding.cameraRecordSlowMotionVideoImage.setImageResource(R.drawable.ic_camera_slow_motion_start);
                        }
                        // Starts from zero; any saved time is ignored.
                        startTimer(false);
                        break;
                    default:
                        break;
                }
                break;
            case "Camera Video":
                switch (state) {
                    case "HD_CAMERA_VIDEO_PREPARATION_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() == View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.GONE);
                        }
                        break;
                    // Plain video shows the controller layout rather than the bottom bar, and also
                    // runs CameraMainAction 12 one second later.
                    case "HD_CAMERA_VIDEO_STOPPING":
                        PresetLists.flagTwo = false;
                        stopTimingUpdates();
                        startTimer(true);
                        if (binding != null && binding.cameraVideoResumePauseImage != null) {
                            binding.cameraVideoResumePauseImage.setImageDrawable(getDrawable(R.drawable.ic_camera_video_pause));
                        }
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraVideoResumePauseImage != null) {
                            ViewUtils.hide(binding.cameraVideoResumePauseImage, new CameraMainAction(this, 10), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraVideoDurationLayout != null) {
                            ViewUtils.hide(binding.cameraVideoDurationLayout, new CameraMainAction(this, 11), 1);
                        }
                        if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
                            binding.cameraRecordSimpleVideoImage.setImageResource(R.drawable.img_video_start_btn);
                        }
                        // Runs 1000 ms after the stop, once the views have switched back.
                        ViewUtils.postDelayed(1000L, new CameraMainAction(this, 12));
                        // Clears the timer queue, the job and the elapsed time after the delayed
                        // action is scheduled.
                        resetTimer();
                        break;
                    case "HD_CAMERA_VIDEO_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraFlipImg != null) {
                            ViewUtils.hide(binding.cameraFlipImg, new CameraMainAction(this, 8), 1);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraTabView != null) {
                            ViewUtils.hide(binding.cameraTabView, new CameraMainAction(this, 9), 1);
                        }
                        if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
                            binding.cameraRecordSimpleVideoImage.setImageResource(R.drawable.img_video_stop_btn);
                        }
                        startTimer(false);
                        break;
                    default:
                        break;
                }
                break;
            case "Camera Time-lapse":
                switch (state) {
                    case "HD_CAMERA_VIDEO_PREPARATION_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() == View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "HD_CAMERA_VIDEO_STOPPING":
                        PresetLists.flagTwo = false;
                        stopTimingUpdates();
                        startTimer(true);
                        if (binding != null && binding.cameraVideoResumePauseImage != null) {
                            binding.cameraVideoResumePauseImage.setImageDrawable(getDrawable(R.drawable.ic_camera_video_pause));
                        }
                        if (binding != null && binding.cameraBottomView != null
                                && binding.cameraBottomView.getVisibility() != View.VISIBLE) {
                            binding.cameraBottomView.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraVideoResumePauseImage != null) {
                            ViewUtils.hide(binding.cameraVideoResumePauseImage, new CameraMainAction(this, 6), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraVideoDurationLayout != null) {
                            binding.cameraVideoDurationLayout.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraTextTimeLapseVideoTiming != null) {
                            ViewUtils.hide(binding.cameraTextTimeLapseVideoTiming, new CameraMainAction(this, 7), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraRecordTimeLapseVideoImage != null) {
                            binding.cameraRecordTimeLapseVideoImage.setImageResource(R.drawable.img_video_start_btn);
                        }
                        resetTimer();
                        break;
                    // Time-lapse is the only mode whose start shows the circular progress ring.
                    case "HD_CAMERA_VIDEO_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraFlipImg != null) {
                            ViewUtils.hide(binding.cameraFlipImg, new CameraMainAction(this, 1), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraTabView != null) {
                            ViewUtils.hide(binding.cameraTabView, new CameraMainAction(this, 5), 1);
                        }
                        // The progress ring is shown only here; the time-lapse page's timer
                        // coroutine started by startTimer(false) goes with it.
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraRecordTimeLapseVideoImage != null) {
                            binding.cameraRecordTimeLapseVideoImage.setImageResource(R.drawable.img_start_simple_video);
                        }
                        startTimer(false);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * After super.onResume, puts the window into full screen: flags set, system bars hidden until
     * a swipe shows them, and the layout allowed beyond the screen limits.
     */
    public final void performOnResume() {
        super.onResume();
        AdDisplayController helper = getLifecycleHelper();
        // The navigation bars are hidden again when the helper keeps them hidden.
        if (helper.consentGiven) {
            // Runs only when the helper's consentGiven is true.
            helper.getConsentInfo().setSystemBarsBehavior(2);
            helper.getConsentInfo().hide(2);
        }
        // The flag change is repeated below on the same window with setFlags.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Content is drawn behind the system bars instead of being inset.
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Swiping shows the bars for a while without leaving full-screen mode.
                insetsController.hide(WindowInsets.Type.systemBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            // The decor view is laid out again and redrawn so the new flags take effect.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = window.getDecorView();
            decorView.requestLayout();
            decorView.invalidate();
        }
    }

    /**
     * Updates the rating dialog for a rating from 0 to 5, unless RATE_APP is already set. The text
     * matches the rating, the done button is dimmed at 0, and the first rating stars are selected.
     */
    public final void updateRatingStars(DialogRateUsBinding binding, int rating) {
        Context appContext = HdCameraApplication.app;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
        // With RATE_APP set, the dialog views are left unchanged.
        if (!sharedPreferences.getBoolean("RATE_APP", false)) {
            List stars = CollectionsKt.listOf(new ImageView[]{binding.rate1, binding.rate2, binding.rate3,
                    binding.rate4, binding.rate5});
            String rateDec;
            switch (rating) {
                case 1:
                    rateDec = getString(R.string.rate_1);
                    break;
                case 2:
                    rateDec = getString(R.string.rate_2);
                    break;
                case 3:
                    rateDec = getString(R.string.rate_3);
                    break;
                case 4:
                    rateDec = getString(R.string.rate_4);
                    break;
                case 5:
                    rateDec = getString(R.string.rate_5);
                    break;
                default:
                    rateDec = getString(R.string.rate_dec);
            }
            binding.rateDec.setText(rateDec);
            View doneBtn = binding.doneBtn;
            // Rating 0 half-fades the done button.
            if (rating == 0) {
                doneBtn.setAlpha(0.5F);
            } else {
                doneBtn.setAlpha(1.0F);
            }
            // Star i is selected when i < rating. Example: rating 3 selects stars 0, 1 and 2 and
            // clears stars 3 and 4.
            int index = 0;
            for (Object star : stars) {
                ((ImageView) star).setSelected(index < rating);
                index++;
            }
        }
    }

    /**
     * Hilt reaches the activity component through componentManager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt wraps the default factory so injected view models can be built.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Before exiting, may show the rate dialog. Otherwise the first press only warns, and a second
     * press within the reset window finishes the activity task. A missing application context
     * makes the reads throw.
     */
    @Override
    public final void onBackPressed() {
        Context appContext = HdCameraApplication.app;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
        // After the user has rated, the dialog is never offered again.
        if (!sharedPreferences.getBoolean("RATE_APP", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            Context appContext2 = HdCameraApplication.app;
            if (appContext2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            SharedPreferences sharedPreferences1 = appContext2.getSharedPreferences("WaterReminderApp", 0);
            // offer the rating dialog at most once every three days
            if ((currentTimeMillis - sharedPreferences1.getLong("RATE_TIME", 0L)) / 86400000 >= 3L) {
                // Integer division counts whole days only. Example: 71 hours since RATE_TIME gives
                // 2 days, so no dialog; 72 hours gives 3.
                Dialog dialog = new Dialog(this);
                DialogRateUsBinding binding = DialogRateUsBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowUtils.setBackgroundColor(0, window);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                dialog.setCancelable(true);
                // The start of today is stored, not the current time, so the next offer counts
                // from midnight.
                long rateTime = CommonUtils.getStartOfDayMillis();
                Context appContext3 = HdCameraApplication.app;
                if (appContext3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = appContext3.getSharedPreferences("WaterReminderApp", 0);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.putLong("RATE_TIME", rateTime);
                editor.apply();
                binding.exitBtn.setText(getString(R.string.exit));
                // Opens with rating 0: generic text, dimmed done button and no stars.
                updateRatingStars(binding, 0);
                binding.rate1.setOnClickListener(new RateUsClickListener2(this, binding, 0));
                binding.rate2.setOnClickListener(new RateUsClickListener2(this, binding, 1));
                binding.rate3.setOnClickListener(new RateUsClickListener2(this, binding, 2));
                binding.rate4.setOnClickListener(new RateUsClickListener2(this, binding, 3));
                binding.rate5.setOnClickListener(new RateUsClickListener2(this, binding, 4));
                binding.exitBtn.setOnClickListener(new ExitDialogClickListener(dialog, this, 2));
                binding.doneBtn.setOnClickListener(new ActionClickListener(dialog, this, binding));
                dialog.show();
                return;
            }
        }
        // Second press: RESULT_CANCELED is set and every activity in the task finishes.
        if (backPressedOnce) {
            setResult(RESULT_CANCELED);
            finishAffinity();
            return;
        }
        // First press: the flag is set and the user is told to press again.
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();
        // CameraMainTask 0 runs after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new CameraMainTask(this, 0), 2000L);
    }

    /**
     * Order matters: app-open ads are blocked before creation, then creation runs. Afterwards the
     * activity is reported to the app-open manager, update checks start on first creation only,
     * and consent-dependent work, the recreate receiver and the view model follow.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Blocked before onCreateWithComponents, so no app-open ad shows while the screen is
        // created.
        AppOpenController.blockAppOpenFor(getLifecycleHelper().activity);
        onCreateWithComponents(bundle);
        Activity hostActivity = getLifecycleHelper().activity;
        StringDecoder.decode(-8743936119381723888L);
        // Only with app-open handling on does the manager learn which activity is the main one.
        if (AppOpenController.enabled) {
            StringDecoder.decode(-8743740737024461552L);
            AppOpenManager appOpenManager = AppOpenState.appOpenManager;
            if (appOpenManager != null) {
                ComponentName componentName = hostActivity.getComponentName();
                StringDecoder.decode(-8743740775679167216L);
                appOpenManager.submitMainActivityName(componentName);
            }
        }
        // Skipped when recreated from a saved state, so the update check runs once per fresh
        // start.
        if (bundle == null) {
            AdDisplayController helper = getLifecycleHelper();
            UpdateCallback updateCallback = new UpdateCallback(this, 23);
            AdManager adManager = (AdManager) helper.lazyAdsHelper.getValue();
            StringDecoder.decode(-8743779627953326832L);
            adManager.callback = updateCallback;
            // The update manager rejects a null listener.
            adManager.sdkClient.registerListener(adManager.bridge);
            AdManager updateManager = (AdManager) helper.lazyAdsHelper.getValue();
            Task task = updateManager.sdkClient.getAppUpdateInfo();
            CallbackDispatcher onUpdateInfo = new CallbackDispatcher(updateManager, 11);
            // Success goes to CallbackDispatcher 11 and failure to ResultLogger.
            task.addOnSuccessListener(onUpdateInfo::invoke)
                    .addOnFailureListener(new ResultLogger(updateManager));
        }
        // CameraMainAction 14 is run by the helper after consent.
        getLifecycleHelper().runAfterConsent(new CameraMainAction(this, 14));
        // Lets other screens ask this activity to recreate itself through a local broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(recreateReceiver, new IntentFilter("SEND_BROADCAST_TO_RECREATE_ACTIVITY"));
        // the view model is created lazily on first access
        getCameraViewModel();
    }

    /**
     * Cleanup in this order: broadcast receiver, init job, media observer, audio control,
     * preference listener, camera settings, and EventBus before the activity itself is destroyed.
     * The ad state is cleared after that.
     */
    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(recreateReceiver);
        Job job = initJob;
        if (job != null) {
            job.cancel(null);
        }
        // Also done in onPause; repeated here in case destruction comes without a pause.
        getContentResolver().unregisterContentObserver(mediaObserver);
        disableAudioControl();
        PreferenceStore preferenceStore = settingsPreferences;
        if (preferenceStore != null) {
            SharedPreferences prefs = preferenceStore.prefs;
            if (prefs != null) {
                prefs.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null) {
            cameraSettings.release();
        }
        // Pairs with the register call in performOnCreate.
        EventBus.getDefault().unregister(this);
        onDestroyWithComponents();
        getLifecycleHelper();
        // Under the lock, the pending tertiary native ad and its state are dropped.
        if (AppOpenController.enabled) {
            synchronized (NativeAdManager.lock) {
                if (NativeAdManager.tertiaryPending != null) {
                    StringDecoder.decode(-8743961837645892336L);
                    StringDecoder.decode(-8743961919250270960L);
                    NativeAdManager.tertiaryPending = null;
                    NativeAdManager.tertiaryPendingState = null;
                }
            }
        }
        // Pairs with registerListener in onCreate; clearing the callback lets the activity be
        // freed.
        AdManager adManager = (AdManager) getLifecycleHelper().lazyAdsHelper.getValue();
        adManager.sdkClient.unregisterListener(adManager.bridge);
        adManager.callback = null;
    }

    /**
     * With volume control on, the volume keys act as the shutter and the event is consumed. In all
     * other cases the keys go to the default handler.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys go straight to the default handling.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        // Stays false when the controller or its activity is missing.
        boolean volumeControlEnabled = false;
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null) {
            Activity controllerActivity = (Activity) cameraSettings.activity;
            if (controllerActivity != null) {
                PreferenceStore preferences = (PreferenceStore) cameraSettings.preferenceStore;
                String key = CommandPreferenceHelper.getPreferenceKey(controllerActivity,
                        R.string.camera_volume_control_preference, preferences);
                volumeControlEnabled = preferences.prefs.getBoolean(key, false);
            }
        }
        // Any page that needs no action still takes the key, so the volume does not change.
        if (volumeControlEnabled) {
            // volume keys act as the shutter for the current tab
            if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
                // Page 1 takes a photo, pages 0 and 3 toggle time-lapse or slow motion, page 2
                // toggles video, page 5 takes a collage, and page 4 does nothing.
                Integer currentItem = null;
                if (binding != null && binding.cameraViewPager != null) {
                    currentItem = binding.cameraViewPager.getCurrentItem();
                }
                if (currentItem != null && currentItem.intValue() == 1) {
                    capturePhoto();
                } else if (currentItem != null && (currentItem.intValue() == 0 || currentItem.intValue() == 3)) {
                    resetVideoTimingView();
                } else if (currentItem != null && currentItem.intValue() == 2) {
                    toggleVideoRecording();
                } else if (currentItem != null && currentItem.intValue() == 5) {
                    captureCollage();
                }
            }
            // Returned even without permissions, so the volume stays unchanged.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the observer, lets the screen sleep, and releases the camera settings. On pages 0, 1
     * and 5 it also resets the recording flag and the controls.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // onResume registers it again.
        getContentResolver().unregisterContentObserver(mediaObserver);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null) {
            cameraSettings.release();
        }
        ViewPager2 viewPager = binding != null ? binding.cameraViewPager : null;
        if (viewPager == null) {
            return;
        }
        // Other pages, 2 to 4, keep their controls as they are.
        int currentItem = viewPager.getCurrentItem();
        // Pages 0, 1 and 5 clear flagOne, so the next press is taken as a start.
        if (currentItem != 1 && currentItem != 5 && currentItem != 0) {
            return;
        }
        PresetLists.flagOne = false;
        if (binding != null && binding.cameraClickImage != null) {
            binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
        }
        if (binding != null && binding.cameraControllerLayout != null) {
            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
        }
        // The plain String "collage Destroy" is posted as the event for collage subscribers.
        if (binding != null && binding.cameraViewPager != null && binding.cameraViewPager.getCurrentItem() == 5) {
            EventBus.getDefault().post("collage Destroy");
        }
    }

    /**
     * Restores full screen. It closes the do-not-disturb dialog once policy access is granted,
     * attaches the camera settings again if they were released, restarts audio control, registers
     * the media observers and starts the background work.
     */
    @Override
    public final void onResume() {
        performOnResume();
        AudioControlHelper helper = audioControl;
        if (helper != null) {
            // The dialog is closed only when it is showing and access has been granted.
            Dialog dialog = (Dialog) helper.cameraDNDDialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    NotificationManager notificationManager = (NotificationManager) ((CameraMainActivity) helper.activity)
                            .getSystemService("notification");
                    // Throws when the helper's dialog is not set, which the outer check has
                    // already ruled out.
                    if (notificationManager.isNotificationPolicyAccessGranted()) {
                        Dialog dndDialog = (Dialog) helper.cameraDNDDialog;
                        if (dndDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraDNDDialog");
                            throw null;
                        }
                        dndDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Attached again only when no activity is attached.
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null && cameraSettings.activity == null) {
            cameraSettings.attach(this);
        }
        if (cameraSettings != null && cameraSettings.isAudioControlEnabled()) {
            enableAudioControl();
        }
        // notifyForDescendants is true, so changes to single items also reach the observer.
        ContentResolver contentResolver = getContentResolver();
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        // Background loading, then CameraStartupCoroutine 4 on the main dispatcher.
        startBackgroundLoading();
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, null, new CameraStartupCoroutine(this, 4), 3);
    }

    /**
     * HD preview changes reapply the display settings. Changes to the audio-control option or
     * command restart audio control when it is enabled, or turn it off otherwise. Other keys are
     * ignored.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The preference value is read through the controller, so a missing controller or activity
        // means HD preview off.
        if (Intrinsics.areEqual(key, ResourceUtils.getResourceString(this, R.string.camera_hd_preview_preference))) {
            boolean hdPreviewEnabled = false;
            CameraSettings cameraSettings = cameraController;
            if (cameraSettings != null) {
                Activity controllerActivity = (Activity) cameraSettings.activity;
                if (controllerActivity != null) {
                    PreferenceStore preferences = (PreferenceStore) cameraSettings.preferenceStore;
                    String prefKey = CommandPreferenceHelper.getPreferenceKey(controllerActivity,
                            R.string.camera_hd_preview_preference, preferences);
                    hdPreviewEnabled = preferences.prefs.getBoolean(prefKey, false);
                }
            }
            ViewUtils.applyDisplaySettings(hdPreviewEnabled, getWindow(), getContentResolver());
            return;
        }
        // Only these two audio keys lead to a restart or a stop.
        if (!Intrinsics.areEqual(key, ResourceUtils.getResourceString(this, R.string.camera_audio_control_opt_preference))
                && !Intrinsics.areEqual(key, ResourceUtils.getResourceString(this, R.string.camera_audio_control_command_preference))) {
            return;
        }
        CameraSettings cameraSettings = cameraController;
        // Restart: disable first, so that enableAudioControl starts fresh.
        if (cameraSettings != null && cameraSettings.isAudioControlEnabled()) {
            try {
                disableAudioControl();
            } catch (Exception e) {
                e.printStackTrace();
            }
            enableAudioControl();
            return;
        }
        disableAudioControl();
    }

    /**
     * Each time the window gains focus, CameraMainTask 1 runs one second later.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(new CameraMainTask(this, 1), 1000L);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * "ResetButton" runs CameraStartupCoroutine 5 on IO. "PanoramaRunning" switches to the stop
     * image and shows the progress. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void resetTabView(PanoramaClickEvent event) {
        String action = event.action;
        if (action.equals("ResetButton")) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new CameraStartupCoroutine(this, 5), 3);
            return;
        }
        if (action.equals("PanoramaRunning")) {
            if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                binding.layCameraPhotoVideoThumbnail.setVisibility(View.INVISIBLE);
            }
            if (binding != null && binding.panoramaStartImage != null) {
                binding.panoramaStartImage.setImageResource(R.drawable.panorama_stop_img);
            }
            if (binding != null && binding.panoramaProgressView != null) {
                binding.panoramaProgressView.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.panoramaProgressView != null) {
                // The absolute value is used, so -35 and 35 both show as 35.
                binding.panoramaProgressView.cameraSetProgresses(Math.abs(event.value));
            }
        }
    }

    /**
     * Cancels the camera countdown, shows the controller layout, and resets the state of the
     * current page: flags on pages 0, 2 and 3, icons on pages 1, 2, 3 and 5, and the timer on
     * pages 2 and 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void timerBackPressEvent(TimerBackPressEvent event) {
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null) {
            cameraSettings.cancelTimer();
        }
        if (binding != null && binding.cameraControllerLayout != null) {
            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
        }
        Integer currentItem = null;
        if (binding != null && binding.cameraViewPager != null) {
            currentItem = binding.cameraViewPager.getCurrentItem();
        }
        // Time-lapse clears only the recording flag, not its timer.
        if (currentItem != null && currentItem.intValue() == 0) {
            PresetLists.flagOne = false;
            return;
        }
        if (currentItem != null && currentItem.intValue() == 1) {
            if (binding != null && binding.cameraClickImage != null) {
                binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
            }
            return;
        }
        if (currentItem != null && currentItem.intValue() == 2) {
            PresetLists.flagOne = false;
            if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
                binding.cameraRecordSimpleVideoImage.setImageResource(R.drawable.img_video_start_btn);
            }
            resetTimer();
            return;
        }
        if (currentItem != null && currentItem.intValue() == 3) {
            PresetLists.flagOne = false;
            if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
                binding.cameraRecordSlowMotionVideoImage.setImageResource(R.drawable.ic_camera_slow_motion);
            }
            resetTimer();
            return;
        }
        if (currentItem != null && currentItem.intValue() == 5) {
            if (binding != null && binding.cameraClickImage != null) {
                binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
            }
        }
    }
}
