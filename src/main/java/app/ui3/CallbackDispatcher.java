/*
 * Routes many different callbacks through one Function1 so that each can be passed wherever a
 * single-argument Kotlin lambda is expected. The selector chosen at construction picks one case in
 * invoke. That case casts the stored target, and often the argument, to the types it expects, then
 * does its work on that target's fields and views. The cases cover regex group lookup, usage-state
 * pruning, collection and map text, the after-call enable flow, photo edit screens (brightness,
 * filters, text stickers), app update start, collage layout display, panorama orientation snapping
 * and exposure slider setup for several camera fragments. A selector paired with the wrong target
 * type only fails when invoke runs, with a ClassCastException.
 */
package app.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityBrighnessBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFilterBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityStickerBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.BrightnessLayBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCallEndDisableBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.cropView.CropView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.stickerview.StickerImageView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.verticalSeekbarView.CameraVerticalSeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExposureState;

import cameracore.ResultHolder;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import filters.WarmthFilter;
import filters.SharpenGroupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import filters.VignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import filters.ImageFilter;
import filters.GrainFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import filters.HighlightsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import filters.ShadowsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import filters.FadeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import app.session.SessionManager;
import app.session.SessionData;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;

import app.ads2.AdManager;

import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.CameraController2;
import app.camera.CameraVideoController;
import app.camera.RotateBitmapTask;


import app.camera.ui.HdCollageFragment;
import app.camera.ui.PanoramaFragment;
import app.camera.ui.SeekBarListener;
import app.camera.ui.SlowMotionFragment;
import timelapse.TimeLapseFragment;
import app.camera.ui.ValueSeekBarListener;
import app.camera.ui.VideoCameraFragment;

import app.crop2.CropState;

import app.update.AppUpdateUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import app.state.StateKey;
import app.state.StateSnapshot;
import app.listeners.AfterCallClickListener;
import app.listeners.AfterCallPermissionAction;
import app.listeners.DialogDismissListener;

import app.coroutines.SuspendTaskRunner;
import app.prefs.MigrationKeysKt;
import app.prefs.PreferenceChecker;

import migration.MigrationStep;

import app.collage.CollageLayout;
import models.FilterItem;

import overlay.OverlayPermissionUtils;
import permissions.ValueDispatcher;

import config.ConfigHolder;
import descriptors.GeneratedDescriptor;

import app.window.WindowUtils;

import strings.StringDecoder;

import app.locale.LocaleHelper;

import runners.UiRunnable;

import store.StoreConfig;

import tasks.TaskHandle;
import tasks.TaskOwner;

import usage.UsageTracker;

/**
 * Holds only the two final fields below, so one instance always runs the same case against the
 * same target; side-effect cases return Unit, and a few return a value or null.
 */
public final class CallbackDispatcher implements Function1<Object, Object> {
    /**
     * Picks the case in invoke: 0 to 22 have their own cases, and any other value falls to the
     * default branch, which expects a SlowMotionFragment target.
     */
    public final int selector;
    /**
     * Receives a different cast in every case, so its runtime type must match what the selector's
     * case expects.
     */
    public final Object target;

    /**
     * Fixes the selector at 13, so invoke ignores its argument and completes the handle with null.
     */
    public CallbackDispatcher(TaskHandle handle, TaskOwner owner) {
        this.selector = 13;
        this.target = handle;
    }

