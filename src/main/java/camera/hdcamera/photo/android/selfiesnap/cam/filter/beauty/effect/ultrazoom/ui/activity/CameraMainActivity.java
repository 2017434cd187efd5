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

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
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

import b4.c1_2;
import b4.f1_2;
import b4.t0_2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCameraUnavailableBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.CameraViewModel;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraCircleProgressBarView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.HdCameraNonScrollableRcView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.common.CommonUtils;

import controller.CameraSettings;

import app.coroutines.CameraSetupTask;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import decoder.StringDecoder;

import ek.d_2;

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

import g0.v_2;

import h.g_2;

import handlers.UpdateCallback;

import hj.e1_2;
import hj.k1_2;
import hj.x_2;

import io.IoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.support.j_2;

import kotlin.collections.CollectionsKt;

import app.listeners.ActionClickListener;
import listeners.ActionRequest;
import app.listeners.ActivityStoreProvider;
import listeners.BackPressCallback;
import listeners.BackgroundLoadingCoroutine;
import app.listeners.CameraMainAction;
import app.listeners.CameraMainResultCallback;
import app.listeners.CameraMainTask;
import app.listeners.CameraMenuClickListener;
import app.listeners.CameraStartupCoroutine;
import app.listeners.CameraTouchListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.RateUsClickListener2;
import listeners.TabSelectionListener;
import app.listeners.VideoTimerRunnable;

import media.Mode;

import app.camera.model.CameraTab;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.pager.MultiActionListener;

import plugin.adsdk.service.AppOpenManager;

import prefs.CommandPreferenceHelper;

import app.net.MultiEventReceiver;

import app.ui4.CenterSnapHelper;
import app.ui4.CenteringItemDecoration;

import resources.ResourceUtils;

import settings.AppSettings;

import tasks.UpdateSuccessListener;

import timer.TimerMode;

import update.UpdateInfoCallback;

import app.util.AnalyticsLogger;
import app.util.PreferenceStore;
import app.util.PresetLists;

import views.ViewUtils;

import window.WindowUtils;

import xi.b0_2;
import xi.s_2;

