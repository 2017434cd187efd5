/*
 * Runs the photo tab of a CameraX camera screen. It builds settings and a camera controller from
 * shared preferences, inflates the view binding, wires the option buttons, filter carousel and
 * gesture detectors, and keeps icons and preview layout in step with preference changes. Lifecycle
 * order matters: onCreate registers with EventBus and builds the controller, onCreateView paints
 * every icon and calls setupListeners, onResume rebuilds the controller, restores the saved filter
 * and restarts the preview, and onPause unbinds the camera. EventBus handlers run on the main
 * thread. Every view access rereads the nullable binding field first.
 */
package app.camera.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ZoomLayBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import app.coroutines.CameraSetupTask;
import app.util.PreferenceStore;
import app.util.SwitchSupplier;
import app.camera.model.CameraFilter;
import app.camera.CameraController;
import app.camera.PinchZoomListener;
import app.camera.types.FlashMode;
import app.camera.types.GridType;
import app.camera.types.ResolutionMode;
import app.camera.types.TimerMode;
import app.editor.listeners.EditSeekBarListener;
import app.gallery.EditResultCallback;
import app.listeners.CameraTouchListener;
import app.ads2.DispatchTask;
import app.filter.FilterAdapter;
import app.session.AnimationCallback;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import app.camera.model.CameraFacing;
import androidx.activity.result.ActivityResultLauncher;
import android.transition.TransitionManager;
import app.view.ViewUtils;
import compat.CoreUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import app.callbacks.PermissionResultCallback;
import androidx.constraintlayout.widget.ConstraintSet;
import app.anim.AnimatorFactory;
import app.logging.Logger2;
import app.resources.ResourceUtils;
import app.io.IoUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.camera.lifecycle.ProcessCameraProvider;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import coroutines.CoroutineLauncher;
import controller.CameraSettings;
import events.BackPressEvent;
import events.CameraTimerEvent;
import events.FiltersAppliedEvent;
import events.CameraFlipEvent;
import events.PermissionGrantedEvent;
import events.CameraPhotoCaptureEvent;
import events.TabChangingEvent;
import events.TimerBackPressEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.window.WindowUtils;
import swipe.TapGestureListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Also listens for shared-preference changes, so the icons and the preview layout follow any later
 * write to the tracked keys. initCameraController registers the listener and onDestroy removes it.
 */