    /**
     * Checks nothing about the pairing; a target that does not fit the selector is only caught by
     * the cast inside invoke.
     */
    public CallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Sets up the video fragment's exposure slider: reads the camera's exposure compensation
     * range, shows a 0..100 slider at its middle, sets the camera to the range's midpoint index
     * and attaches the listener that maps later moves back into the range. The argument is not
     * read.
     */
    private Object initBrightnessSlider(Object p) {
        VideoCameraFragment fragment = (VideoCameraFragment) this.target;
        // Stays null unless the session, its camera and its camera info all exist; a null state
        // makes the whole method a no-op that returns Unit.
        ExposureState exposureState = null;
        CameraCaptureManager manager = fragment.cameraSession;
        if (manager != null) {
            Camera lifecycleCamera = manager.lifecycleCamera;
            if (lifecycleCamera != null) {
                CameraInfo cameraInfo = lifecycleCamera.getCameraInfo();
                if (cameraInfo != null) {
                    exposureState = cameraInfo.getExposureState();
                }
            }
        }
        // A missing context also skips every step, because the tint and the listener both need it.
        Context context = fragment.getSafeContext();
        if (context != null && exposureState != null) {
            // The bounds are inclusive exposure compensation indices, for example -12 and 12, and
            // they are passed to the listener for the inverse mapping.
            Integer lower = (Integer) exposureState.getExposureCompensationRange().getLower();
            Integer upper = (Integer) exposureState.getExposureCompensationRange().getUpper();
            FragmentHdVideoBinding binding = fragment.binding;
            if (binding != null) {
                BrightnessLayBinding layoutBrightnessLevel = binding.layoutBrightnessLevel;
                if (layoutBrightnessLevel != null) {
                    ProgressBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                    if (cameraBrightnessSeekbar != null) {
                        // The slider always spans 0..100 whatever the size of the camera's range,
                        // so slider position and camera index are never the same number.
                        cameraBrightnessSeekbar.setMax(100);
                    }
                }
            }
            // Integer division truncates toward zero: a range of -12..12 gives 0, and a range of
            // -3..2 gives -1/2 = 0.
            int lowerValue = lower;
            int middle = (upper.intValue() + lowerValue) / 2;
            FragmentHdVideoBinding binding1 = fragment.binding;
            if (binding1 != null) {
                BrightnessLayBinding layoutBrightnessLevel = binding1.layoutBrightnessLevel;
                if (layoutBrightnessLevel != null) {
                    CameraVerticalSeekBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                    if (cameraBrightnessSeekbar != null) {
                        // 50 is the middle of the 0..100 slider, matching the midpoint index sent
                        // to the camera below.
                        cameraBrightnessSeekbar.setProgress(50);
                    }
                }
            }
            FragmentHdVideoBinding binding2 = fragment.binding;
            if (binding2 != null) {
                BrightnessLayBinding layoutBrightnessLevel = binding2.layoutBrightnessLevel;
                if (layoutBrightnessLevel != null) {
                    View cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                    if (cameraBrightnessSeekbar != null) {
                        // Forces the custom vertical bar to redraw with the new max and progress.
                        cameraBrightnessSeekbar.invalidate();
                    }
                }
            }
            FragmentHdVideoBinding binding3 = fragment.binding;
            if (binding3 != null) {
                BrightnessLayBinding layoutBrightnessLevel = binding3.layoutBrightnessLevel;
                if (layoutBrightnessLevel != null) {
                    ProgressBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                    if (cameraBrightnessSeekbar != null) {
                        Drawable progressDrawable = cameraBrightnessSeekbar.getProgressDrawable();
                        if (progressDrawable != null) {
                            // Colours the filled part of the bar with the app's selection colour;
                            // bars without a progress drawable are left as they are.
                            progressDrawable.setTint(context.getColor(R.color.textSelect));
                        }
                    }
                }
            }
            CameraCaptureManager manager1 = fragment.cameraSession;
            if (manager1 != null) {
                // Stores the chosen index on the manager before the camera is told, so the
                // manager's copy matches even when no camera control exists yet.
                manager1.recordingMode = middle;
                CameraControl cameraControl = manager1.cameraControl;
                if (cameraControl != null) {
                    // CameraX applies the index asynchronously; the returned future is not waited
                    // on here.
                    cameraControl.setExposureCompensationIndex(middle);
                }
            }
            FragmentHdVideoBinding binding4 = fragment.binding;
            if (binding4 != null) {
                BrightnessLayBinding layoutBrightnessLevel = binding4.layoutBrightnessLevel;
                if (layoutBrightnessLevel != null) {
                    SeekBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                    if (cameraBrightnessSeekbar != null) {
                        // The listener gets the raw range bounds and the context; case 20 builds
                        // the same listener with 2 as its last argument where this one passes 3.
                        cameraBrightnessSeekbar.setOnSeekBarChangeListener(
                                new ValueSeekBarListener(fragment, upper, lower, context, 3));
                    }
                }
            }
        }
        // Always returns Unit, whether or not the slider was set up.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p) {
        int i = selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Builds a Kotlin MatchGroup for one group index, with the range covering start
            // inclusive to end exclusive.
            case 0: {
                MatcherGroups groups = (MatcherGroups) this.target;
                int groupIndex = (Integer) p;
                Matcher matcher = (Matcher) groups.matchResult.matcher;
                IntRange range = RangesKt.until(matcher.start(groupIndex), matcher.end(groupIndex));
                // A group that took no part in the match reports start -1, so it yields null: for
                // "(a)|(b)" against "b", group 1 gives null and group 2 gives "b" over 0..0.
                if (range.getFirst() >= 0) {
                    String group = matcher.group(groupIndex);
                    return new MatchGroup(Objects.requireNonNull(group), range);
                }
                return null;
            }
            // Returns the holder's current result; the argument is ignored.
            case 1:
                return ((ResultHolder) this.target).result;
            // Cuts a usage snapshot down to today. Each entry whose value is a Set keeps only
            // today's day key if it holds it, and is dropped otherwise; the count key then records
            // how many entries kept today's key.
            case 2: {
                UsageTracker tracker = (UsageTracker) this.target;
                StateSnapshot stateSnapshot = (StateSnapshot) p;
                StateKey countKey = UsageTracker.COUNT_KEY;
                Map<?, ?> map = stateSnapshot.asMap();
                Map values = stateSnapshot.values;
                long count = 0;
                // Only Set values are touched; any other value stays as it is.
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Set set = (Set) entry.getValue();
                        StateKey key = (StateKey) entry.getKey();
                        // The day key is computed again for each entry from the current clock.
                        String dayKey = tracker.dayKey(System.currentTimeMillis());
                        if (set.contains(dayKey)) {
                            // Replaces the whole set with a one-element set, so older days are
                            // dropped from that entry.
                            stateSnapshot.set(key, Set.of(dayKey));
                            count++;
                        } else {
                            // Each direct removal from values is preceded by checkMutable();
                            // writes go through set.
                            stateSnapshot.checkMutable();
                            values.remove(key);
                        }
                    }
                }
                // Example: three Set entries, two holding today's key, leave those two as {today},
                // remove the third and store 2 under the count key; if none hold it, the count key
                // is removed instead of storing 0.
                if (count == 0) {
                    stateSnapshot.checkMutable();
                    values.remove(countKey);
                } else {
                    stateSnapshot.set(countKey, Long.valueOf(count));
                }
                return null;
            }
            case 3: {
                // Builds fresh session data from the defaults provider, passing null to it and for
                // the two other fields; the argument is ignored.
                SessionManager factory = (SessionManager) this.target;
                return new SessionData(factory.getDefaultsProvider().provide(null), null, null);
            }
            case 4:
                // The collection's text for one element: the collection itself is named rather than
                // printed, so a collection that holds itself prints without recursion.
                return p == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(p);
            case 5:
                AbstractMap map = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) p;
                // The map's text for one entry, "key=value", naming the map itself where it holds
                // itself.
                return (entry.getKey() == map ? "(this Map)" : String.valueOf(entry.getKey())) + "=" + (entry.getValue() == map ? "(this Map)" : String.valueOf(entry.getValue()));
            case 6: {
                // Runs when the after-call feature is being turned on. If the after-call check
                // passes and the "ads_sdk_pref" file already has the "show_after_call_screen" key,
                // a confirmation dialog is shown. Otherwise the code walks the permission chain:
                // phone-state permission first, then overlay permission, then the auto-start
                // prompt.
                AfterCallFeatureActivity activity = (AfterCallFeatureActivity) this.target;
                if (LocaleHelper.isAfterCallEnabled(activity) && activity.getSharedPreferences("ads_sdk_pref", 0).contains("show_after_call_screen")) {
                    Dialog dialog = new Dialog(activity);
                    DialogCallEndDisableBinding inflate = DialogCallEndDisableBinding.inflate(LayoutInflater.from(activity));
                    dialog.setContentView(inflate.getRoot());
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -1 and -2 are the window constants for match-parent width and
                        // wrap-content height.
                        window.setLayout(-1, -2);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // Colour 0 is fully transparent, so only the inflated layout's own
                        // background shows.
                        WindowUtils.setBackgroundColor(0, window2);
                    }
                    // The dialog can be closed only through its two buttons, since back presses
                    // and outside taps are both ignored.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    inflate.txtCancel.setOnClickListener(new AfterCallClickListener(dialog, activity, 2));
                    inflate.txtAllow.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                } else {
                    ActivityResultLauncher activityLauncher = activity.overlayLauncher;
                    // Only with both permissions already granted can the feature be switched on
                    // directly here.
                    if (OverlayPermissionUtils.hasOverlayPermission(activity) && OverlayPermissionUtils.hasPhoneStatePermission(activity)) {
                        if (!AppUpdateUtils.shouldShowAutoStartPrompt(activity)) {
                            activity.setAfterCallEnabled(1, true);
                        } else if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_checked_auto_start", false)) {
                            AppUpdateUtils.openAutoStartSettings(activity, activityLauncher);
                        } else {
                            activity.setAfterCallEnabled(1, true);
                        }
                    } else if (!OverlayPermissionUtils.hasPhoneStatePermission(activity)) {
                        // Phone-state permission is asked for first; the two actions are what the
                        // activity runs on the request's two outcomes.
                        activity.requestPermissions(activity, new AfterCallPermissionAction(activity, 1), new AfterCallPermissionAction(activity, 2), "android.permission.READ_PHONE_STATE");
                    } else if (!AppUpdateUtils.shouldShowAutoStartPrompt(activity)) {
                        if (!OverlayPermissionUtils.hasOverlayPermission(activity)) {
                            activity.showOverlayPermissionDialog();
                        }
                    } else {
                        AppUpdateUtils.openAutoStartSettings(activity, activityLauncher);
                    }
                }
                return unit;
            }
            case 7: {
                // Forwards the boolean argument to the view model's selected flag.
                GalleryViewActivity activity = (GalleryViewActivity) this.target;
                boolean isSelected = (Boolean) p;
                activity.getCameraViewModel().setSelected(isSelected);
                return unit;
            }
            case 8: {
                // Handles a brightness slider value: changes the preview's colour filter, shows
                // the number and turns the reset and done controls on or off.
                BrightnessActivity activity = (BrightnessActivity) this.target;
                float value = (Float) p;
                // A value of exactly 0 counts as unedited: the compare and reset controls are
                // dimmed to half alpha and done is hidden, since 8 is GONE and 0 is VISIBLE.
                if (value == 0.0f) {
                    ((ActivityBrighnessBinding) activity.getBinding()).diffImage.setAlpha(0.5f);
                    ((ActivityBrighnessBinding) activity.getBinding()).resetBtn.setAlpha(0.5f);
                    View doneBtn = ((ActivityBrighnessBinding) activity.getBinding()).doneBtn;
                    doneBtn.setVisibility(8);
                } else {
                    ((ActivityBrighnessBinding) activity.getBinding()).diffImage.setAlpha(1.0f);
                    ((ActivityBrighnessBinding) activity.getBinding()).resetBtn.setAlpha(1.0f);
                    View doneBtn2 = ((ActivityBrighnessBinding) activity.getBinding()).doneBtn;
                    doneBtn2.setVisibility(0);
                }
                // Maps the value to a channel offset on the 0..255 scale: 100 gives 100/500*255 =
                // 51, and -250 gives -127.5.
                float f = ((value / 500.0f) * 255);
                ImageView imageview = ((ActivityBrighnessBinding) activity.getBinding()).imageview;
                // Each row of the 4x5 colour matrix copies its own channel and adds f from the
                // fifth column to red, green and blue, while alpha passes through unchanged; the
                // result is applied to the view only, not to the bitmap.
                imageview.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 1.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, 1.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f})));
                ((ActivityBrighnessBinding) activity.getBinding()).filterValue.setText(String.valueOf((int) value));
                return unit;
            }
            case 9: {
                // Handles a tap on filter position pos: sets the GPU view's filter from a fixed
                // 31-entry table, then sets up the strength slider from filterItems at the same
                // position.
                FilterActivity activity = (FilterActivity) this.target;
                int pos = (Integer) p;
                GPUImageView gPUImageView = ((ActivityFilterBinding) activity.getBinding()).gpuImageview;
                // Every call builds new filter instances, so a filter picked again starts from its
                // constructor values and not from earlier slider moves.
                GPUImageFilter glFilter0 = new GPUImageFilter();
                ImageFilter imageFilter0 = new ImageFilter();
                // The constructor arguments here (saturation 4, contrast 2, vignette 1.2, blur 90)
                // are only starting values; for adjustable items the item's current value replaces
                // them below.
                GPUImageSaturationFilter saturationFilter0 = new GPUImageSaturationFilter(4.0f);
                GPUImageToonFilter staticFilter0 = new GPUImageToonFilter();
                GPUImageContrastFilter scaledFilter0 = new GPUImageContrastFilter(2.0f);
                GPUImageColorInvertFilter modeFilter0 = new GPUImageColorInvertFilter();
                GPUImageBrightnessFilter blendLevelFilter0 = new GPUImageBrightnessFilter();
                GPUImageSketchFilter basicFilter0 = new GPUImageSketchFilter();
                GPUImageSharpenFilter toneFilter0 = new GPUImageSharpenFilter();
                GPUImageCGAColorspaceFilter grayscaleFilter0 = new GPUImageCGAColorspaceFilter();
                GPUImagePosterizeFilter stepFilter0 = new GPUImagePosterizeFilter();
                GPUImageGrayscaleFilter grayscaleFilter1 = new GPUImageGrayscaleFilter();
                GPUImageExposureFilter exposureFilter0 = new GPUImageExposureFilter();
                GPUImageGammaFilter smoothFilter0 = new GPUImageGammaFilter();
                GPUImageEmbossFilter passFilter0 = new GPUImageEmbossFilter();
                GPUImageHueFilter mixFilter0 = new GPUImageHueFilter();
                GPUImageKuwaharaFilter simpleFilter0 = new GPUImageKuwaharaFilter();
                GPUImagePixelationFilter countFilter0 = new GPUImagePixelationFilter();
                GPUImageHazeFilter hazeFilter0 = new GPUImageHazeFilter();
                VignetteFilter factorFilter0 = new VignetteFilter(1.2f);
                SharpenGroupFilter compositeToneFilter0 = new SharpenGroupFilter();
                // The fragment shader adds the uniform named brightness to each of the red, green
                // and blue channels and keeps alpha unchanged.
                WarmthFilter brightnessFilter0 = new WarmthFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "varying highp vec2 textureCoordinate;\n \n uniform sampler2D inputImageTexture;\n uniform lowp float brightness;\n \n void main()\n {\n     lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n     \n     gl_FragColor = vec4((textureColor.rgb + vec3(brightness)), textureColor.w);\n }");
                brightnessFilter0.warmth = 0.0f;
                // pos must lie in 0..30 or the array index throws, and the order here must match
                // filterItems, because both lists are read at the same pos.
                gPUImageView.setFilter((new GPUImageFilter[]{glFilter0, imageFilter0, saturationFilter0, staticFilter0, scaledFilter0, modeFilter0, blendLevelFilter0, basicFilter0, toneFilter0, grayscaleFilter0, stepFilter0, grayscaleFilter1, exposureFilter0, smoothFilter0, passFilter0, mixFilter0, simpleFilter0, countFilter0, hazeFilter0, factorFilter0, compositeToneFilter0, brightnessFilter0, new GPUImageWhiteBalanceFilter(), new GPUImageLuminanceFilter(), new HighlightsFilter(), new ShadowsFilter(), new GPUImageOpacityFilter(), new GPUImageSepiaToneFilter(), new GrainFilter(), new GPUImageGaussianBlurFilter(90.0f), new FadeFilter()})[pos]);
                List filterItems = activity.filterItems;
                // An adjustable item gets a live slider set to its stored value; all others get a
                // disabled, dimmed slider.
                if (((FilterItem) filterItems.get(pos)).adjustable) {
                    ((ActivityFilterBinding) activity.getBinding()).volumeSeekBar.setEnabled(true);
                    ((ActivityFilterBinding) activity.getBinding()).volumeSeekBar.setAlpha(1.0f);
                    FilterItem item = (FilterItem) filterItems.get(pos);
                    float max = item.max;
                    float min = item.min;
                    float value = item.current;
                    ((ActivityFilterBinding) activity.getBinding()).volumeSeekBar.setMax(100);
                    ((ActivityFilterBinding) activity.getBinding()).volumeSeekBar.setProgress((int) (((value - min) / (max - min)) * 100));
                    // The item's own filter only chooses which setter runs; the value goes into
                    // the filter the view now holds, which is the new instance set above.
                    GPUImageFilter glFilter = item.filter;
                    if (glFilter instanceof ImageFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        // Each branch casts the view's current filter and skips the update when
                        // its type does not match, so an item whose filter class differs from the
                        // table entry gets no value.
                        ImageFilter imageFilter = current instanceof ImageFilter ? (ImageFilter) current : null;
                        if (imageFilter != null) {
                            imageFilter.level = value;
                            // The field and the GPU uniform are both updated so they hold the same
                            // value.
                            imageFilter.setUniform(value, imageFilter.levelLocation);
                        }
                    } else if (glFilter instanceof GPUImageSaturationFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageSaturationFilter saturationFilter = current instanceof GPUImageSaturationFilter ? (GPUImageSaturationFilter) current : null;
                        if (saturationFilter != null) {
                            saturationFilter.setSaturation(value);
                        }
                    } else if (glFilter instanceof GPUImageContrastFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageContrastFilter scaledFilter = current instanceof GPUImageContrastFilter ? (GPUImageContrastFilter) current : null;
                        if (scaledFilter != null) {
                            scaledFilter.setContrast(value);
                        }
                    } else if (glFilter instanceof GPUImageBrightnessFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageBrightnessFilter blendLevelFilter = current instanceof GPUImageBrightnessFilter ? (GPUImageBrightnessFilter) current : null;
                        if (blendLevelFilter != null) {
                            blendLevelFilter.setBrightness(value);
                        }
                    } else if (glFilter instanceof GPUImageSharpenFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageSharpenFilter toneFilter = current instanceof GPUImageSharpenFilter ? (GPUImageSharpenFilter) current : null;
                        if (toneFilter != null) {
                            toneFilter.setSharpness(value);
                        }
                    } else if (glFilter instanceof GPUImagePosterizeFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImagePosterizeFilter stepFilter = current instanceof GPUImagePosterizeFilter ? (GPUImagePosterizeFilter) current : null;
                        if (stepFilter != null) {
                            // Posterize takes whole colour levels, so the fraction is truncated:
                            // 4.9 becomes 4.
                            stepFilter.setColorLevels((int) value);
                        }
                    } else if (glFilter instanceof GPUImageExposureFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageExposureFilter exposureFilter = current instanceof GPUImageExposureFilter ? (GPUImageExposureFilter) current : null;
                        if (exposureFilter != null) {
                            exposureFilter.setExposure(value);
                        }
                    } else if (glFilter instanceof GPUImageGammaFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageGammaFilter smoothFilter = current instanceof GPUImageGammaFilter ? (GPUImageGammaFilter) current : null;
                        if (smoothFilter != null) {
                            smoothFilter.setGamma(value);
                        }
                    } else if (glFilter instanceof GPUImageHueFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageHueFilter mixFilter = current instanceof GPUImageHueFilter ? (GPUImageHueFilter) current : null;
                        if (mixFilter != null) {
                            mixFilter.setHue(value);
                        }
                    } else if (glFilter instanceof GPUImagePixelationFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImagePixelationFilter countFilter = current instanceof GPUImagePixelationFilter ? (GPUImagePixelationFilter) current : null;
                        if (countFilter != null) {
                            // Pixel size is truncated to an int the same way.
                            countFilter.setPixel((int) value);
                        }
                    } else if (glFilter instanceof GPUImageHazeFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageHazeFilter hazeFilter = current instanceof GPUImageHazeFilter ? (GPUImageHazeFilter) current : null;
                        if (hazeFilter != null) {
                            hazeFilter.setDistance(value);
                        }
                    } else if (glFilter instanceof VignetteFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        VignetteFilter factorFilter = current instanceof VignetteFilter ? (VignetteFilter) current : null;
                        if (factorFilter != null) {
                            factorFilter.vignetteStrength = value;
                            factorFilter.setUniform(value, factorFilter.vignetteStrengthLocation);
                        }
                    } else if (glFilter instanceof SharpenGroupFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        SharpenGroupFilter compositeToneFilter = current instanceof SharpenGroupFilter ? (SharpenGroupFilter) current : null;
                        if (compositeToneFilter != null) {
                            // This group filter is adjusted through its inner sharpen filter, not
                            // its own uniform.
                            GPUImageSharpenFilter innerFilter = compositeToneFilter.sharpenFilter;
                            innerFilter.setSharpness(value);
                        }
                    } else if (glFilter instanceof WarmthFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        WarmthFilter brightnessFilter = current instanceof WarmthFilter ? (WarmthFilter) current : null;
                        if (brightnessFilter != null) {
                            brightnessFilter.warmth = value;
                            brightnessFilter.setUniform(value, brightnessFilter.warmthLocation);
                        }
                    } else if (glFilter instanceof GPUImageWhiteBalanceFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageWhiteBalanceFilter adjustFilter = current instanceof GPUImageWhiteBalanceFilter ? (GPUImageWhiteBalanceFilter) current : null;
                        if (adjustFilter != null) {
                            adjustFilter.setTemperature(value);
                        }
                    } else if (glFilter instanceof HighlightsFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        HighlightsFilter offsetFilter = current instanceof HighlightsFilter ? (HighlightsFilter) current : null;
                        if (offsetFilter != null) {
                            offsetFilter.highlights = value;
                            offsetFilter.setUniform(value, offsetFilter.highlightsLocation);
                        }
                    } else if (glFilter instanceof ShadowsFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        ShadowsFilter shiftFilter = current instanceof ShadowsFilter ? (ShadowsFilter) current : null;
                        if (shiftFilter != null) {
                            shiftFilter.shadows = value;
                            shiftFilter.setUniform(value, shiftFilter.shadowsLocation);
                        }
                    } else if (glFilter instanceof GPUImageOpacityFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageOpacityFilter weightFilter = current instanceof GPUImageOpacityFilter ? (GPUImageOpacityFilter) current : null;
                        if (weightFilter != null) {
                            weightFilter.setOpacity(value);
                        }
                    } else if (glFilter instanceof GPUImageSepiaToneFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageSepiaToneFilter depthFilter = current instanceof GPUImageSepiaToneFilter ? (GPUImageSepiaToneFilter) current : null;
                        if (depthFilter != null) {
                            depthFilter.setIntensity(value);
                        }
                    } else if (glFilter instanceof GrainFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GrainFilter levelFilter = current instanceof GrainFilter ? (GrainFilter) current : null;
                        if (levelFilter != null) {
                            levelFilter.setGrain(value);
                        }
                    } else if (glFilter instanceof GPUImageGaussianBlurFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        GPUImageGaussianBlurFilter angleFilter = current instanceof GPUImageGaussianBlurFilter ? (GPUImageGaussianBlurFilter) current : null;
                        if (angleFilter != null) {
                            angleFilter.setBlurSize(value);
                        }
                    } else if (glFilter instanceof FadeFilter) {
                        GPUImageFilter current = ((ActivityFilterBinding) activity.getBinding()).gpuImageview.getFilter();
                        FadeFilter uniformFilter = current instanceof FadeFilter ? (FadeFilter) current : null;
                        if (uniformFilter != null) {
                            // Only the uniform is written here; no field on the filter is updated.
                            uniformFilter.setUniform(value, uniformFilter.fadeLocation);
                        }
                    }
                    ((ActivityFilterBinding) activity.getBinding()).gpuImageview.requestRender();
                } else {
                    ((ActivityFilterBinding) activity.getBinding()).volumeSeekBar.setEnabled(false);
                    ((ActivityFilterBinding) activity.getBinding()).volumeSeekBar.setAlpha(0.5f);
                }
                // Position 0 is the plain pass-through filter, treated as no edit: compare is
                // dimmed and done is hidden.
                if (pos == 0) {
                    ((ActivityFilterBinding) activity.getBinding()).diffImage.setAlpha(0.5f);
                    View doneBtn3 = ((ActivityFilterBinding) activity.getBinding()).doneBtn;
                    doneBtn3.setVisibility(8);
                } else {
                    ((ActivityFilterBinding) activity.getBinding()).diffImage.setAlpha(1.0f);
                    View doneBtn4 = ((ActivityFilterBinding) activity.getBinding()).doneBtn;
                    doneBtn4.setVisibility(0);
                }
                return unit;
            }
            case 10: {
                // Turns the text argument into a square transparent bitmap with the text centred
                // and adds it to the frame as a new sticker.
                StickerActivity activity = (StickerActivity) this.target;
                String text = (String) p;
                FrameLayout frameLayout = ((ActivityStickerBinding) activity.getBinding()).frameLayout;
                // Hides the controls of the stickers already on the frame before the new one is
                // added.
                StickerActivity.hideStickerControls(frameLayout);
                StickerImageView stickerImageView = new StickerImageView(activity);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                Paint paint = new Paint(1);
                paint.setTextSize(150.0f);
                paint.setTextAlign(Paint.Align.LEFT);
                Rect rect = new Rect();
                paint.getTextBounds(text, 0, text.length(), rect);
                float width = rect.width();
                // The square's side is the larger text bound plus 75 pixels of margin: bounds of
                // 300x110 give a 375-pixel square.
                int size = (int) (Math.max(width, rect.height()) + 75.0f);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Colour 0 clears the bitmap to transparent, so only the glyphs show on the
                // sticker.
                canvas.drawColor(0);
                float center = size / 2.0f;
                float ascent = paint.ascent();
                float textHeight = paint.descent() + ascent;
                // Subtracting rect.left undoes the glyph's side offset so the ink is centred
                // horizontally; since ascent is negative, ascent -140 with descent 36 sums to -104
                // and puts the baseline 52 pixels below centre, which centres the text vertically.
                canvas.drawText(text, center - width / 2 - rect.left, center - textHeight / 2, paint);
                stickerImageView.setImageBitmaps(bitmap);
                ((ActivityStickerBinding) activity.getBinding()).frameLayout.addView(stickerImageView);
                return unit;
            }
            case 11: {
                // Handles the result of an update check, starting the update flow when the update
                // info allows it.
                AdManager adManager = (AdManager) this.target;
                AppUpdateInfo state = (AppUpdateInfo) p;
                StringDecoder.decode(-8743779692377836272L);
                int availability = state.updateAvailability();
                // In the Play Core update library, 2 means an update is available and 3 means an
                // update the app started is already in progress, so both cases start the flow
                // again.
                if (availability == 2 || availability == 3) {
                    // Any exception from starting the flow is caught, and the case still returns
                    // Unit.
                    try {
                        AppUpdateManager sdkClient = adManager.sdkClient;
                        Activity activity = adManager.activity;
                        Objects.requireNonNull(sdkClient);
                        // The flow starts only when there is an activity: an immediate update
                        // (type 1) whose result comes back to the activity under request code
                        // 7588, so the result handler must check the same code.
                        if (activity != null) {
                            sdkClient.startUpdateFlowForResult(state, 1, activity, 7588);
                        }
                    } catch (Exception unused) {
                        StringDecoder.decode(-8743779713852672752L);
                        StringDecoder.decode(-8743779782572149488L);
                    }
                }
                return unit;
            }
            case 12:
                ((ValueDispatcher) this.target).dispatch(p);
                return unit;
            case 13:
                ((TaskHandle) this.target).complete(null);
                return unit;
            case 14: {
                // Launches a coroutine on the default dispatcher to rotate the bitmap and returns
                // at once without waiting for it.
                CameraController controller = (CameraController) this.target;
                Bitmap bitmap = (Bitmap) p;
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getDefault()), null, null, new RotateBitmapTask(controller, bitmap), 3);
                return unit;
            }
            case 15:
                // Hands the new crop state to the crop view and returns what that call returns.
                return CropView.onCropStateChanged((CropView) this.target, (CropState) p);
            case 16: {
                // Describes one element as "name: type name", taking the name from names[index]
                // and the type name from that element; an index out of range throws.
                GeneratedDescriptor configHolder = (GeneratedDescriptor) this.target;
                int index = (Integer) p;
                return configHolder.names[index] + ": " + configHolder.getElement(index).getName();
            }
            case 17: {
                // Runs the update on the UI thread, where view changes must happen; runOnUiThread
                // runs it at once when already on that thread.
                AfterCallActivity activity = (AfterCallActivity) this.target;
                boolean isVisible = (Boolean) p;
                activity.runOnUiThread(new UiRunnable(activity, isVisible, 6));
                return unit;
            }
            case 18: {
                // Builds, for the given context, a one-element list holding a preference checker
                // for this store's name over all migration keys.
                StoreConfig storeConfig = (StoreConfig) this.target;
                Context context = (Context) p;
                String name = storeConfig.name;
                Set defaultValue = MigrationKeysKt.ALL_KEYS;
                SuspendTaskRunner runner = new SuspendTaskRunner(defaultValue, null, 4);
                MigrationStep step = new MigrationStep(3, null);
                Set keys = MigrationKeysKt.ALL_KEYS;
                return CollectionsKt.listOf(new PreferenceChecker(context, name, keys, runner, step));
            }
            case 19: {
                // Shows the collage frame for the chosen layout: scrolls the layout list to it,
                // resets the photo index, stores the model, then hides all nine frame containers
                // before showing those that belong to its type.
                HdCollageFragment fragment = (HdCollageFragment) this.target;
                CollageLayout model = (CollageLayout) p;
                List thumbnails = model.overlays;
                RecyclerView cameraCollageRcView = fragment.binding.cameraCollageRcView;
                int type = model.type;
                // Types start at 1 while list positions start at 0, so type 3 scrolls to position
                // 2.
                cameraCollageRcView.scrollToPosition(type - 1);
                fragment.getCameraViewModel().setCurrentPhotoIndex(0);
                fragment.getCameraViewModel().setCollageModel(model);
                // Hiding everything first means a frame left from the previous layout never stays
                // visible.
                fragment.binding.collage1View.setVisibility(8);
                fragment.binding.collage2View.setVisibility(8);
                fragment.binding.collage3View.setVisibility(8);
                fragment.binding.collage4View.setVisibility(8);
                fragment.binding.collage41View.setVisibility(8);
                fragment.binding.collage42View.setVisibility(8);
                fragment.binding.collage5View.setVisibility(8);
                fragment.binding.collage51View.setVisibility(8);
                fragment.binding.collage52View.setVisibility(8);
                // Types 1 and 7, 2 and 5, and 3 and 6 share a frame; 4 and 8 each show two
                // containers with the same first thumbnail; any other type leaves all frames
                // hidden. Types 1 to 8 need at least one overlay or get() throws.
                switch (type) {
                    case 1:
                    case 7:
                        fragment.binding.collage1View.setVisibility(0);
                        fragment.binding.overlay1Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        break;
                    case 2:
                    case 5:
                        fragment.binding.collage2View.setVisibility(0);
                        fragment.binding.overlay2Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        break;
                    case 3:
                    case 6:
                        fragment.binding.collage3View.setVisibility(0);
                        fragment.binding.overlay3Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        break;
                    case 4:
                        fragment.binding.collage4View.setVisibility(0);
                        fragment.binding.collage41View.setVisibility(0);
                        fragment.binding.overlay41Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        fragment.binding.overlay42Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        break;
                    case 8:
                        fragment.binding.collage5View.setVisibility(0);
                        fragment.binding.collage51View.setVisibility(0);
                        fragment.binding.overlay51Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        fragment.binding.overlay52Thumb.setImageResource(((Number) thumbnails.get(0)).intValue());
                        break;
                    default:
                        break;
                }
                return unit;
            }
            case 20: {
                // Does the same exposure slider setup as the video fragment, for the time-lapse
                // fragment, but only while the fragment is not hidden and has a binding, a context
                // and an exposure state.
                TimeLapseFragment fragment = (TimeLapseFragment) this.target;
                if (!fragment.isHidden()) {
                    FragmentHdTimeLapseBinding binding = fragment.binding;
                    if (binding != null) {
                        Context context = fragment.getSafeContext();
                        if (context != null) {
                            ExposureState exposureState = null;
                            CameraVideoController session = fragment.cameraSession;
                            if (session != null) {
                                Camera lifecycleCamera = session.lifecycleCamera;
                                if (lifecycleCamera != null) {
                                    CameraInfo cameraInfo = lifecycleCamera.getCameraInfo();
                                    if (cameraInfo != null) {
                                        exposureState = cameraInfo.getExposureState();
                                    }
                                }
                            }
                            if (exposureState != null) {
                                Integer lower = (Integer) exposureState.getExposureCompensationRange().getLower();
                                Integer upper = (Integer) exposureState.getExposureCompensationRange().getUpper();
                                // Once the binding is known to be non-null, the brightness layout
                                // and bar are used directly without their own null checks.
                                binding.layoutBrightnessLevel.cameraBrightnessSeekbar.setMax(100);
                                int lowerValue = lower;
                                // Same truncating midpoint as the video case: -12..12 gives 0.
                                int middle = (upper.intValue() + lowerValue) / 2;
                                binding.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(50);
                                binding.layoutBrightnessLevel.cameraBrightnessSeekbar.invalidate();
                                Drawable progressDrawable = binding.layoutBrightnessLevel.cameraBrightnessSeekbar.getProgressDrawable();
                                if (progressDrawable != null) {
                                    progressDrawable.setTint(context.getColor(R.color.textSelect));
                                }
                                CameraVideoController session2 = fragment.cameraSession;
                                if (session2 != null) {
                                    // The midpoint is stored on the controller and then sent to
                                    // the camera control held in its camera field.
                                    session2.recordingMode = middle;
                                    CameraControl cameraControlRef = session2.camera;
                                    if (cameraControlRef != null) {
                                        cameraControlRef.setExposureCompensationIndex(middle);
                                    }
                                }
                                binding.layoutBrightnessLevel.cameraBrightnessSeekbar.setOnSeekBarChangeListener(new ValueSeekBarListener(fragment, upper, lower, context, 2));
                            }
                        }
                    }
                }
                return unit;
            }
            case 21:
                return initBrightnessSlider(p);
            case 22: {
                // Turns a device orientation in degrees into a snapped sensor rotation, then adds
                // the display rotation to give the fragment's frame value.
                PanoramaFragment fragment = (PanoramaFragment) this.target;
                int orientation = (Integer) p;
                // -1 is the orientation listener's unknown value, which is ignored, as is any call
                // while the fragment is detached.
                if (orientation != -1 && fragment.isAdded() && fragment.getActivity() != null) {
                    int sensorRotation = fragment.baseSensorRotation;
                    int difference;
                    // The snapped rotation only changes when there is none yet (-1) or the new
                    // reading is at least 50 degrees away around the circle. From 0, a reading of
                    // 40 keeps 0, and 350 keeps 0 since min(350, 10) = 10.
                    if (sensorRotation == -1 || (int) Math.min((double) (difference = (int) Math.abs((double) (orientation - sensorRotation))), (double) (360 - difference)) >= 50) {
                        orientation += 45;
                        // Rounds to the nearest multiple of 90 and wraps 360 to 0: 60 gives
                        // 105/90*90 = 90, and 300 gives 345/90*90 = 270.
                        sensorRotation = orientation / 90 * 90 % 360;
                    }
                    fragment.baseSensorRotation = sensorRotation;
                    Activity activity = fragment.requireActivity();
                    int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                    int displayDegrees = 0;
                    // Display rotation values 1, 2 and 3 are the 90, 180 and 270 degree constants;
                    // anything else stays 0.
                    if (rotation == 1) {
                        displayDegrees = 90;
                    } else if (rotation == 2) {
                        displayDegrees = 180;
                    } else if (rotation == 3) {
                        displayDegrees = 270;
                    }
                    // The sum can reach 540 (270 + 270) because it is not reduced modulo 360.
                    int frame = sensorRotation + displayDegrees;
                    if (fragment.frameIndex != frame) {
                        fragment.frameIndex = frame;
                    }
                }
                return unit;
            }
            default: {
                // Does the same exposure slider setup for the slow-motion fragment, running only
                // while the fragment is attached and the bound camera reports an exposure state.
                SlowMotionFragment fragment = (SlowMotionFragment) this.target;
                if (fragment.isAdded()) {
                    ExposureState exposureState = null;
                    CameraController2 controller = fragment.controller;
                    if (controller != null) {
                        Camera boundCamera = controller.boundCamera;
                        if (boundCamera != null) {
                            CameraInfo cameraInfo = boundCamera.getCameraInfo();
                            if (cameraInfo != null) {
                                exposureState = cameraInfo.getExposureState();
                            }
                        }
                    }
                    if (exposureState != null) {
                        Integer lower = (Integer) exposureState.getExposureCompensationRange().getLower();
                        Integer upper = (Integer) exposureState.getExposureCompensationRange().getUpper();
                        FragmentHdSlowMotionBinding binding = fragment.binding;
                        if (binding != null) {
                            BrightnessLayBinding layoutBrightnessLevel = binding.layoutBrightnessLevel;
                            if (layoutBrightnessLevel != null) {
                                ProgressBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                                if (cameraBrightnessSeekbar != null) {
                                    cameraBrightnessSeekbar.setMax(100);
                                }
                            }
                        }
                        FragmentHdSlowMotionBinding binding1 = fragment.binding;
                        if (binding1 != null) {
                            BrightnessLayBinding layoutBrightnessLevel = binding1.layoutBrightnessLevel;
                            if (layoutBrightnessLevel != null) {
                                CameraVerticalSeekBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                                if (cameraBrightnessSeekbar != null) {
                                    cameraBrightnessSeekbar.setProgress(50);
                                }
                            }
                        }
                        FragmentHdSlowMotionBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            BrightnessLayBinding layoutBrightnessLevel = binding2.layoutBrightnessLevel;
                            if (layoutBrightnessLevel != null) {
                                View cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                                if (cameraBrightnessSeekbar != null) {
                                    cameraBrightnessSeekbar.invalidate();
                                }
                            }
                        }
                        FragmentHdSlowMotionBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            BrightnessLayBinding layoutBrightnessLevel = binding3.layoutBrightnessLevel;
                            if (layoutBrightnessLevel != null) {
                                ProgressBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                                if (cameraBrightnessSeekbar != null) {
                                    Drawable progressDrawable2 = cameraBrightnessSeekbar.getProgressDrawable();
                                    if (progressDrawable2 != null) {
                                        // The tint colour comes from the activity, so this case
                                        // needs no separate context check.
                                        progressDrawable2.setTint(fragment.requireActivity().getColor(R.color.textSelect));
                                    }
                                }
                            }
                        }
                        CameraController2 controller2 = fragment.controller;
                        if (controller2 != null) {
                            int lowerValue = lower;
                            // The chained assignment stores the truncating midpoint on the
                            // controller's counter and uses the same number for the camera:
                            // -12..12 gives 0.
                            int middle = controller2.counter = (upper.intValue() + lowerValue) / 2;
                            CameraControl cameraControlRef2 = controller2.cameraControl;
                            if (cameraControlRef2 != null) {
                                cameraControlRef2.setExposureCompensationIndex(middle);
                            }
                        }
                        FragmentHdSlowMotionBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            BrightnessLayBinding layoutBrightnessLevel = binding4.layoutBrightnessLevel;
                            if (layoutBrightnessLevel != null) {
                                SeekBar cameraBrightnessSeekbar = layoutBrightnessLevel.cameraBrightnessSeekbar;
                                if (cameraBrightnessSeekbar != null) {
                                    // This listener takes the fragment, the bounds and 2, but no
                                    // context, unlike the listeners built in the other exposure
                                    // cases.
                                    cameraBrightnessSeekbar.setOnSeekBarChangeListener(new SeekBarListener(fragment, upper, lower, 2));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