public final class CameraMainActivity extends j_2 implements SharedPreferences.OnSharedPreferenceChangeListener,
        GeneratedComponentManagerHolder {

    public static final int STABLE = 0;

    /**
     * Created lazily under lock. It is volatile so that a thread seeing a non-null value also sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public ActivityCameraMainBinding binding;
    public CameraSettings cameraController;
    public PreferenceStore settingsPreferences;
    public CameraMenuAdapter tabAdapter;
    public k1_2 initJob;
    public Uri pendingUri;
    public AppSettings appSettings;
    public AlertDialog bottomSheetDialog;
    public g_2 audioPermissionLauncher;
    public boolean isRationaleShown;
    public boolean backPressedOnce;
    public k1_2 timerJob;
    public SpeechRecognizer speechRecognizer;
    public AudioControlHelper audioControl;
    public boolean isTiming;
    /**
     * Set while touch capture is active; every photo or video state event clears it.
     */
    public boolean isCapturing;
    /**
     * progress, elapsedTime and startTime hold the recording timer state. Times come from
     * SystemClock.uptimeMillis, not wall-clock time.
     */
    public int progress;
    public long elapsedTime;
    public long startTime;
    public final ji.i_2 lifecycleHelperLazy;
    public final Object lock;
    public boolean componentInitialized;
    public final c1_2 viewModelLazy;
    public final Mode mediaObserver;
    public final MultiEventReceiver recreateReceiver;
    public final String[] audioPermissions;
    public final CenterSnapHelper tabHelper;
    /**
     * In this class, mainHandler only carries the blinking timingRunnable and timerHandler only
     * carries the elapsed-time ticks. Clearing all of timerHandler's messages in stopProgressTimer
     * and resetTimer therefore leaves the blinking untouched.
     */
    public final Handler mainHandler;
    public final Handler timerHandler;
    /**
     * Tab titles in pager order; filled by setupViewPager.
     */
    public final ArrayList tabItems;
    public boolean firstRun;
    public final g_2 cameraPermissionLauncher;
    public final g_2 storagePermissionLauncher;
    public final VideoTimerRunnable timingRunnable;

    /**
     * Only fields are set up here; the view model and lifecycle helper are obtained through
     * getValue on first use.
     */
    public CameraMainActivity() {
        CameraMainAction lifecycleHelperFactory = new CameraMainAction(this, 0);
        lifecycleHelperLazy = new ji.i_2(lifecycleHelperFactory);
        lock = new Object();
        componentInitialized = false;
        l(new k.i_2(this, 1));
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 0);
        viewModelLazy = new c1_2(b0_2.a(CameraViewModel.class), new ActivityStoreProvider(this, 1), factoryProducer,
                new ActivityStoreProvider(this, 2));
        // Observes MediaStore changes on the main thread. It is registered in onResume and
        // unregistered in onPause and onDestroy.
        mediaObserver = new Mode(this, new Handler(Looper.getMainLooper()));
        recreateReceiver = new MultiEventReceiver(this, 3);
        audioPermissions = new String[]{"android.permission.RECORD_AUDIO"};
        tabHelper = new CenterSnapHelper();
        mainHandler = new Handler(Looper.getMainLooper());
        timerHandler = new Handler(Looper.getMainLooper());
        tabItems = new ArrayList<>();
        firstRun = true;
        // Codes 0 and 1 tell CameraMainResultCallback which request finished. Code 2 belongs to
        // audioPermissionLauncher, set in performOnCreate.
        cameraPermissionLauncher = (g_2) q(new i.c_2(0), new CameraMainResultCallback(this, 0));
        storagePermissionLauncher = (g_2) q(new i.c_2(1), new CameraMainResultCallback(this, 1));
        // Runnable 1 is the blinking timing tick on mainHandler. Runnable 0 is created fresh on
        // each start in startTimer.
        timingRunnable = new VideoTimerRunnable(this, 1);
    }

    /**
     * Posted before a recording starts, ahead of the start event.
     */
    public static void postTabChangingEvent() {
        d_2.b().e(new TabChangingEvent());
    }

    /**
     * Returns the newest image in the usual camera folders, ordered by date_added descending.
     * Returns null when the provider gives no cursor, when no row matches, or when the query
     * throws SecurityException, as it can without storage read access.
     */
    public static final Uri getLatestImageUri(CameraMainActivity activity) {
        try {
            String[] projection = {"_id", "date_added"};
            // Each pattern ends in /% so LIKE matches any file below that folder, including
            // subfolders.
            String[] selectionArgs = {(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath() + "/Camera").concat("/%"),
                    Environment.getExternalStorageDirectory() + "/DCIM/100ANDRO/%",
                    Environment.getExternalStorageDirectory() + "/DCIM/100MEDIA/%"};
            ContentResolver contentResolver = activity.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = contentResolver.query(uri, projection, "_data LIKE ? OR _data LIKE ? OR _data LIKE ?",
                    selectionArgs, "date_added DESC");
            if (cursor == null) {
                return null;
            }
            Uri result;
            try {
                // Only the first row is read; with descending order it is the newest.
                result = cursor.moveToFirst()
                        ? ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow("_id"))) : null;
            } catch (Throwable e) {
                // Closes the cursor without masking the original exception, which is then
                // rethrown.
                IoUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return result;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Applies the same folder filter to the video table. Returns null only for a missing cursor or
     * no matching row; exceptions from the query reach the caller.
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
                IoUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return result;
        }
        return null;
    }

    /**
     * Returns the MediaStore date_added value of one item, in seconds since the epoch. Returns 0
     * when the item is not found or the provider gives no cursor.
     */
    public static final long getDateAdded(CameraMainActivity activity, Uri uri) {
        String[] projection = {"date_added"};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            long dateAdded;
            try {
                dateAdded = cursor.moveToFirst() ? cursor.getLong(cursor.getColumnIndexOrThrow("date_added")) : 0L;
            } catch (Throwable e) {
                IoUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return dateAdded;
        }
        return 0L;
    }

    /**
     * True as soon as one camera reports a lens facing. A camera whose characteristics cannot be
     * read is skipped. An empty ID list or a failure of the camera service gives false.
     */
    public static final boolean hasAvailableCamera(CameraMainActivity activity) {
        try {
            CameraManager manager = (CameraManager) activity.getSystemService("camera");
            String[] cameraIdList = manager.getCameraIdList();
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
     * One-time screen setup once the view exists. Any exception along the way ends in the
     * camera-unavailable dialog instead of a crash, so every step after the failing one is
     * skipped.
     */
    public static final void initActivity(CameraMainActivity activity) {
        try {
            if (AppSettings.instance == null) {
                AppSettings.instance = new AppSettings(Objects.requireNonNull(activity.getApplicationContext()));
            }
            activity.appSettings = AppSettings.instance;
            // Fills the resolution lists before any tab reads them.
            activity.loadPreferenceLists();
            activity.bottomSheetDialog = new AlertDialog.Builder(activity,
                    R.style.MyTransparentBottomSheetDialogTheme).create();
            CameraSettings cameraSettings = activity.cameraController;
            Activity controllerActivity;
            boolean hdPreviewEnabled;
            // HD preview stays off when there is no controller or the controller has no activity.
            if (cameraSettings != null && (controllerActivity = (Activity) cameraSettings.activity) != null) {
                PreferenceStore preferences = (PreferenceStore) cameraSettings.preferences;
                String key = ResourceUtils.getResourceString(controllerActivity, R.string.camera_hd_preview_preference);
                hdPreviewEnabled = preferences.prefs.getBoolean(key, false);
            } else {
                hdPreviewEnabled = false;
            }
            ViewUtils.applyDisplaySettings(hdPreviewEnabled, activity.getWindow(), activity.getContentResolver());
            activity.setupViewPager();
            activity.setClickListeners();
            String[] permissions = ViewUtils.getRequiredPermissions(activity);
            if (!ViewUtils.hasPermissions(activity, permissions)) {
                int index = 0;
                // Iterate through permissions and check if any require a rationale
                while (true) {
                    if (index >= permissions.length) {
                        activity.isRationaleShown = false;
                        g_2 launcher = activity.audioPermissionLauncher;
                        if (launcher != null) {
                            launcher.a(permissions);
                        }
                        // Action 17 runs half a second after the request is launched, whatever the
                        // user answers.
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
                activity.onPermissionGranted();
            }
            activity.initSpeechRecognizer();
            // Kept in initJob so onDestroy can cancel it.
            activity.initJob = x_2.n(t0_2.e(activity), null, null, new CameraSetupTask(activity, null, 9), 3);
        } catch (Exception e) {
            activity.showCameraUnavailableDialog();
        }
    }

    /**
     * Builds the voice shutter helper. Settings come from settingsPreferences, or from the private
     * "default_prefs" file when that store was never created.
     */
    public final void initSpeechRecognizer() {
        SpeechRecognizer recognizer = speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        PreferenceStore preferenceStore = settingsPreferences;
        SharedPreferences prefs;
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
        // Listening starts right away only if the controller reports audio control as enabled.
        if (cameraSettings != null && cameraSettings.isAudioControlEnabled()) {
            enableAudioControl();
        }
    }

    /**
     * A rationale takes precedence over a request, and an already granted set does nothing. The
     * request goes through cameraPermissionLauncher, so its result arrives at
     * CameraMainResultCallback with code 0.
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
        cameraPermissionLauncher.a(permissions);
    }

    /**
     * Codes 0 to 7 select the action inside CameraMenuClickListener, and each view must keep its
     * own code. Views missing from the layout are skipped.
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
     * Shutter for the Photo tab (position 1). Does nothing without the required permissions or on
     * another tab.
     */
    public final void capturePhoto() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            CameraSettings cameraSettings = cameraController;
            // With a timer set, the controller layout is hidden during the countdown. A null
            // controller also counts as a timer being set, because null differs from OFF.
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
            if (currentItem != null && currentItem.intValue() == 1) {
                AnalyticsLogger.logEvent("click_photo");
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_click_img);
                }
                // The mode string must match the tab title and the cases in
                // cameraCapturePhotoActionsChangesEvent.
                d_2.b().e(new CameraPhotoCaptureEvent("Camera Photo"));
            }
        }
    }

    /**
     * Works like capturePhoto for the Collage tab (position 5); no analytics event is sent here.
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
            if (currentItem != null && currentItem.intValue() == 5) {
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_click_img);
                }
                d_2.b().e(new CameraPhotoCaptureEvent("Camera Collage"));
            }
        }
    }

    /**
     * Builds the pager and the tab strip and selects the starting tab. Each call adds another item
     * decoration and page callback, so it runs once per inflated binding.
     */
    public final void setupViewPager() {
        CameraPagerAdapter pagerAdapter = new CameraPagerAdapter(this);
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setAdapter(pagerAdapter);
        }
        if (binding != null && binding.cameraViewPager != null) {
            // Swiping is off; pages change only through the tab strip or from code.
            binding.cameraViewPager.setUserInputEnabled(false);
        }
        if (binding != null && binding.cameraViewPager != null) {
            // Photo (position 1) is the default page.
            binding.cameraViewPager.setCurrentItem(1, false);
        }
        if (binding != null && binding.tabRecyclerView != null) {
            binding.tabRecyclerView.setHasFixedSize(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (binding != null && binding.tabRecyclerView != null) {
            binding.tabRecyclerView.setLayoutManager(layoutManager);
        }
        HdCameraNonScrollableRcView tabRecyclerView = binding != null ? binding.tabRecyclerView : null;
        CenterSnapHelper snapHelper = tabHelper;
        snapHelper.attachToRecyclerView(tabRecyclerView);
        ArrayList items = tabItems;
        items.clear();
        // This order is the pager page order. Positions 0 to 5 (Time-lapse, Photo, Video, Slow
        // Motion, Panorama, Collage) are compared as bare numbers throughout this class, so
        // reordering the tabs means updating every one of those checks.
        items.add(new CameraTab("Camera Time-lapse"));
        items.add(new CameraTab("Camera Photo"));
        items.add(new CameraTab("Camera Video"));
        items.add(new CameraTab("Camera Slow Motion"));
        items.add(new CameraTab("Camera Panorama"));
        items.add(new CameraTab("Camera Collage"));
        CameraMenuAdapter adapter = tabAdapter;
        if (adapter != null) {
            ArrayList previousItems = new ArrayList<>((ArrayList) adapter.items);
            adapter.items = items;
            // When the sizes match, the adapter refreshes only if some title differs pairwise. A
            // size change always refreshes.
            if (previousItems.size() == items.size()) {
                // refresh only when some tab title changed
                List pairs = CollectionsKt.zip(previousItems, items);
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) iterator.next();
                    if (!((CameraTab) pair.getFirst()).title.equals(((CameraTab) pair.getSecond()).title)) {
                        adapter.refresh();
                        break;
                    }
                }
            } else {
                adapter.refresh();
            }
        }
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setCurrentItem(1, false);
        }
        CameraMenuAdapter previousAdapter = tabAdapter;
        if (previousAdapter != null) {
            previousAdapter.setSelectedPosition(1);
        }
        // A new adapter replaces any previous one; the selection update just above only touches
        // the old adapter.
        CameraMenuAdapter newAdapter = tabAdapter = new CameraMenuAdapter(items, this, new TabSelectionListener(this, 0));
        if (binding != null && binding.tabRecyclerView != null) {
            binding.tabRecyclerView.setAdapter(newAdapter);
        }
        if (binding != null && binding.tabRecyclerView != null) {
            CenteringItemDecoration decoration = new CenteringItemDecoration();
            decoration.firstOffset = -1;
            decoration.lastOffset = -1;
            binding.tabRecyclerView.addItemDecoration(decoration);
        }
        // The starting tab comes from the intent and defaults to Photo.
        int selectedPos = getIntent().getIntExtra("selectedPos", 1);
        boolean isCallEnd = getIntent().getBooleanExtra("isCallEnd", false);
        updateControlsForTab(selectedPos);
        xi.y_2 currentTab = new xi.y_2();
        // Tracks the last snapped tab. It follows the intent position only when coming back after
        // a call; otherwise it starts at Photo.
        currentTab.X = isCallEnd ? selectedPos : 1;
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.setCurrentItem(selectedPos, false);
        }
        if (binding != null && binding.tabRecyclerView != null) {
            // Posted so the strip scrolls to the tab after the current layout pass.
            binding.tabRecyclerView.post(new ActionRequest(this, selectedPos, 0));
        }
        // isCallEnd is consumed so a later recreation with the same intent does not reuse it.
        getIntent().removeExtra("isCallEnd");
        snapHelper.onSnapPositionChanged = new FlowTask(2, this, currentTab);
        if (binding != null && binding.cameraViewPager != null) {
            binding.cameraViewPager.registerOnPageChangeCallback(new MultiActionListener(this, 1));
        }
    }

    /**
     * Switches the shutter to voice mode: icon, indicator views, then listening. Without the
     * permissions nothing changes.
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
     * Reverses enableAudioControl and releases the recognizer. Exceptions are printed, not thrown,
     * so callers in onDestroy and preference handling carry on past it.
     */
    public final void disableAudioControl() {
        if (binding != null && binding.cameraClickImage != null) {
            binding.cameraClickImage.setImageDrawable(getDrawable(R.drawable.ic_photo_capture));
        }
        if (binding != null && binding.cameraAudioControlEnableViews != null) {
            binding.cameraAudioControlEnableViews.setVisibility(View.GONE);
        }
        try {
            AudioControlHelper helper = audioControl;
            if (helper != null) {
                SpeechRecognizer recognizer = (SpeechRecognizer) helper.speechRecognizer;
                if (recognizer != null) {
                    recognizer.stopListening();
                    recognizer.destroy();
                    // With the opt preference on, the notification and ring volumes are written
                    // back at their current levels.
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
            // The activity's own reference is destroyed as well; it was handed to the helper in
            // initSpeechRecognizer.
            SpeechRecognizer recognizer = speechRecognizer;
            if (recognizer != null) {
                recognizer.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking dialog: it is not cancelable, so the user must pick one of its two buttons (codes 0
     * and 1 of ExitDialogClickListener).
     */
    public final void showCameraUnavailableDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogWidth);
        DialogCameraUnavailableBinding dialogBinding = DialogCameraUnavailableBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowUtils.setDialogStyle(0, window);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.7F);
        }
        ViewUtils.showCentered(dialog);
        dialogBinding.txtPermissionCancel.setOnClickListener(new ExitDialogClickListener(dialog, this, 0));
        dialogBinding.txtPermissionAllow.setOnClickListener(new ExitDialogClickListener(dialog, this, 1));
        dialog.show();
    }

    /**
     * Pauses the recording timer. It stores how long the timer has run and the progress view's
     * current value, removes every pending tick, and cancels the time-lapse job.
     */
    public final void stopProgressTimer() {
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
        e1_2 job = timerJob;
        if (job != null) {
            job.b(null);
        }
    }

    /**
     * Starts the elapsed-time ticker, or continues it when resume is true.
     */
    public final void startTimer(boolean resume) {
        long now = SystemClock.uptimeMillis();
        // On resume, the start is shifted back by the time already recorded. With 4000 ms elapsed
        // and uptime 100000, the start becomes 96000, so the display continues from 4 s instead of
        // restarting.
        startTime = resume ? now - elapsedTime : now;
        // Time-lapse (position 0) restarts its progress job; any earlier job is cancelled first.
        if (binding != null && binding.cameraViewPager != null && binding.cameraViewPager.getCurrentItem() == 0) {
            e1_2 job = timerJob;
            if (job != null) {
                job.b(null);
            }
            timerJob = x_2.n(t0_2.e(this), null, null, new CameraStartupCoroutine(this, null, 0), 3);
        }
        // Panorama (position 4) never shows the progress ring.
        if (binding != null && binding.cameraViewPager != null && binding.cameraViewPager.getCurrentItem() == 4) {
            if (binding != null && binding.cameraDecoratedProgressView != null) {
                binding.cameraDecoratedProgressView.setVisibility(View.GONE);
            }
        }
        VideoTimerRunnable timerRunnable = new VideoTimerRunnable(this, 0);
        timerHandler.post(timerRunnable);
    }

    /**
     * Returns the timer to zero: elapsed time and progress are cleared, pending ticks removed, and
     * the time-lapse job cancelled.
     */
    public final void resetTimer() {
        elapsedTime = 0L;
        timerHandler.removeCallbacksAndMessages(null);
        progress = 0;
        e1_2 job = timerJob;
        if (job != null) {
            job.b(null);
        }
    }

    /**
     * Action 15 runs for the positive (settings) button.
     */
    public final void showPermissionRationale() {
        String message = getString(R.string.txtPermissionMessage);
        String positiveButtonText = getString(R.string.settings);
        ViewUtils.showSettingsDialog(this, message, this, positiveButtonText, new CameraMainAction(this, 15));
    }

    /**
     * Runs only when all permissions are held. The first startup coroutine is launched, then
     * PermissionGrantedEvent is posted, then the second coroutine.
     */
    public final void onPermissionGranted() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            x_2.n(x_2.a(oj.d_2.Z), null, null, new CameraStartupCoroutine(this, null, 1), 3);
            d_2.b().e(new PermissionGrantedEvent());
            x_2.n(x_2.a(mj.n_2.a), null, null, new CameraStartupCoroutine(this, null, 2), 3);
        }
    }

    /**
     * Shutter for the Video tab (position 2). PresetLists.flagOne is a shared recording toggle:
     * false means idle, so a press starts; true means recording, so a press stops. The same flag
     * serves Time-lapse and Slow Motion, and onPause and timerBackPressEvent clear it.
     */
    public final void toggleVideoRecording() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            Integer currentItem = null;
            if (binding != null && binding.cameraViewPager != null) {
                currentItem = binding.cameraViewPager.getCurrentItem();
            }
            if (currentItem != null && currentItem.intValue() == 2) {
                if (!PresetLists.flagOne) {
                    // The tab-changing event goes out before the start event.
                    postTabChangingEvent();
                    PresetLists.flagOne = true;
                    AnalyticsLogger.logEvent("record_video");
                    d_2.b().e(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_STARTING"));
                    return;
                }
                PresetLists.flagOne = false;
                d_2.b().e(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_STOPPING"));
            }
        }
    }

    /**
     * Hides every mode button first, then shows the ones for this tab. An unknown index leaves
     * them all hidden while the bottom bar stays visible.
     */
    public final void updateControlsForTab(int tab) {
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
            case 4:
                AnalyticsLogger.logEvent("panorama_fragments_show");
                if (binding != null && binding.layPanorama != null) {
                    binding.layPanorama.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.cameraFlipImg != null) {
                    // INVISIBLE keeps the flip button's space so the bar layout does not shift.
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
     * This is the shutter for Time-lapse (0) and Slow Motion (3). It uses the same flagOne toggle
     * as toggleVideoRecording.
     */
    public final void resetVideoTimingView() {
        if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            Integer currentItem = null;
            if (binding != null && binding.cameraViewPager != null) {
                currentItem = binding.cameraViewPager.getCurrentItem();
            }
            if (currentItem != null && currentItem.intValue() == 0) {
                if (!PresetLists.flagOne) {
                    postTabChangingEvent();
                    PresetLists.flagOne = true;
                    AnalyticsLogger.logEvent("record_Timelapse");
                    d_2.b().e(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STARTING"));
                    return;
                }
                PresetLists.flagOne = false;
                d_2.b().e(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STOPPING"));
                return;
            }
            if (currentItem != null && currentItem.intValue() == 3) {
                if (!PresetLists.flagOne) {
                    postTabChangingEvent();
                    PresetLists.flagOne = true;
                    AnalyticsLogger.logEvent("record_video_slowmotion");
                    d_2.b().e(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STARTING"));
                    return;
                }
                PresetLists.flagOne = false;
                d_2.b().e(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STOPPING"));
            }
        }
    }

    /**
     * Stops the blinking tick and restores white text. The time-lapse label is recolored only
     * while it is visible.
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
     * isTiming is set before posting so the first tick, 500 ms later, sees it.
     */
    public final void startTimingUpdates() {
        isTiming = true;
        mainHandler.postDelayed(timingRunnable, 500L);
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the manager exists, and the
     * second check under the lock keeps two threads from building two managers.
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

    public final AdDisplayController getLifecycleHelper() {
        return (AdDisplayController) lifecycleHelperLazy.getValue();
    }

    public final CameraViewModel getCameraViewModel() {
        return (CameraViewModel) viewModelLazy.getValue();
    }

    /**
     * Both lists start as a single default entry. Each is replaced by the controller's keys only
     * when the controller returns a non-empty map. A failure in one lookup leaves that list at the
     * default without affecting the other, and with no controller both stay at the default.
     */
    public final void loadPreferenceLists() {
        try {
            ArrayList secondaryTypes = new ArrayList<>();
            i1.j_2 defaultQuality = i1.j_2.e;
            secondaryTypes.add(defaultQuality);
            PresetLists.secondaryTypes = secondaryTypes;
            ArrayList primaryTypes = new ArrayList<>();
            primaryTypes.add(defaultQuality);
            PresetLists.primaryTypes = primaryTypes;
            try {
                CameraSettings cameraSettings = cameraController;
                Map typeMap = cameraSettings != null ? cameraSettings.getTypeMap(v_2.b) : null;
                if (typeMap != null && !typeMap.isEmpty()) {
                    PresetLists.secondaryTypes = new ArrayList<>(typeMap.keySet());
                }
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                CameraSettings cameraSettings = cameraController;
                Map typeMap = cameraSettings != null ? cameraSettings.getTypeMap(v_2.c) : null;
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
     * Runs only with the permissions, in the lifecycle scope, so it is cancelled when the activity
     * is destroyed.
     */
    public final void startBackgroundLoading() {
        if (!ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
            return;
        }
        LifecycleCoroutineScopeImpl lifecycleScope = t0_2.e(this);
        x_2.n(lifecycleScope, oj.d_2.Z, null, new CameraStartupCoroutine(this, null, 3), 2);
    }

    /**
     * super.onCreate must run before the saved-state holders are initialized.
     */
    public final void onCreateWithComponents(Bundle bundle) {
        performOnCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    public final void performOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdDisplayController helper = getLifecycleHelper();
        // Lets the helper tell a fresh launch from a restore.
        helper.isRestored = bundle != null;
        f.i0_2 nightModeCheck = f.i0_2.X;
        f.j0_2 statusBarStyle = new f.j0_2(0, 0, nightModeCheck);
        f.j0_2 navigationBarStyle = new f.j0_2(f.o_2.a, f.o_2.b, nightModeCheck);
        View decorView = getWindow().getDecorView();
        boolean statusBarDark = (Boolean) nightModeCheck.invoke(decorView.getResources());
        boolean navigationBarDark = (Boolean) nightModeCheck.invoke(decorView.getResources());
        f.s_2 edgeToEdge = new f.s_2();
        edgeToEdge.a(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
        edgeToEdge.b(getWindow());
        // Assigned before anything else reads it; the methods below all null-check it.
        ActivityCameraMainBinding inflated = ActivityCameraMainBinding.inflate(getLayoutInflater());
        binding = inflated;
        setContentView(inflated.getRoot());
        // On API 33 and above, the stored app language is applied to this activity's resources.
        if (Build.VERSION.SDK_INT >= 33) {
            Context appContext = HdCameraApplication.app;
            if (appContext == null) {
                s_2.f("app");
                throw null;
            }
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
            String language = sharedPreferences.getString("language", "");
            Locale locale = new Locale(language != null ? language : "");
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        audioPermissionLauncher = (g_2) q(new i.c_2(0), new CameraMainResultCallback(this, 2));
        if (AppSettings.instance == null) {
            AppSettings.instance = new AppSettings(Objects.requireNonNull(getApplicationContext()));
        }
        appSettings = AppSettings.instance;
        // Two checks are made: the declared camera feature, then an actual camera ID. Without a
        // camera only the dialog is shown. Screen-on, the registration of this object, the
        // preference listener and background loading are all skipped, and settingsPreferences
        // stays null.
        if (!getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            showCameraUnavailableDialog();
        } else {
            boolean hasCamera = false;
            try {
                String[] cameraIdList = ((CameraManager) getSystemService("camera")).getCameraIdList();
                // An exception while reading the ID list is treated as no camera.
                hasCamera = cameraIdList.length != 0;
            } catch (Exception e) {
                // treated as no camera
            }
            if (!hasCamera) {
                showCameraUnavailableDialog();
            } else {
                // Cleared again in onPause.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                d_2.b().i(this);
                SharedPreferences prefs = (settingsPreferences = new PreferenceStore(this, 0)).prefs;
                if (prefs != null) {
                    prefs.registerOnSharedPreferenceChangeListener(this);
                }
                x_2.n(t0_2.e(this), null, null, new BackgroundLoadingCoroutine(this, null), 3);
            }
        }
        a().a(this, new BackPressCallback(this, 1));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The locale must be applied before the base context is attached so every resource lookup
        // uses it.
        super.attachBaseContext(CommonUtils.wrapContextWithLocale(context));
    }

    public final void onDestroyWithComponents() {
        performOnDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    public final void performOnDestroy() {
        super.onDestroy();
        getLifecycleHelper();
    }

    /**
     * The mode and result strings here must match the ones the capture side posts.
     */
    @ek.i_2(threadMode = ThreadMode.MAIN)
    public final void cameraCapturePhotoActionsChangesEvent(CameraCollageEvent event) {
        switch (event.action) {
            case "Camera collage Photo capture done":
            case "Camera Photo capture done":
                if (binding != null && binding.cameraClickImage != null) {
                    binding.cameraClickImage.setImageResource(R.drawable.new_capture_img);
                }
                break;
            case "Camera Collage":
            case "Camera Photo":
                isCapturing = false;
                // The event decides whether the controls stay hidden after the capture.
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
     * While touch capture is on, the tab strip cannot scroll, so the mode cannot change in the
     * middle of a capture.
     */
    @ek.i_2(threadMode = ThreadMode.MAIN)
    public final void cameraTouchToCapturingEvent(FocusEvent event) {
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null && cameraSettings.isTouchCapturing()) {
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
     * Drives the recording UI for the three video modes, and clears isCapturing on every event.
     * PREPARATION hides the controls, STARTING switches to the recording state and starts the
     * timer from zero, and STOPPING restores the idle state. Unknown modes and states are ignored.
     */
    @ek.i_2(threadMode = ThreadMode.MAIN)
    public final void cameraVideoCapturingActionsChangesEvent(CameraVideoStateEvent videoStateEvent) {
        String state = videoStateEvent.state;
        isCapturing = false;
        String mode = videoStateEvent.mode;
        switch (mode) {
            case "Camera Slow Motion":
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
                            ViewUtils.runWithAnimation(binding.cameraVideoResumePauseImage, new CameraMainAction(this, 3), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraVideoDurationLayout != null) {
                            ViewUtils.runWithAnimation(binding.cameraVideoDurationLayout, new CameraMainAction(this, 4), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
                            binding.cameraRecordSlowMotionVideoImage.setImageResource(R.drawable.ic_camera_slow_motion);
                        }
                        resetTimer();
                        break;
                    case "HD_CAMERA_VIDEO_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraFlipImg != null) {
                            ViewUtils.runWithAnimation(binding.cameraFlipImg, new CameraMainAction(this, 13), 1);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraTabView != null) {
                            ViewUtils.runWithAnimation(binding.cameraTabView, new CameraMainAction(this, 2), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraRecordSlowMotionVideoImage != null) {
                            binding.cameraRecordSlowMotionVideoImage.setImageResource(R.drawable.ic_camera_slow_motion_start);
                        }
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
                            ViewUtils.runWithAnimation(binding.cameraVideoResumePauseImage, new CameraMainAction(this, 10), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraVideoDurationLayout != null) {
                            ViewUtils.runWithAnimation(binding.cameraVideoDurationLayout, new CameraMainAction(this, 11), 1);
                        }
                        if (binding != null && binding.cameraRecordSimpleVideoImage != null) {
                            binding.cameraRecordSimpleVideoImage.setImageResource(R.drawable.img_video_start_btn);
                        }
                        // Action 12 runs one second after a normal video stops.
                        ViewUtils.postDelayed(1000L, new CameraMainAction(this, 12));
                        resetTimer();
                        break;
                    case "HD_CAMERA_VIDEO_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraFlipImg != null) {
                            ViewUtils.runWithAnimation(binding.cameraFlipImg, new CameraMainAction(this, 8), 1);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraTabView != null) {
                            ViewUtils.runWithAnimation(binding.cameraTabView, new CameraMainAction(this, 9), 1);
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
                            ViewUtils.runWithAnimation(binding.cameraVideoResumePauseImage, new CameraMainAction(this, 6), 1);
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
                            ViewUtils.runWithAnimation(binding.cameraTextTimeLapseVideoTiming, new CameraMainAction(this, 7), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            binding.cameraDecoratedProgressView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraRecordTimeLapseVideoImage != null) {
                            binding.cameraRecordTimeLapseVideoImage.setImageResource(R.drawable.img_video_start_btn);
                        }
                        resetTimer();
                        break;
                    case "HD_CAMERA_VIDEO_STARTING":
                        if (binding != null && binding.cameraControllerLayout != null
                                && binding.cameraControllerLayout.getVisibility() != View.VISIBLE) {
                            binding.cameraControllerLayout.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraFlipImg != null) {
                            ViewUtils.runWithAnimation(binding.cameraFlipImg, new CameraMainAction(this, 1), 1);
                        }
                        if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                            binding.layCameraPhotoVideoThumbnail.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.cameraPhotoSnapShot != null) {
                            binding.cameraPhotoSnapShot.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.cameraTabView != null) {
                            ViewUtils.runWithAnimation(binding.cameraTabView, new CameraMainAction(this, 5), 1);
                        }
                        if (binding != null && binding.cameraDecoratedProgressView != null) {
                            // Only time-lapse shows the progress ring while recording.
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
     * Reapplies full screen on every resume: the bars are hidden, shown briefly on a swipe, and
     * the layout may extend past the screen insets.
     */
    public final void performOnResume() {
        super.onResume();
        AdDisplayController helper = getLifecycleHelper();
        // Ads refresh only when the helper asks for it on resume.
        if (helper.refreshOnResume) {
            helper.getAdRefresher().delegate.refresh(2);
            helper.getAdRefresher().refresh(2);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = window.getDecorView();
            // Forces a relayout so the changed flags take effect at once.
            decorView.requestLayout();
            decorView.invalidate();
        }
    }

    /**
     * Does nothing once the user has rated (RATE_APP). Rating 0 dims the done button to 0.5 and
     * shows the prompt text, while 1 to 5 each pick their own text. Star i is selected when i <
     * rating, so 3 lights the first three; a value above 5 lights all five and shows the prompt
     * text.
     */
    public final void updateRatingStars(DialogRateUsBinding binding, int rating) {
        Context appContext = HdCameraApplication.app;
        if (appContext == null) {
            s_2.f("app");
            throw null;
        }
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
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
            if (rating == 0) {
                doneBtn.setAlpha(0.5F);
            } else {
                doneBtn.setAlpha(1.0F);
            }
            int index = 0;
            for (Object star : stars) {
                ((ImageView) star).setSelected(index < rating);
                index++;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final f1_2 m() {
        return DefaultViewModelFactories.getActivityFactory(this, super.m());
    }

    /**
     * Back first offers the rating dialog when it is due. Otherwise the first press shows a toast,
     * and a second press while backPressedOnce is set leaves.
     */
    @Override
    public final void onBackPressed() {
        Context appContext = HdCameraApplication.app;
        if (appContext == null) {
            s_2.f("app");
            throw null;
        }
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
        if (!sharedPreferences.getBoolean("RATE_APP", false)) {
            // Counts whole days since the last offer, rounded down by integer division at 86400000
            // ms per day, so 2.9 days gives 2 and no dialog. A missing RATE_TIME reads as 0, so
            // the first back press after install shows the dialog.
            long currentTimeMillis = System.currentTimeMillis();
            Context appContext2 = HdCameraApplication.app;
            if (appContext2 == null) {
                s_2.f("app");
                throw null;
            }
            SharedPreferences sharedPreferences1 = appContext2.getSharedPreferences("WaterReminderApp", 0);
            // offer the rating dialog at most once every three days
            if ((currentTimeMillis - sharedPreferences1.getLong("RATE_TIME", 0L)) / 86400000 >= 3L) {
                Dialog dialog = new Dialog(this);
                DialogRateUsBinding binding = DialogRateUsBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowUtils.setDialogStyle(0, window);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                dialog.setCancelable(true);
                // The stored time is the start of today, so the next offer counts full days from
                // midnight rather than from this moment.
                long rateTime = CommonUtils.getStartOfDayMillis();
                Context appContext3 = HdCameraApplication.app;
                if (appContext3 == null) {
                    s_2.f("app");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = appContext3.getSharedPreferences("WaterReminderApp", 0);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.putLong("RATE_TIME", rateTime);
                editor.apply();
                binding.exitBtn.setText(getString(R.string.exit));
                updateRatingStars(binding, 0);
                // Codes 0 to 4 stand for stars one to five.
                binding.rate1.setOnClickListener(new RateUsClickListener2(this, binding, 0));
                binding.rate2.setOnClickListener(new RateUsClickListener2(this, binding, 1));
                binding.rate3.setOnClickListener(new RateUsClickListener2(this, binding, 2));
                binding.rate4.setOnClickListener(new RateUsClickListener2(this, binding, 3));
                binding.rate5.setOnClickListener(new RateUsClickListener2(this, binding, 4));
                binding.exitBtn.setOnClickListener(new ExitDialogClickListener(dialog, this, 2));
                binding.doneBtn.setOnClickListener(new ActionClickListener(dialog, this, binding));
                dialog.show();
                // Showing the dialog consumes this back press.
                return;
            }
        }
        if (backPressedOnce) {
            setResult(RESULT_CANCELED);
            // finishAffinity closes every activity in this task with the same affinity, not just
            // this one.
            finishAffinity();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();
        // CameraMainTask 0 runs after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new CameraMainTask(this, 0), 2000L);
    }

    /**
     * App-open ads are blocked before creation starts. The update listener registration and the
     * update check run only on a fresh launch, not on recreation.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        AppOpenController.blockAppOpenFor(getLifecycleHelper().activity);
        onCreateWithComponents(bundle);
        Activity hostActivity = getLifecycleHelper().activity;
        StringDecoder.decode(-8743936119381723888L);
        if (AppOpenController.enabled) {
            StringDecoder.decode(-8743740737024461552L);
            AppOpenManager appOpenManager = AppOpenState.appOpenManager;
            if (appOpenManager != null) {
                ComponentName componentName = hostActivity.getComponentName();
                StringDecoder.decode(-8743740775679167216L);
                appOpenManager.submitMainActivityName(componentName);
            }
        }
        if (bundle == null) {
            AdDisplayController helper = getLifecycleHelper();
            UpdateCallback updateCallback = new UpdateCallback(this, 23);
            AdManager adManager = (AdManager) helper.sdkLazy.getValue();
            StringDecoder.decode(-8743779627953326832L);
            adManager.callback = updateCallback;
            ie.d_2 updateClient = adManager.sdkClient;
            RestartSnackbarHelper listener = adManager.bridge;
            // Both the client and its registry are locked for the add, and a null listener is
            // rejected.
            synchronized (updateClient) {
                ie.c_2 registry = updateClient.b;
                synchronized (registry) {
                    registry.a.d("registerListener");
                    if (listener == null) {
                        throw new NullPointerException("Registered Play Core listener should not be null.");
                    }
                    registry.d.add(listener);
                    registry.a();
                }
            }
            AdManager updateManager = (AdManager) helper.sdkLazy.getValue();
            ie.d_2 client = updateManager.sdkClient;
            ie.i_2 updateService = client.a;
            String packageName = client.c.getPackageName();
            je.p_2 connection = updateService.a;
            Task task;
            // Without a service connection, the task fails at once instead of waiting.
            if (connection == null) {
                je.j_2 logger = ie.i_2.e;
                Object[] args = {-9};
                if (Log.isLoggable("PlayCore", 6)) {
                    je.j_2.f(logger.b, "onError(%d)", args);
                }
                task = Tasks.forException(new ke.a_2(-9));
            } else {
                ie.i_2.e.d("requestUpdateInfo(%s)", packageName);
                TaskCompletionSource source = new TaskCompletionSource<>();
                ie.e_2 request = new ie.e_2(updateService, source, packageName, source);
                ie.e_2 connectedRequest = new ie.e_2(connection, source, source, request, 2);
                connection.a().post(connectedRequest);
                task = source.getTask();
            }
            UpdateInfoCallback onUpdateInfo = new UpdateInfoCallback(updateManager, 11);
            // Success goes to UpdateInfoCallback and failure to ResultLogger.
            task.addOnSuccessListener(new UpdateSuccessListener(onUpdateInfo, 2))
                    .addOnFailureListener(new ResultLogger(updateManager));
        }
        // Action 14 is deferred until consent has been handled.
        getLifecycleHelper().runAfterConsent(new CameraMainAction(this, 14));
        // Unregistered first thing in onDestroy.
        e4.c_2.a(this).b(recreateReceiver, new IntentFilter("SEND_BROADCAST_TO_RECREATE_ACTIVITY"));
        // the view model is created lazily on first access
        getCameraViewModel();
    }

    /**
     * Teardown: the receiver, init job, media observer, audio control, preference listener and
     * camera go first, then super.onDestroy inside onDestroyWithComponents. The update listener is
     * removed last and the callback cleared, so the manager no longer holds this activity.
     */
    @Override
    public final void onDestroy() {
        e4.c_2.a(this).c(recreateReceiver);
        e1_2 job = initJob;
        if (job != null) {
            job.b(null);
        }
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
        d_2.b().k(this);
        onDestroyWithComponents();
        getLifecycleHelper();
        if (AppOpenController.enabled) {
            // Pending native ad state is dropped under the shared lock.
            synchronized (NativeAdManager.lock) {
                if (NativeAdManager.tertiaryPending != null) {
                    StringDecoder.decode(-8743961837645892336L);
                    StringDecoder.decode(-8743961919250270960L);
                    NativeAdManager.tertiaryPending = null;
                    NativeAdManager.primaryPendingState = null;
                }
            }
        }
        AdManager adManager = (AdManager) getLifecycleHelper().sdkLazy.getValue();
        ie.d_2 updateClient = adManager.sdkClient;
        RestartSnackbarHelper listener = adManager.bridge;
        synchronized (updateClient) {
            ie.c_2 registry = updateClient.b;
            synchronized (registry) {
                registry.a.d("unregisterListener");
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                registry.d.remove(listener);
                registry.a();
            }
        }
        adManager.callback = null;
    }

    /**
     * Only volume keys are intercepted, and only when the volume-control preference is on.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        boolean volumeControlEnabled = false;
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null) {
            Activity controllerActivity = (Activity) cameraSettings.activity;
            if (controllerActivity != null) {
                PreferenceStore preferences = (PreferenceStore) cameraSettings.preferences;
                String key = CommandPreferenceHelper.getPreferenceKey(controllerActivity,
                        R.string.camera_volume_control_preference, preferences);
                volumeControlEnabled = preferences.prefs.getBoolean(key, false);
            }
        }
        if (volumeControlEnabled) {
            // volume keys act as the shutter for the current tab
            if (ViewUtils.hasPermissions(this, ViewUtils.getRequiredPermissions(this))) {
                Integer currentItem = null;
                if (binding != null && binding.cameraViewPager != null) {
                    currentItem = binding.cameraViewPager.getCurrentItem();
                }
                // Dispatch by position: 1 is photo, 0 and 3 are time-lapse or slow motion, 2 is
                // video, 5 is collage. Panorama (4) has no volume shutter.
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
            // Returning true consumes the key, so the system volume does not change even when no
            // capture was triggered.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases the camera and stops observing media; the observer is registered again in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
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
        int currentItem = viewPager.getCurrentItem();
        // Only Photo, Collage and Time-lapse reset the shutter state here. Video and Slow Motion
        // keep flagOne as it is.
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
        if (binding != null && binding.cameraViewPager != null && binding.cameraViewPager.getCurrentItem() == 5) {
            d_2.b().e("collage Destroy");
        }
    }

    /**
     * Dismisses the Do Not Disturb dialog once notification policy access has been granted, so
     * returning from that settings screen closes it.
     */
    @Override
    public final void onResume() {
        performOnResume();
        AudioControlHelper helper = audioControl;
        if (helper != null) {
            Dialog dialog = (Dialog) helper.cameraDNDDialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    NotificationManager notificationManager = (NotificationManager) ((CameraMainActivity) helper.activity)
                            .getSystemService("notification");
                    if (notificationManager.isNotificationPolicyAccessGranted()) {
                        Dialog dndDialog = (Dialog) helper.cameraDNDDialog;
                        if (dndDialog == null) {
                            s_2.f("cameraDNDDialog");
                            throw null;
                        }
                        dndDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null && cameraSettings.isAudioControlEnabled()) {
            enableAudioControl();
        }
        ContentResolver contentResolver = getContentResolver();
        // One observer serves both images and videos; true also reports changes to descendant
        // URIs.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        // startBackgroundLoading checks the permissions itself.
        startBackgroundLoading();
        x_2.n(x_2.a(mj.n_2.a), null, null, new CameraStartupCoroutine(this, null, 4), 3);
    }

    /**
     * A change to HD preview reapplies the display settings. A change to either audio-control
     * preference restarts listening (disable, then enable) when audio control is on, or turns it
     * off otherwise. All other keys are ignored.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (s_2.a(key, ResourceUtils.getResourceString(this, R.string.camera_hd_preview_preference))) {
            boolean hdPreviewEnabled = false;
            CameraSettings cameraSettings = cameraController;
            if (cameraSettings != null) {
                Activity controllerActivity = (Activity) cameraSettings.activity;
                if (controllerActivity != null) {
                    PreferenceStore preferences = (PreferenceStore) cameraSettings.preferences;
                    String prefKey = CommandPreferenceHelper.getPreferenceKey(controllerActivity,
                            R.string.camera_hd_preview_preference, preferences);
                    hdPreviewEnabled = preferences.prefs.getBoolean(prefKey, false);
                }
            }
            ViewUtils.applyDisplaySettings(hdPreviewEnabled, getWindow(), getContentResolver());
            return;
        }
        if (!s_2.a(key, ResourceUtils.getResourceString(this, R.string.camera_audio_control_opt_preference))
                && !s_2.a(key, ResourceUtils.getResourceString(this, R.string.camera_audio_control_command_preference))) {
            return;
        }
        CameraSettings cameraSettings = cameraController;
        if (cameraSettings != null && cameraSettings.isAudioControlEnabled()) {
            try {
                // Wrapped so a failure while disabling still lets enable run.
                disableAudioControl();
            } catch (Exception e) {
                e.printStackTrace();
            }
            enableAudioControl();
            return;
        }
        disableAudioControl();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Runs CameraMainTask 1 one second after focus returns.
            new Handler(Looper.getMainLooper()).postDelayed(new CameraMainTask(this, 1), 1000L);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * ResetButton restarts through coroutine 5, and PanoramaRunning switches to the running look.
     * Other actions are ignored.
     */
    @ek.i_2(threadMode = ThreadMode.MAIN)
    public final void resetTabView(PanoramaClickEvent event) {
        String action = event.action;
        if (action.equals("ResetButton")) {
            x_2.n(x_2.a(oj.d_2.Z), null, null, new CameraStartupCoroutine(this, null, 5), 3);
            return;
        }
        if (action.equals("PanoramaRunning")) {
            if (binding != null && binding.layCameraPhotoVideoThumbnail != null) {
                // INVISIBLE keeps the thumbnail's space in the bar.
                binding.layCameraPhotoVideoThumbnail.setVisibility(View.INVISIBLE);
            }
            if (binding != null && binding.panoramaStartImage != null) {
                binding.panoramaStartImage.setImageResource(R.drawable.panorama_stop_img);
            }
            if (binding != null && binding.panoramaProgressView != null) {
                binding.panoramaProgressView.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.panoramaProgressView != null) {
                // Progress may arrive negative; only its magnitude is shown.
                binding.panoramaProgressView.cameraSetProgresses(Math.abs(event.progress));
            }
        }
    }

    /**
     * Cancels a countdown: the controls come back and the current tab's shutter state is reset.
     * Panorama (4) gets only the first two steps.
     */
    @ek.i_2(threadMode = ThreadMode.MAIN)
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
            if (binding != null && binding.cameraRecordTimeLapseVideoImage != null) {
                binding.cameraRecordTimeLapseVideoImage.setImageResource(R.drawable.img_video_start_btn);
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