public final class PhotoFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Assigned in onCreateView. Every method rereads it and tolerates null, so a call made before
     * inflation skips its view work instead of failing.
     */
    public FragmentHdPhotoBinding binding;
    /**
     * Replaced on each initCameraController call, with this fragment registered on the new store's
     * preferences. onDestroy unregisters from whichever store is held at that moment.
     */
    public PreferenceStore preferenceStore;
    /**
     * Built from the store and settings in initCameraController. Zoom, HDR state, the filter
     * adapter and capture permission requests all go through it, and most callers skip their step
     * when it is null.
     */
    public CameraController cameraController;
    /**
     * Typed view over the preference store. The flash, grid, timer, resolution, facing, sound and
     * touch-to-capture icons are derived from it, each with a fixed default when it is null.
     */
    public CameraSettings cameraSettings;
    /**
     * Created in onCreateView only when a context is available, together with the pinch detector
     * below.
     */
    public GestureDetector tapGestureDetector;
    public ScaleGestureDetector scaleGestureDetector;

    public boolean zoomActive;
    public float pinchStartZoom;
    public float pinchBaseZoom;

    /**
     * Preset zoom ratios in ascending order. The second array stops at 4x where the first reaches
     * 10x.
     */
    public final float[] zoomSteps = new float[]{1f, 2f, 5f, 10f};
    public final float[] photoZoomSteps = new float[]{1f, 2f, 4f};

    public final int pinchThreshold = 20;
    /**
     * Fine and coarse location permission strings, in the array form the multiple-permissions
     * request contract takes.
     */
    public final String[] locationPermissions =
            new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Last requested zoom ratio. It is reset to 1 on pause, on every preview relayout and when
     * setupListeners finds the permissions granted.
     */
    public float currentZoom = 1f;
    public float pendingZoom = 1f;
    public final ActivityResultLauncher permissionLauncher;

    public PhotoFragment() {
        // AndroidX requires result launchers to be registered before the fragment is created, so
        // the registration happens in the constructor. Results go to a PermissionResultCallback
        // bound to this fragment.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this, 3));
    }

    // Linearly maps value from [0, inMax] onto [0, outMax]; returns 0 for non-finite input or an empty range.
    public static float mapRange(float value, float inMax, float outMax) {
        if (!Float.isNaN(value) && !Float.isInfinite(value) && !Float.isNaN(0.0F) && !Float.isInfinite(0.0F)
                && !Float.isNaN(inMax) && !Float.isInfinite(inMax)) {
            float inRange = inMax - 0.0F;
            if (inRange != 0.0F) {
                // Example: with inMax 100 and outMax 10, a value of 25 gives 10 * 25 / 100 = 2.5.
                // Nothing clamps the result, so a value of 150 gives 15.
                return (outMax - 0.0F) * (value - 0.0F) / inRange + 0.0F;
            }
        }
        return 0.0F;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraBackClickOrPressEvent(BackPressEvent event) {
        // Back handling does nothing unless the fragment is attached to a CameraMainActivity.
        Activity activity = this.getMainActivity();
        if (activity != null) {
            FragmentHdPhotoBinding viewBinding = this.binding;
            // Leave the app right away when every option panel is already hidden.
            checkPanels:
            {
                if (viewBinding != null) {
                    View brightnessLayout = viewBinding.cameraLayBrightnesses;
                    // Visibility codes are Android's View constants: 0 VISIBLE, 4 INVISIBLE, 8
                    // GONE. The early exit needs four things: brightness INVISIBLE, the filter
                    // panel INVISIBLE or GONE, the filter name INVISIBLE or GONE, and more options
                    // GONE. Any other combination, or a null binding, falls through to the
                    // panel-closing chain.
                    if (brightnessLayout != null && brightnessLayout.getVisibility() == 4) {
                        viewBinding = this.binding;
                        View panel;
                        if (viewBinding == null || (panel = viewBinding.cameraFilterLayout) == null
                                || panel.getVisibility() != 4) {
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                // Breaking out of the labelled block skips the early exit and
                                // continues with closing one panel below.
                                break checkPanels;
                            }

                            panel = viewBinding.cameraFilterLayout;
                            if (panel == null || panel.getVisibility() != 8) {
                                break checkPanels;
                            }
                        }

                        viewBinding = this.binding;
                        if (viewBinding == null || (panel = viewBinding.txtFilterName) == null
                                || panel.getVisibility() != 4) {
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                break checkPanels;
                            }

                            panel = viewBinding.txtFilterName;
                            if (panel == null || panel.getVisibility() != 8) {
                                break checkPanels;
                            }
                        }

                        viewBinding = this.binding;
                        if (viewBinding != null) {
                            panel = viewBinding.layMoreOption;
                            if (panel != null && panel.getVisibility() == 8) {
                                // finishAffinity closes this activity and every activity below it
                                // in the task that shares its affinity.
                                activity.finishAffinity();
                                return;
                            }
                        }
                    }
                }
            }

            // One panel is closed per back press, in this priority: brightness, filter panel,
            // filter name, more options. The app closes only when none of them is VISIBLE.
            // Example: with the filter panel and more options both open, the first press hides the
            // filter panel and the second hides more options.
            Context safeContext = this.getSafeContext();
            if (safeContext != null) {
                Activity mainActivity = this.getMainActivity();
                if (mainActivity != null) {
                    viewBinding = this.binding;
                    View view;
                    if (viewBinding != null && (view = viewBinding.cameraLayBrightnesses) != null
                            && view.getVisibility() == 0) {
                        viewBinding = this.binding;
                        if (viewBinding != null) {
                            view = viewBinding.cameraLayBrightnesses;
                            if (view != null) {
                                // Brightness is set INVISIBLE rather than GONE, which is the state
                                // the early-exit test above checks for on the next press.
                                view.setVisibility(4);
                            }
                        }
                    } else {
                        viewBinding = this.binding;
                        if (viewBinding != null && (view = viewBinding.cameraFilterLayout) != null
                                && view.getVisibility() == 0) {
                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                view = viewBinding.cameraFilterLayout;
                                if (view != null) {
                                    // Closing the filter panel also makes the zoom row and the HDR
                                    // toggle VISIBLE. It then returns the filter icon to the
                                    // unselected tint.
                                    view.setVisibility(4);
                                }
                            }

                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                view = viewBinding.cameraZoomLayout;
                                if (view != null) {
                                    view.setVisibility(0);
                                }
                            }

                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                view = viewBinding.layHDR;
                                if (view != null) {
                                    view.setVisibility(0);
                                }
                            }

                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                ImageView filterImage = viewBinding.imgPhotoFilter;
                                if (filterImage != null) {
                                    WindowUtils.setTint(safeContext, R.color.textUnSelect, filterImage);
                                }
                            }
                        } else {
                            viewBinding = this.binding;
                            if (viewBinding != null && (view = viewBinding.txtFilterName) != null
                                    && view.getVisibility() == 0) {
                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    view = viewBinding.txtFilterName;
                                    if (view != null) {
                                        view.setVisibility(4);
                                    }
                                }

                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    ImageView filterImage = viewBinding.imgPhotoFilter;
                                    if (filterImage != null) {
                                        WindowUtils.setTint(safeContext, R.color.textUnSelect, filterImage);
                                    }
                                }
                            } else {
                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    view = viewBinding.layMoreOption;
                                    if (view != null && view.getVisibility() == 0) {
                                        viewBinding = this.binding;
                                        if (viewBinding != null) {
                                            ConstraintLayout moreOption = viewBinding.layMoreOption;
                                            if (moreOption != null) {
                                                // More options is hidden through ViewUtils.hideView
                                                // rather than a direct visibility change, and its
                                                // icon tint is reset.
                                                ViewUtils.hideView(moreOption, null, 3);
                                            }
                                        }

                                        viewBinding = this.binding;
                                        if (viewBinding != null) {
                                            ImageView moreImage = viewBinding.imgPhotoMore;
                                            if (moreImage != null) {
                                                WindowUtils.setTint(safeContext, R.color.textUnSelect, moreImage);
                                            }
                                        }
                                    } else {
                                        // Reached when more options is not VISIBLE. An INVISIBLE
                                        // more-options panel also ends up here, because the
                                        // early-exit test accepts only GONE.
                                        mainActivity.finishAffinity();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraFiltersApplySuccessEvent(FiltersAppliedEvent event) {
        // A null bitmap means there is no filtered image, so the overlay is set GONE. Otherwise
        // the bitmap is placed in the overlay, which is made VISIBLE.
        Bitmap bitmap = event.bitmap;
        FragmentHdPhotoBinding viewBinding = this.binding;
        if (bitmap != null) {
            if (viewBinding != null) {
                ImageView filterImage = viewBinding.photoFilterView;
                if (filterImage != null) {
                    filterImage.setImageBitmap(bitmap);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                View filterView = viewBinding.photoFilterView;
                if (filterView != null) {
                    filterView.setVisibility(0);
                }
            }
        } else if (viewBinding != null) {
            View filterView = viewBinding.photoFilterView;
            if (filterView != null) {
                filterView.setVisibility(8);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraPermissionGrantedSuccessEvent(PermissionGrantedEvent event) {
        // A permission grant restarts the preview through the same mirror animation and preview
        // start that onResume uses.
        this.animatePreviewScale();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraPhotoCaptureEvent(CameraPhotoCaptureEvent event) {
        // Only capture events whose action is "Camera Photo" are handled. Any other action string
        // is ignored.
        if (event.action.equals("Camera Photo")) {
            this.runPhotoCaptureUi();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void cameraTabsChangingEvent(TabChangingEvent event) {
        // Returns the tab to a resting state: more options, brightness and the filter panel are
        // closed, zoom and HDR are shown, and both icon tints are reset. Then the _160dp
        // dimension, rounded to whole pixels, is passed to ViewUtils.resizeView for the zoom and
        // filter containers. Nothing happens without a context.
        Context safeContext = this.getSafeContext();
        if (safeContext != null) {
            FragmentHdPhotoBinding viewBinding = this.binding;
            if (viewBinding != null) {
                ConstraintLayout moreOption = viewBinding.layMoreOption;
                if (moreOption != null) {
                    ViewUtils.hideView(moreOption, null, 3);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView moreImage = viewBinding.imgPhotoMore;
                if (moreImage != null) {
                    WindowUtils.setTint(safeContext, R.color.textUnSelect, moreImage);
                }
            }

            View view;
            viewBinding = this.binding;
            if (viewBinding != null) {
                view = viewBinding.cameraLayBrightnesses;
                if (view != null) {
                    view.setVisibility(4);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                view = viewBinding.cameraZoomLayout;
                if (view != null) {
                    view.setVisibility(0);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                view = viewBinding.layHDR;
                if (view != null) {
                    view.setVisibility(0);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                RelativeLayout filterLayout = viewBinding.cameraFilterLayout;
                if (filterLayout != null) {
                    ViewUtils.hideView(filterLayout, null, 3);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                TextView filterName = viewBinding.txtFilterName;
                if (filterName != null) {
                    ViewUtils.hideView(filterName, null, 3);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView filterImage = viewBinding.imgPhotoFilter;
                if (filterImage != null) {
                    WindowUtils.setTint(safeContext, R.color.textUnSelect, filterImage);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                ConstraintLayout zoomLayout = viewBinding.cameraZoomLayout;
                if (zoomLayout != null) {
                    ViewUtils.resizeView(CoreUtils.roundToInt(safeContext
                                    .getResources().getDimension(R.dimen._160dp)),
                            zoomLayout);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                RelativeLayout filterLayout = viewBinding.cameraFilterLayout;
                if (filterLayout != null) {
                    ViewUtils.resizeView(CoreUtils.roundToInt(safeContext
                                    .getResources().getDimension(R.dimen._160dp)),
                            filterLayout);
                }
            }
        }
    }

    /**
     * Builds a GPUImage filter for a named preset and sets it on a fresh renderer. Without a
     * context it returns at once. Devices reporting less than OpenGL ES 2.0 only get a log line.
     */
    public final void applyFilter(CameraFilter filter) {
        Context safeContext = this.getSafeContext();
        if (safeContext == null) {
            return;
        }
        // 0x20000 is OpenGL ES 2.0.
        if (((ActivityManager) safeContext.getSystemService("activity")).getDeviceConfigurationInfo().reqGlEsVersion
                >= 131072) {
            GPUImageFilter baseFilter = new GPUImageFilter();
            GPUImageRenderer renderer = new GPUImageRenderer(baseFilter);
            String filterName = filter.filterName;
            GPUImageExposureFilter hdrFilter = null;
            GPUImageFilter selectedFilter;
            // Names are matched case-sensitively against the list from createFilterList. Original
            // and any unknown name yield a 0.5 exposure filter when HDR is on, and null when it is
            // off.
            switch (filterName) {
                case "EXPOSURE":
                    selectedFilter = new GPUImageExposureFilter();
                    break;
                case "Contrast":
                    selectedFilter = new GPUImageContrastFilter();
                    break;
                case "HAZE":
                    selectedFilter = new GPUImageHazeFilter();
                    break;
                case "Grayscale":
                    selectedFilter = new GPUImageGrayscaleFilter();
                    break;
                case "Original": {
                    CameraController controller = this.cameraController;
                    if (controller != null && controller.isHdrEnabled()) {
                        hdrFilter = new GPUImageExposureFilter(0.5F);
                    }
                    selectedFilter = hdrFilter;
                    break;
                }
                case "Saturation":
                    selectedFilter = new GPUImageSaturationFilter();
                    break;
                default: {
                    CameraController controller = this.cameraController;
                    if (controller != null && controller.isHdrEnabled()) {
                        hdrFilter = new GPUImageExposureFilter(0.5F);
                    }
                    selectedFilter = hdrFilter;
                    break;
                }
            }

            // With HDR on, the chosen filter is chained with a 0.5 exposure pass in a filter
            // group, while Original uses the exposure pass alone. Example: Grayscale with HDR on
            // renders grayscale then exposure; with HDR off it renders grayscale only. An unknown
            // name with HDR on ends up with two exposure passes in the group.
            CameraController controller = this.cameraController;
            if (controller != null && controller.isHdrEnabled()) {
                GPUImageExposureFilter exposureFilter = new GPUImageExposureFilter();
                exposureFilter.setExposure(0.5F);
                if (filter.filterName.equals("Original")) {
                    selectedFilter = exposureFilter;
                } else {
                    GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
                    filterGroup.addFilter(selectedFilter);
                    filterGroup.addFilter(exposureFilter);
                    selectedFilter = filterGroup;
                }
            }

            renderer.setFilter(selectedFilter);
            return;
        }
        Logger2.log("OpenGL ES 2.0 is not supported on this phone.");
    }

    /**
     * Starts background work, wires the zoom seek bar, resets zoom, and binds every option button.
     * The buttons are bound only when the host is a CameraMainActivity. The preview touch handler
     * and the 1x reset are added only when all required permissions are already held.
     */
    public final void setupListeners() {
        Context safeContext = this.getSafeContext();
        if (safeContext != null) {
            // The three launches here and the one below each build a separate scope from the IO
            // dispatcher. The first runs a CameraSetupTask given this fragment and the context.
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(ioDispatcher),
                    null,
                    null,
                    new CameraSetupTask(this, safeContext, null, 22),
                    3);
            CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(ioDispatcher),
                    null,
                    null,
                    new PhotoFragmentJob(this, null, 1),
                    3);
            CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(ioDispatcher),
                    null,
                    null,
                    new PhotoFragmentJob(this, null, 2),
                    3);
            FragmentHdPhotoBinding viewBinding = this.binding;
            if (viewBinding != null) {
                ZoomLayBinding zoomRatioLayout = viewBinding.cameraZoomRatioLayout;
                if (zoomRatioLayout != null) {
                    SeekBar zoomSeekBar = zoomRatioLayout.cameraZoom;
                    if (zoomSeekBar != null) {
                        // Seek bar changes go to an EditSeekBarListener bound to this fragment.
                        zoomSeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this, 2));
                    }
                }
            }
        }

        // Unlike the three launches above, this one runs even when no context is available.
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                null,
                null,
                new PhotoFragmentJob(this, null, 3),
                3);
        // With a controller present, its zoom ratio is synced before applyZoom pushes the stored
        // currentZoom to the camera and the zoom widgets.
        CameraController controller = this.cameraController;
        if (controller != null) {
            this.isFrontCamera();
            controller.syncZoomRatio();
        }

        this.applyZoom(this.currentZoom);
        Context context = this.getSafeContext();
        if (context != null) {
            CameraMainActivity activity = this.getMainActivity();
            if (activity != null) {
                FragmentHdPhotoBinding viewBinding;
                // With every required permission granted, a missing controller is built on the
                // spot, zoom is reset to 1x and the preview gets its touch handler. Without the
                // permissions, only the option buttons below are wired.
                if (ViewUtils.hasPermissions(activity, ViewUtils.requiredPermissions(context))) {
                    CameraController existingController = this.cameraController;
                    if (existingController == null) {
                        this.initCameraController();
                        CameraController newController = this.cameraController;
                        if (newController != null) {
                            FragmentActivity hostActivity = newController.hostActivity;
                            if (hostActivity != null) {
                                new ScaleGestureDetector(hostActivity, new PinchZoomListener(newController, 0));
                            }
                        }
                    }

                    this.currentZoom = 1.0F;
                    this.applyZoom(1.0F);
                    viewBinding = this.binding;
                    if (viewBinding != null) {
                        View previewView = viewBinding.cameraPreviewView;
                        if (previewView != null) {
                            previewView.setOnTouchListener(new PreviewTouchListener(this, existingController, 1));
                        }
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View topOptions = viewBinding.layPhotoTopOptions;
                    if (topOptions != null) {
                        // Touches on the top options bar are routed to a CameraTouchListener.
                        topOptions.setOnTouchListener(new CameraTouchListener(2));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View resolutionButton = viewBinding.imgPhotoResolution;
                    if (resolutionButton != null) {
                        // Each button gets a listener bound to this fragment and a distinct
                        // integer. HdPhotoClickListener is used with 0 to 6, and
                        // HdPhotoClickListener2, which also takes the context, with 0 to 2. Each
                        // value is used once per class, so views and integers must stay paired.
                        resolutionButton.setOnClickListener(new HdPhotoClickListener(this, 6));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View flashButton = viewBinding.imgPhotoFlash;
                    if (flashButton != null) {
                        flashButton.setOnClickListener(new HdPhotoClickListener(this, 0));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View durationButton = viewBinding.imgPhotoDuration;
                    if (durationButton != null) {
                        durationButton.setOnClickListener(new HdPhotoClickListener(this, 1));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View moreButton = viewBinding.imgPhotoMore;
                    if (moreButton != null) {
                        moreButton.setOnClickListener(new HdPhotoClickListener2(this, context, 0));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View filterButton = viewBinding.imgPhotoFilter;
                    if (filterButton != null) {
                        filterButton.setOnClickListener(new HdPhotoClickListener2(this, context, 1));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View touchToCaptureLayout = viewBinding.cameraTouchToCaptureLayout;
                    if (touchToCaptureLayout != null) {
                        touchToCaptureLayout.setOnClickListener(new HdPhotoClickListener(this, 2));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View gridMoreLayout = viewBinding.cameraGridMoreLayout;
                    if (gridMoreLayout != null) {
                        gridMoreLayout.setOnClickListener(new HdPhotoClickListener(this, 3));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View settingLayout = viewBinding.cameraSettingLayout;
                    if (settingLayout != null) {
                        settingLayout.setOnClickListener(new HdPhotoClickListener2(this, context, 2));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View soundMoreLayout = viewBinding.cameraSoundMoreLayout;
                    if (soundMoreLayout != null) {
                        soundMoreLayout.setOnClickListener(new HdPhotoClickListener(this, 4));
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    View hdrLayout = viewBinding.layHDR;
                    if (hdrLayout != null) {
                        hdrLayout.setOnClickListener(new HdPhotoClickListener(this, 5));
                    }
                }
            }
        }
    }

    /**
     * A null settings object or flash mode falls back to OFF. The icon is chosen by ordinal, so
     * reordering the FlashMode constants would change which icon appears.
     */
    public final void updateFlashIcon() {
        CameraSettings settings = this.cameraSettings;
        FlashMode flashMode;
        if (settings == null || (flashMode = settings.getFlashMode()) == null) {
            flashMode = FlashMode.OFF;
        }

        int iconRes;
        switch (flashMode.ordinal()) {
            case 0:
                iconRes = R.drawable.ic_flash_auto_vector;
                break;
            case 1:
                iconRes = R.drawable.ic_flash_on_vector;
                break;
            case 2:
                iconRes = R.drawable.ic_flash_always_on;
                break;
            case 3:
                iconRes = R.drawable.ic_flash_off_vector;
                break;
            default:
                Logger2.unreachable();
                return;
        }

        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ImageView flashImage = viewBinding.imgPhotoFlash;
            if (flashImage != null) {
                flashImage.setImageResource(iconRes);
            }
        }
    }

    /**
     * Null settings or grid type means OFF. Ordinal 0 hides the grid container and turns the
     * overlay off. Ordinals 1 to 3 show it with 3x3, phi 3x3 or crosshair lines, and every case
     * also sets the grid option's icon and label.
     */
    public final void updateGridIcon() {
        CameraSettings settings = this.cameraSettings;
        GridType gridType;
        if (settings == null || (gridType = settings.getGridType()) == null) {
            gridType = GridType.OFF;
        }

        FragmentHdPhotoBinding viewBinding;
        switch (gridType.ordinal()) {
            case 0:
                viewBinding = this.binding;
                if (viewBinding != null) {
                    ConstraintLayout gridLayout = viewBinding.cameraGridViewLayout;
                    if (gridLayout != null) {
                        ViewUtils.hideView(gridLayout, null, 3);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    CameraGridOverlayView gridOverlay = viewBinding.cameraGridViewOverlay;
                    if (gridOverlay != null) {
                        gridOverlay.setCameraGridTypes(GridType.OFF);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    ImageView gridImage = viewBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_photo_grid);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    TextView gridText = viewBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(this.getString(R.string.txtGrid));
                    }
                }
                break;
            case 1:
                viewBinding = this.binding;
                if (viewBinding != null) {
                    View gridLayout = viewBinding.cameraGridViewLayout;
                    if (gridLayout != null) {
                        gridLayout.setVisibility(0);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    CameraGridOverlayView gridOverlay = viewBinding.cameraGridViewOverlay;
                    if (gridOverlay != null) {
                        gridOverlay.setCameraGridTypes(GridType.NORMAL_3X3);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    ImageView gridImage = viewBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_grid_normal_3_3);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    TextView gridText = viewBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(this.getString(R.string.txtGrid3_3));
                    }
                }
                break;
            case 2:
                viewBinding = this.binding;
                if (viewBinding != null) {
                    View gridLayout = viewBinding.cameraGridViewLayout;
                    if (gridLayout != null) {
                        gridLayout.setVisibility(0);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    CameraGridOverlayView gridOverlay = viewBinding.cameraGridViewOverlay;
                    if (gridOverlay != null) {
                        gridOverlay.setCameraGridTypes(GridType.PHI_3X3);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    ImageView gridImage = viewBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_grid_phi_3_3);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    TextView gridText = viewBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(this.getString(R.string.txtGridPhi_3_3));
                    }
                }
                break;
            case 3:
                viewBinding = this.binding;
                if (viewBinding != null) {
                    View gridLayout = viewBinding.cameraGridViewLayout;
                    if (gridLayout != null) {
                        gridLayout.setVisibility(0);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    CameraGridOverlayView gridOverlay = viewBinding.cameraGridViewOverlay;
                    if (gridOverlay != null) {
                        gridOverlay.setCameraGridTypes(GridType.CROSSHAIR);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    ImageView gridImage = viewBinding.cameraGridImage;
                    if (gridImage != null) {
                        gridImage.setImageResource(R.drawable.ic_grid_crosshair);
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    TextView gridText = viewBinding.txtCameraGrid;
                    if (gridText != null) {
                        gridText.setText(this.getString(R.string.txtGridCrossHair));
                    }
                }
                break;
            default:
                Logger2.unreachable();
                return;
        }

        // The overlay is invalidated after the type change so it redraws with the new lines.
        viewBinding = this.binding;
        if (viewBinding != null) {
            View gridOverlay = viewBinding.cameraGridViewOverlay;
            if (gridOverlay != null) {
                gridOverlay.invalidate();
            }
        }
    }

    /**
     * Rebuilds the whole chain on every call. First comes a new store with this fragment
     * registered for its changes, then settings over that store, then a controller over both. An
     * attached CameraMainActivity is required; without one, the existing fields are kept
     * unchanged.
     */
    public final void initCameraController() {
        Context safeContext = this.getSafeContext();
        if (safeContext != null) {
            CameraMainActivity activity = this.getMainActivity();
            if (activity != null) {
                PreferenceStore newStore = new PreferenceStore(safeContext, 0);
                this.preferenceStore = newStore;
                SharedPreferences prefs = newStore.prefs;
                if (prefs != null) {
                    prefs.registerOnSharedPreferenceChangeListener(this);
                }

                PreferenceStore store = this.preferenceStore;
                if (store != null) {
                    CameraSettings settings = new CameraSettings(store);
                    this.cameraSettings = settings;
                    PreferenceStore controllerStore = this.preferenceStore;
                    if (controllerStore != null) {
                        this.cameraController = new CameraController(controllerStore, settings);
                        CameraSettings currentSettings = this.cameraSettings;
                        if (currentSettings != null) {
                            // The current filter is reloaded from preferences under
                            // HD_CAMERA_CURRENT_FILTER, with Original as the default.
                            currentSettings.currentFilter = ((PreferenceStore) currentSettings.preferenceStore)
                                    .getString("HD_CAMERA_CURRENT_FILTER", "Original");
                        }

                        currentSettings = this.cameraSettings;
                        if (currentSettings != null) {
                            currentSettings.attach(activity);
                        }

                        CameraController controller = this.cameraController;
                        if (controller != null) {
                            // The controller receives the activity as its host, a CameraX provider
                            // future for that activity, and a GPUImage instance in its
                            // orientationListener field. setFragment is then called with the same
                            // activity.
                            controller.hostActivity = activity;
                            controller.cameraHost.attach(activity);
                            controller.cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
                            controller.orientationListener = new GPUImage(activity);
                        }

                        controller = this.cameraController;
                        if (controller != null) {
                            controller.setFragment(activity);
                        }
                    }
                }
            }
        }
    }

    // Mirrors the preview to match the selected camera, then restarts it.
    public final void animatePreviewScale() {
        // The BrightnessSetupAction2 is created before any check and handed to
        // CameraPreviewStarter along with the binding, context and selector.
        BrightnessSetupAction2 action = new BrightnessSetupAction2(this, 1);
        Context context = this.getSafeContext();
        if (context != null) {
            FragmentHdPhotoBinding viewBinding = this.binding;
            if (viewBinding != null) {
                CameraSettings settings = this.cameraSettings;
                CameraSelector cameraFacing;
                // Without settings the back camera is assumed, which makes the animation target 1,
                // so there is no mirroring.
                if (settings != null) {
                    cameraFacing = settings.getCameraSelector();
                } else {
                    cameraFacing = CameraSelector.DEFAULT_BACK_CAMERA;
                }

                // Animates the preview's scaleX from its present value to 1 for the back camera,
                // or to -1 for any other selector. CameraPreviewStarter then starts the preview
                // for that camera. Example: switching from back to front animates from 1 to -1.
                ViewUtils.createAnimator(
                        new float[]{viewBinding.cameraPreviewView.getScaleX(),
                                cameraFacing.equals(CameraSelector.DEFAULT_BACK_CAMERA) ? 1.0F : -1.0F},
                        new AnimatorFactory(12),
                        new AnimationCallback(viewBinding, 11),
                        new CameraPreviewStarter(viewBinding, this, context, cameraFacing, action)).start();
            }
        }
    }

    /**
     * Prepares the screen for a capture, then calls the controller's permission request. The timer
     * flag, the binding and this fragment go to it in an HdPhotoStateAction.
     */
    public final void runPhotoCaptureUi() {
        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding != null) {
            Context context = this.getSafeContext();
            if (context != null) {
                CameraSettings settings = this.cameraSettings;
                boolean timerActive;
                // A null settings object compares null against OFF and so counts as timer active.
                // Only an explicit OFF mode skips the timer layout.
                if ((settings != null ? settings.getTimerMode() : null) != TimerMode.OFF) {
                    timerActive = true;
                } else {
                    timerActive = false;
                }

                // While the self-timer counts down, hide the controls and centre the preview.
                if (timerActive) {
                    View topOptions = viewBinding.layPhotoTopOptions;
                    topOptions.setVisibility(4);
                    View zoomLayout = viewBinding.cameraZoomLayout;
                    zoomLayout.setVisibility(4);
                    View hdrLayout = viewBinding.layHDR;
                    hdrLayout.setVisibility(4);

                    // The main layout's top constraint is replaced by top-to-parent and
                    // bottom-to-parent links with a 0.5 bias, which centres it vertically. In
                    // ConstraintSet, side 3 is TOP and side 4 is BOTTOM. timerBackPressEvent
                    // undoes this through updateCameraLayoutRatio.
                    ConstraintSet editor = new ConstraintSet();
                    editor.clone(viewBinding.cameraPhotoViewParent);
                    editor.clear(viewBinding.cameraPhotoMainLayout.getId(), 3);
                    editor.connect(viewBinding.cameraPhotoMainLayout.getId(), 3, ConstraintSet.PARENT_ID, 3);
                    editor.connect(viewBinding.cameraPhotoMainLayout.getId(), 4, ConstraintSet.PARENT_ID, 4);
                    editor.setVerticalBias(viewBinding.cameraPhotoMainLayout.getId(), 0.5F);
                    // beginDelayedTransition has to run before applyTo, so the constraint change
                    // is captured and animated instead of jumping.
                    TransitionManager.beginDelayedTransition(viewBinding.cameraPhotoViewParent, null);
                    editor.applyTo(viewBinding.cameraPhotoViewParent);

                    ConstraintLayout moreOption = viewBinding.layMoreOption;
                    ViewUtils.hideView(moreOption, null, 3);
                    View filterLayoutView = viewBinding.cameraFilterLayout;
                    // The filter panel and filter name are hidden only when VISIBLE, while more
                    // options is hidden in every case.
                    if (filterLayoutView.getVisibility() == 0) {
                        RelativeLayout filterLayout = viewBinding.cameraFilterLayout;
                        ViewUtils.hideView(filterLayout, null, 3);
                    }

                    View filterNameView = viewBinding.txtFilterName;
                    if (filterNameView.getVisibility() == 0) {
                        TextView filterName = viewBinding.txtFilterName;
                        ViewUtils.hideView(filterName, null, 3);
                    }

                    ImageView filterImage = viewBinding.imgPhotoFilter;
                    WindowUtils.setTint(context, R.color.textUnSelect, filterImage);
                    ImageView moreImage = viewBinding.imgPhotoMore;
                    WindowUtils.setTint(context, R.color.textUnSelect, moreImage);
                    CameraSettings touchSettings = this.cameraSettings;
                    // With touch-to-capture on, a CameraTimerEvent tagged "Camera Photo" is posted
                    // to the default bus.
                    if (touchSettings != null && touchSettings.isTouchToCapture()) {
                        EventBus.getDefault().post(new CameraTimerEvent("Camera Photo", true));
                    }
                }

                CameraController controller = this.cameraController;
                if (controller != null) {
                    Context requiredContext = this.requireContext();
                    controller.requestPermission(1, requiredContext,
                            new HdPhotoStateAction(timerActive, viewBinding, this));
                }
            }
        }
    }

    public final void updateResolutionIcon() {
        CameraFacing facing;
        if (this.isFrontCamera()) {
            facing = CameraFacing.FRONT;
        } else {
            facing = CameraFacing.BACK;
        }

        // Support for each ratio is looked up for the current facing. A null settings object
        // leaves all three values null, which the Boolean.TRUE comparisons below treat as
        // unsupported.
        CameraSettings settings = this.cameraSettings;
        Boolean wideSupported = null;
        Boolean squareSupported;
        if (settings != null) {
            squareSupported = settings.isRatioSupported(facing, "1:1");
        } else {
            squareSupported = null;
        }

        settings = this.cameraSettings;
        Boolean standardSupported;
        if (settings != null) {
            standardSupported = settings.isRatioSupported(facing, "4:3");
        } else {
            standardSupported = null;
        }

        settings = this.cameraSettings;
        if (settings != null) {
            wideSupported = settings.isRatioSupported(facing, "16:9");
        }

        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ImageView resolutionImage = viewBinding.imgPhotoResolution;
            if (resolutionImage != null) {
                settings = this.cameraSettings;
                ResolutionMode mode;
                if (settings == null || (mode = settings.getResolutionMode()) == null) {
                    mode = ResolutionMode.FULL;
                }

                boolean enabled = true;
                // Null settings or mode means FULL. Ordinal 0 shows the full icon. Ordinals 1, 2
                // and 3 show the 16:9, 4:3 and 1:1 icons only when that ratio is supported, and
                // fall back to the full icon otherwise.
                switch (mode.ordinal()) {
                    case 0:
                        resolutionImage.setImageResource(R.drawable.ic_photo_full);
                        break;
                    case 1:
                        resolutionImage.setImageResource(Intrinsics.areEqual(wideSupported, Boolean.TRUE)
                                ? R.drawable.ic_photo_16_9 : R.drawable.ic_photo_full);
                        break;
                    case 2:
                        resolutionImage.setImageResource(Intrinsics.areEqual(standardSupported, Boolean.TRUE)
                                ? R.drawable.ic_photo_4_3 : R.drawable.ic_photo_full);
                        break;
                    case 3:
                        resolutionImage.setImageResource(Intrinsics.areEqual(squareSupported, Boolean.TRUE)
                                ? R.drawable.ic_photo_1_1 : R.drawable.ic_photo_full);
                        break;
                    default:
                        Logger2.unreachable();
                        return;
                }

                settings = this.cameraSettings;
                if (settings == null || (mode = settings.getResolutionMode()) == null) {
                    mode = ResolutionMode.FULL;
                }

                // The mode is read again to decide the enabled state. Ordinal 0 stays enabled; any
                // other mode is enabled only when its ratio is supported. Example: ordinal 3 on a
                // camera without 1:1 shows the full icon and disables the button.
                switch (mode.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        enabled = Intrinsics.areEqual(wideSupported, Boolean.TRUE);
                        break;
                    case 2:
                        enabled = Intrinsics.areEqual(standardSupported, Boolean.TRUE);
                        break;
                    case 3:
                        enabled = Intrinsics.areEqual(squareSupported, Boolean.TRUE);
                        break;
                    default:
                        Logger2.unreachable();
                        return;
                }

                resolutionImage.setEnabled(enabled);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onCameraFlipEventBus(CameraFlipEvent event) {
        // Flips only for the photo tab. The filter overlay is flipped first, and only when
        // VISIBLE. The preview flip then receives that visibility flag through HdPhotoStateAction.
        if (event.action.equals("Camera Photo")) {
            FragmentHdPhotoBinding viewBinding = this.binding;
            if (viewBinding != null) {
                View filterView = viewBinding.photoFilterView;
                boolean filterVisible;
                if (filterView.getVisibility() == 0) {
                    filterVisible = true;
                } else {
                    filterVisible = false;
                }

                if (filterVisible) {
                    ImageView filterImage = viewBinding.photoFilterView;
                    ViewUtils.animateFlip(filterImage, new SwitchSupplier(0));
                }

                PreviewView previewView = viewBinding.cameraPreviewView;
                ViewUtils.animateFlip(previewView, new HdPhotoStateAction(this, viewBinding, filterVisible));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration here pairs with the unregister in onDestroy, so @Subscribe methods can
        // fire at any time while the fragment exists, including before onCreateView. That is why
        // each handler copes with a null binding.
        EventBus.getDefault().register(this);
        // The controller and settings are built before the view, so onCreateView can read them for
        // the initial icon state.
        this.initCameraController();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHdPhotoBinding inflated = FragmentHdPhotoBinding.inflate(inflater, container, false);
        this.binding = inflated;
        if (inflated != null) {
            View filterView = inflated.photoFilterView;
            if (filterView != null) {
                CameraSettings settings = this.cameraSettings;
                // The filter overlay is mirrored to -1 unless the facing is BACK. With no settings
                // it is mirrored too, since null is not equal to BACK.
                filterView.setScaleX(Intrinsics.areEqual(settings != null ? settings.getCameraFacing() : null,
                        CameraFacing.BACK) ? 1.0F : -1.0F);
            }
        }

        FragmentHdPhotoBinding viewBinding;
        CameraSettings touchSettings = this.cameraSettings;
        if (touchSettings != null && touchSettings.isTouchToCapture()) {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView touchImage = viewBinding.cameraTouchToCaptureImage;
                if (touchImage != null) {
                    touchImage.setImageResource(R.drawable.ic_camera_enable_touch);
                }
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView touchImage = viewBinding.cameraTouchToCaptureImage;
                if (touchImage != null) {
                    touchImage.setImageResource(R.drawable.ic_camera_disable_touch);
                }
            }
        }

        CameraSettings soundSettings = this.cameraSettings;
        if (soundSettings != null && soundSettings.isShutterSoundEnabled()) {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView soundImage = viewBinding.cameraSoundImage;
                if (soundImage != null) {
                    soundImage.setImageResource(R.drawable.ic_camera_sound_enable);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                TextView soundText = viewBinding.txtCameraSound;
                if (soundText != null) {
                    soundText.setText(this.getString(R.string.txtCameraSoundON));
                }
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView soundImage = viewBinding.cameraSoundImage;
                if (soundImage != null) {
                    soundImage.setImageResource(R.drawable.ic_camera_sound_disable);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                TextView soundText = viewBinding.txtCameraSound;
                if (soundText != null) {
                    soundText.setText(this.getString(R.string.txtCameraSoundOFF));
                }
            }
        }

        // Icons and layout are matched to the stored settings before listeners are attached.
        // updateCameraLayoutRatio also resets zoom to 1x.
        this.updateGridIcon();
        this.updateFlashIcon();
        this.updateTimerIcon();
        this.updateResolutionIcon();
        this.updateCameraLayoutRatio();
        this.setupListeners();
        Context context = this.getSafeContext();
        if (context != null) {
            CameraController cameraController = this.cameraController;
            if (cameraController != null) {
                viewBinding = this.binding;
                if (viewBinding != null) {
                    // The carousel needs both a context and a controller, because FilterAdapter
                    // takes the controller. Picking a filter is reported through an
                    // EditResultCallback bound to this fragment and the binding.
                    ArrayList filterList = this.createFilterList();
                    FilterAdapter filterAdapter = new FilterAdapter(context, cameraController, filterList,
                            new EditResultCallback(1, this, viewBinding));
                    viewBinding.cameraFilterRcView.setItemAnimator(null);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    viewBinding.cameraFilterRcView.setLayoutManager(layoutManager);
                    viewBinding.cameraFilterRcView.setAdapter(filterAdapter);
                    viewBinding.cameraFilterRcView.setNestedScrollingEnabled(false);
                    // Side padding lets the first and last filters scroll to the centre.
                    int sidePadding = context.getResources().getDisplayMetrics().widthPixels / 2 - 70;
                    // On a 1080-pixel-wide screen the padding is 540 - 70 = 470 pixels on each
                    // side. setClipToPadding(false) lets items draw inside that padding.
                    viewBinding.cameraFilterRcView.setPadding(sidePadding, 0, sidePadding, 0);
                    viewBinding.cameraFilterRcView.setClipToPadding(false);
                    // LinearSnapHelper settles the carousel on the item nearest its centre after
                    // each drag or fling.
                    LinearSnapHelper snapper = new LinearSnapHelper();
                    snapper.attachToRecyclerView(viewBinding.cameraFilterRcView);
                    // Posting queues the DispatchTask on the RecyclerView, so it runs only once
                    // the view is attached and never within onCreateView itself.
                    viewBinding.cameraFilterRcView.post(
                            new DispatchTask(this, filterList, viewBinding, filterAdapter, 10));
                    // The scroll listener receives the same list, snap helper, layout manager and
                    // adapter used above, plus the context and binding.
                    viewBinding.cameraFilterRcView.addOnScrollListener(new FilterScrollListener2(
                            this, context, filterList, snapper, layoutManager, filterAdapter, viewBinding));
                }
            }
        }

        Context gestureContext = this.getSafeContext();
        if (gestureContext != null) {
            // The tap and pinch detectors are kept in fields, and both are skipped when no context
            // is available.
            this.tapGestureDetector = new GestureDetector(gestureContext, new TapGestureListener(this, 4));
            this.scaleGestureDetector = new ScaleGestureDetector(gestureContext, new PinchZoomListener(this, 5));
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            ImageView hdrToggle = viewBinding.imgHDRToggle;
            if (hdrToggle != null) {
                CameraController controller = this.cameraController;
                // The HDR toggle icon follows the controller's HDR flag, and shows off when no
                // controller exists.
                hdrToggle.setImageResource(
                        (controller != null && controller.isHdrEnabled())
                                ? R.drawable.ic_camera_hdr_on
                                : R.drawable.ic_camera_hdr_off);
            }
        }

        FragmentHdPhotoBinding rootBinding = this.binding;
        ConstraintLayout root = rootBinding.getRoot();
        return root;
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the bus first, then removes the preference listener from the store
        // currently held.
        EventBus.getDefault().unregister(this);
        PreferenceStore store = this.preferenceStore;
        if (store != null) {
            SharedPreferences prefs = store.prefs;
            if (prefs != null) {
                prefs.unregisterOnSharedPreferenceChangeListener(this);
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding == null) {
            return;
        }
        RecyclerView filterRecycler = viewBinding.cameraFilterRcView;
        // Detaching the adapter and removing the child views lets the RecyclerView release its
        // items along with the destroyed view.
        filterRecycler.setAdapter(null);
        filterRecycler.removeAllViews();
        viewBinding.getRoot().removeCallbacks(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause work runs only while the fragment is added to a CameraMainActivity with a context.
        if (this.isAdded()) {
            Context context = this.getSafeContext();
            if (context != null) {
                Activity activity = this.getMainActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // The keep-screen-on flag is cleared here and set again in onResume.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }

                    try {
                        ((ProcessCameraProvider) ProcessCameraProvider.getInstance(context).get()).unbindAll();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // Only the field is reset here. A later applyZoom(currentZoom) therefore
                    // starts from 1x.
                    this.currentZoom = 1.0F;
                    FragmentHdPhotoBinding viewBinding = this.binding;
                    View view;
                    if (viewBinding != null) {
                        view = viewBinding.cameraFilterLayout;
                        // While the filter panel is VISIBLE the zoom row is kept GONE; otherwise
                        // it is made VISIBLE. onResume applies the same rule.
                        if (view != null && view.getVisibility() == 0) {
                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                view = viewBinding.cameraZoomLayout;
                                if (view != null) {
                                    view.setVisibility(8);
                                }
                            }
                            return;
                        }
                    }

                    viewBinding = this.binding;
                    if (viewBinding != null) {
                        view = viewBinding.cameraZoomLayout;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.getSafeContext();
        if (context != null) {
            Activity activity = this.getMainActivity();
            if (activity != null) {
                // The controller and settings are rebuilt on every resume, so preference values
                // changed while paused are read fresh.
                this.initCameraController();
                CameraSettings settings = this.cameraSettings;
                String filterToApply = "Original";
                if (settings != null) {
                    settings.currentFilter = ((PreferenceStore) settings.preferenceStore)
                            .getString("HD_CAMERA_CURRENT_FILTER", "Original");
                }

                settings = this.cameraSettings;
                String currentFilter;
                if (settings == null || (currentFilter = (String) settings.currentFilter) == null) {
                    currentFilter = "Original";
                }

                FragmentHdPhotoBinding viewBinding = this.binding;
                if (viewBinding != null) {
                    TextView filterNameText = viewBinding.txtFilterName;
                    if (filterNameText != null) {
                        filterNameText.setText(currentFilter);
                    }
                }

                // Linear search for the saved filter's index in the carousel list. Example:
                // Grayscale is the fourth entry, so position becomes 3. A name that is not in the
                // list ends the loop at -1, which is then clamped to 0, the Original entry.
                ArrayList list = this.createFilterList();
                int size = list.size();
                int position = 0;
                int index = 0;
                while (true) {
                    if (index >= size) {
                        position = -1;
                        break;
                    }
                    Object item = list.get(index);
                    index++;
                    if (((CameraFilter) item).filterName.equals(currentFilter)) {
                        break;
                    }
                    position++;
                }

                if (position < 0) {
                    position = 0;
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    RecyclerView filterRecycler = viewBinding.cameraFilterRcView;
                    if (filterRecycler != null) {
                        filterRecycler.smoothScrollToPosition(position);
                    }
                }

                settings = this.cameraSettings;
                if (settings != null) {
                    String savedFilter = (String) settings.currentFilter;
                    if (savedFilter != null) {
                        filterToApply = savedFilter;
                    }
                }

                // The filter is applied by name, and a null saved filter falls back to Original.
                this.applyFilter(new CameraFilter(filterToApply, null));
                viewBinding = this.binding;
                View view;
                if (viewBinding != null) {
                    view = viewBinding.layPhotoTopOptions;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }

                Window window = activity.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                // The preview restarts here only when all required permissions are held.
                // cameraPermissionGrantedSuccessEvent makes the same call when a grant event
                // arrives.
                if (ViewUtils.hasPermissions(activity, ViewUtils.requiredPermissions(context))) {
                    this.animatePreviewScale();
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    view = viewBinding.cameraFilterLayout;
                    if (view != null && view.getVisibility() == 0) {
                        viewBinding = this.binding;
                        if (viewBinding != null) {
                            view = viewBinding.cameraZoomLayout;
                            if (view != null) {
                                view.setVisibility(8);
                                return;
                            }
                        }

                        return;
                    }
                }

                viewBinding = this.binding;
                if (viewBinding != null) {
                    view = viewBinding.cameraZoomLayout;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Context safeContext = this.getSafeContext();
        if (safeContext != null) {
            if (Intrinsics.areEqual(key, "HD_CAMERA_COMMON_TIMER_TYPE")) {
                this.updateTimerIcon();
                return;
            }
            if (Intrinsics.areEqual(key, ResourceUtils.getString(safeContext, R.string.IsCommonShutterSound))) {
                this.updateSoundIcon();
                return;
            }
            if (Intrinsics.areEqual(key, "HD_CAMERA_COMMON_GRID_TYPE")) {
                this.updateGridIcon();
                return;
            }
            if (Intrinsics.areEqual(key, "HD_CAMERA_COMMON_TOUCH_TO_TAKE")) {
                this.updateTouchIcon();
                return;
            }
            // The photo flash key and the video flash key both refresh the same flash icon.
            if (Intrinsics.areEqual(key, "HD_CAMERA_PHOTO_FLASH_TYPE")) {
                this.updateFlashIcon();
                return;
            }
            // A change to the front or rear size or ratio refreshes the resolution icon and
            // re-lays out the preview, which also resets zoom to 1x.
            if (Intrinsics.areEqual(key, ResourceUtils.getString(safeContext,
                    R.string.camera_front_photo_size_preference))
                    || Intrinsics.areEqual(key, "HD_CAMERA_PHOTO_FRONT_RATIO_TYPE")) {
                this.updateResolutionIcon();
                this.updateCameraLayoutRatio();
                return;
            }
            if (Intrinsics.areEqual(key, "HD_CAMERA_VIDEO_FLASH_TYPE")) {
                this.updateFlashIcon();
                return;
            }
            if (Intrinsics.areEqual(key, ResourceUtils.getString(safeContext,
                    R.string.camera_rear_photo_size_preference))
                    || Intrinsics.areEqual(key, "HD_CAMERA_PHOTO_REAR_RATIO_TYPE")) {
                this.updateResolutionIcon();
                this.updateCameraLayoutRatio();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ConstraintLayout topOptions = viewBinding.layPhotoTopOptions;
            if (topOptions != null) {
                ViewUtils.applyTopInset(topOptions);
            }
        }

        if (!this.isFrontCamera()) {
            CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                    null,
                    null,
                    new PhotoFragmentJob(this, null, 5),
                    3);
            return;
        }
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(Dispatchers.getIO()),
                null,
                null,
                new PhotoFragmentJob(this, null, 7),
                3);
    }

    public final void updateCameraLayoutRatio() {
        CameraSettings settings = this.cameraSettings;
        Size previewSize;
        if (settings != null) {
            previewSize = settings.getPhotoSize();
        } else {
            previewSize = null;
        }

        settings = this.cameraSettings;
        ResolutionMode mode;
        // A null settings object or mode is treated as FULL.
        if (settings == null || (mode = settings.getResolutionMode()) == null) {
            mode = ResolutionMode.FULL;
        }

        ResolutionMode fullMode = ResolutionMode.FULL;
        FragmentHdPhotoBinding viewBinding = this.binding;
        // The "H,width:height" ratio sizes the preview height from its width.
        if (mode == fullMode) {
            View mainLayout;
            ViewGroup.LayoutParams layoutParams;
            // The main layout's params are cast to ConstraintLayout.LayoutParams, so its parent
            // must be a ConstraintLayout.
            if (viewBinding != null && (mainLayout = viewBinding.cameraPhotoMainLayout) != null) {
                layoutParams = mainLayout.getLayoutParams();
            } else {
                layoutParams = null;
            }

            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = "H,-1:-1";
            // Full mode clears the ratio with -1:-1 and pins the main layout's top to the parent
            // top. Side 3 is TOP and id 0 is ConstraintSet.PARENT_ID.
            ConstraintSet editor = new ConstraintSet();
            FragmentHdPhotoBinding parentBinding = this.binding;
            if (parentBinding != null) {
                editor.clone(parentBinding.cameraPhotoViewParent);
                editor.connect(parentBinding.cameraPhotoMainLayout.getId(), 3, 0, 3);
                TransitionManager.beginDelayedTransition(parentBinding.cameraPhotoViewParent, null);
                editor.applyTo(parentBinding.cameraPhotoViewParent);
            }
        } else {
            View mainLayout;
            ViewGroup.LayoutParams layoutParams;
            if (viewBinding != null && (mainLayout = viewBinding.cameraPhotoMainLayout) != null) {
                layoutParams = mainLayout.getLayoutParams();
            } else {
                layoutParams = null;
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            Integer width = previewSize != null ? Integer.valueOf(previewSize.getWidth()) : null;
            Integer height = previewSize != null ? Integer.valueOf(previewSize.getHeight()) : null;
            // Example: a 4000x3000 photo size gives "H,4000:3000", a 4:3 preview whose height
            // follows its width.
            params.dimensionRatio = "H," + width + ":" + height;
            ConstraintSet editor = new ConstraintSet();
            FragmentHdPhotoBinding parentBinding = this.binding;
            editor.clone(parentBinding != null ? parentBinding.cameraPhotoViewParent : null);
            FragmentHdPhotoBinding layoutBinding = this.binding;
            if (layoutBinding != null) {
                // Ordinals 1 to 3 pin the main layout's top under the top options bar (side 4 is
                // BOTTOM), while ordinal 0 pins it to the parent top.
                switch (mode.ordinal()) {
                    case 0:
                        editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 3, 0, 3);
                        break;
                    case 1:
                        editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 3,
                                layoutBinding.layPhotoTopOptions.getId(), 4);
                        break;
                    case 2:
                        editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 3,
                                layoutBinding.layPhotoTopOptions.getId(), 4);
                        break;
                    case 3:
                        editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 3,
                                layoutBinding.layPhotoTopOptions.getId(), 4);
                        break;
                    default:
                        Logger2.unreachable();
                        return;
                }

                // In the ratio branch, bottom, start and end (sides 4, 6 and 7) are tied to the
                // parent in every mode.
                editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 4, 0, 4);
                editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 6, 0, 6);
                editor.connect(layoutBinding.cameraPhotoMainLayout.getId(), 7, 0, 7);
                // Vertical bias places the preview within the remaining space. Ordinals 1 and 2
                // get 0.0, keeping it against the top bar. Ordinal 3 gets 0.2, slightly lower.
                // Anything else gets 0.5, centred.
                int ordinal = mode.ordinal();
                if (ordinal != 1 && ordinal != 2) {
                    View mainView = layoutBinding.cameraPhotoMainLayout;
                    if (ordinal != 3) {
                        editor.setVerticalBias(mainView.getId(), 0.5F);
                    } else {
                        editor.setVerticalBias(mainView.getId(), 0.2F);
                    }
                } else {
                    editor.setVerticalBias(layoutBinding.cameraPhotoMainLayout.getId(), 0.0F);
                }

                TransitionManager.beginDelayedTransition(layoutBinding.cameraPhotoViewParent, null);
                editor.applyTo(layoutBinding.cameraPhotoViewParent);
            }
        }

        // Each relayout ends by resetting zoom to 1x and refreshing the resolution icon, which
        // depends on the same mode.
        this.currentZoom = 1.0F;
        this.applyZoom(1.0F);
        this.updateResolutionIcon();
    }

    /**
     * Makes the same icon and label choice that onCreateView makes at start-up, and runs when the
     * shutter sound preference changes.
     */
    public final void updateSoundIcon() {
        CameraSettings settings = this.cameraSettings;
        FragmentHdPhotoBinding viewBinding;
        if (settings != null && settings.isShutterSoundEnabled()) {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView soundImage = viewBinding.cameraSoundImage;
                if (soundImage != null) {
                    soundImage.setImageResource(R.drawable.ic_camera_sound_enable);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                TextView soundText = viewBinding.txtCameraSound;
                if (soundText != null) {
                    soundText.setText(this.getString(R.string.txtCameraSoundON));
                }
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView soundImage = viewBinding.cameraSoundImage;
                if (soundImage != null) {
                    soundImage.setImageResource(R.drawable.ic_camera_sound_disable);
                }
            }

            viewBinding = this.binding;
            if (viewBinding != null) {
                TextView soundText = viewBinding.txtCameraSound;
                if (soundText != null) {
                    soundText.setText(this.getString(R.string.txtCameraSoundOFF));
                }
            }
        }
    }

    /**
     * Ordinals 0 to 3 map to the off, 3, 5 and 10 timer icons. A null settings object or mode
     * means OFF.
     */
    public final void updateTimerIcon() {
        CameraSettings settings = this.cameraSettings;
        TimerMode timerMode;
        if (settings == null || (timerMode = settings.getTimerMode()) == null) {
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

        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ImageView durationImage = viewBinding.imgPhotoDuration;
            if (durationImage != null) {
                durationImage.setImageResource(iconRes);
            }
        }
    }

    /**
     * Runs when the touch-to-take preference changes, and mirrors the start-up choice in
     * onCreateView.
     */
    public final void updateTouchIcon() {
        CameraSettings settings = this.cameraSettings;
        FragmentHdPhotoBinding viewBinding;
        if (settings != null && settings.isTouchToCapture()) {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView touchImage = viewBinding.cameraTouchToCaptureImage;
                if (touchImage != null) {
                    touchImage.setImageResource(R.drawable.ic_camera_enable_touch);
                }
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding != null) {
                ImageView touchImage = viewBinding.cameraTouchToCaptureImage;
                if (touchImage != null) {
                    touchImage.setImageResource(R.drawable.ic_camera_disable_touch);
                }
            }
        }
    }

    /**
     * The order of this list is the carousel order, and it sets the index onResume scrolls to.
     * Names must match the cases in applyFilter, and every entry uses the same drawable. Without a
     * context an empty list is returned, so onResume finds no match and scrolls to 0.
     */
    public final ArrayList createFilterList() {
        ArrayList filterList = new ArrayList<>();
        Context safeContext = this.getSafeContext();
        if (safeContext == null) {
            return new ArrayList<>();
        }
        filterList.add(new CameraFilter("Original", safeContext.getDrawable(R.drawable.img_filter)));
        filterList.add(new CameraFilter("Saturation", safeContext.getDrawable(R.drawable.img_filter)));
        filterList.add(new CameraFilter("Contrast", safeContext.getDrawable(R.drawable.img_filter)));
        filterList.add(new CameraFilter("Grayscale", safeContext.getDrawable(R.drawable.img_filter)));
        filterList.add(new CameraFilter("HAZE", safeContext.getDrawable(R.drawable.img_filter)));
        filterList.add(new CameraFilter("EXPOSURE", safeContext.getDrawable(R.drawable.img_filter)));
        return filterList;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void timerBackPressEvent(TimerBackPressEvent event) {
        // Cancels the timer and restores the top bar, zoom row and HDR toggle hidden by
        // runPhotoCaptureUi. It then re-lays out the preview to undo the centring, which also
        // resets zoom to 1x.
        CameraSettings settings = this.cameraSettings;
        if (settings != null) {
            settings.cancelTimer();
        }

        FragmentHdPhotoBinding viewBinding = this.binding;
        View view;
        if (viewBinding != null) {
            view = viewBinding.layPhotoTopOptions;
            if (view != null) {
                view.setVisibility(0);
            }
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            view = viewBinding.cameraZoomLayout;
            if (view != null) {
                view.setVisibility(0);
            }
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            view = viewBinding.layHDR;
            if (view != null) {
                view.setVisibility(0);
            }
        }

        this.updateCameraLayoutRatio();
    }

    /**
     * Returns null unless the fragment is added and its host is a CameraMainActivity, which is why
     * callers use it as a guard.
     */
    public final CameraMainActivity getMainActivity() {
        if (this.isAdded()) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof CameraMainActivity) {
                return (CameraMainActivity) activity;
            }
        }
        return null;
    }

    /**
     * Most methods use this as their first guard, so they do nothing while the fragment is
     * detached.
     */
    public final Context getSafeContext() {
        if (this.isAdded() && this.getContext() != null) {
            return this.getContext();
        }
        return null;
    }

    /**
     * A null settings object or facing counts as not front.
     */
    public final boolean isFrontCamera() {
        CameraSettings settings = this.cameraSettings;
        return Intrinsics.areEqual(settings != null ? settings.getCameraFacing() : null, CameraFacing.FRONT);
    }

    public final void applyZoom(float targetZoom) {
        Float requestedZoom = targetZoom;
        CameraController controller = this.cameraController;
        // Limited to the controller's maximum zoom when one is known.
        float zoom = ((Number) IoUtils.coerceAtMost(requestedZoom,
                controller != null ? Float.valueOf(controller.currentZoomRatio) : null)).floatValue();
        // Example: with the controller's ratio at 8.0, a request of 12 becomes 8.0 and a request
        // of 2.5 stays 2.5.
        controller = this.cameraController;
        if (controller != null) {
            CameraControl cameraControl = controller.cameraControl;
            if (cameraControl != null) {
                cameraControl.setZoomRatio(zoom);
            }
        }

        controller = this.cameraController;
        if (controller != null) {
            // The controller stores the ratio in tenths, so 2.5 becomes 25. Fractions below a
            // tenth are truncated.
            controller.setZoomRatio((int) (10 * zoom));
        }

        int wholeZoom = (int) zoom;
        String zoomLabel;
        // Whole ratios drop the decimal: 2.0 gives "2x" and 2.5 gives "2.5x". String.format uses
        // the default locale's decimal separator.
        if (zoom == wholeZoom) {
            zoomLabel = wholeZoom + "x";
        } else {
            zoomLabel = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(zoom)}, 1));
        }

        controller = this.cameraController;
        if (controller != null) {
            controller.setZoomLabel(zoomLabel);
        }

        FragmentHdPhotoBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ZoomLayBinding zoomRatioLayout = viewBinding.cameraZoomRatioLayout;
            if (zoomRatioLayout != null) {
                TextView zoomText = zoomRatioLayout.cameraZoomText;
                if (zoomText != null) {
                    zoomText.setText(zoomLabel);
                }
            }
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            ZoomLayBinding zoomRatioLayout = viewBinding.cameraZoomRatioLayout;
            if (zoomRatioLayout != null) {
                ProgressBar zoomBar = zoomRatioLayout.cameraZoom;
                if (zoomBar != null) {
                    CameraController maxController = this.cameraController;
                    // The seek bar's max and progress use the same tenths scale. A ratio of 8.0
                    // and a zoom of 2.5 give max 80 and progress 25. Without a controller the max
                    // is 0.
                    zoomBar.setMax(maxController != null ? (int) (maxController.currentZoomRatio * 10) : 0);
                }
            }
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            ZoomLayBinding zoomRatioLayout = viewBinding.cameraZoomRatioLayout;
            if (zoomRatioLayout != null) {
                ProgressBar zoomBar = zoomRatioLayout.cameraZoom;
                if (zoomBar != null) {
                    zoomBar.setProgress((int) (zoom * 10));
                }
            }
        }
    }
}
