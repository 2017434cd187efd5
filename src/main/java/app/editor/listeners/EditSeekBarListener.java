package app.editor.listeners;

import android.widget.SeekBar;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFilterBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;

import app.adapter.FilterThumbAdapter;
import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.CameraController2;
import app.camera.CameraVideoController;
import app.camera.ui.HdCollageFragment;
import app.camera.ui.HdPhotoFragment;
import app.camera.ui.SlowMotionFragment;
import app.camera.ui.TimeLapseFragment;
import app.camera.ui.VideoCameraFragment;
import app.flow.ZoomFlow;

import control.CameraControlRef;

import filters.BlurFilter;
import filters.BrightnessFilter;
import filters.ContrastFilter;
import filters.ExposureFilter;
import filters.FadeFilter;
import filters.GammaFilter;
import filters.GlFilter;
import filters.GrainFilter;
import filters.HazeFilter;
import filters.HighlightsFilter;
import filters.HueFilter;
import filters.ImageFilter;
import filters.OpacityFilter;
import filters.PixelationFilter;
import filters.PosterizeFilter;
import filters.SaturationFilter;
import filters.SepiaFilter;
import filters.ShadowsFilter;
import filters.SharpenFilter;
import filters.SharpenGroupFilter;
import filters.VignetteFilter;
import filters.WarmthFilter;
import filters.WhiteBalanceFilter;

import java.util.List;

import models.FilterItem;

import utils.ViewUtils;

/**
 * One listener serves six seek bars. The type picks the screen and must match the target's class:
 * 0 FilterActivity, 1 HdCollageFragment, 2 HdPhotoFragment, 3 TimeLapseFragment, 4
 * VideoCameraFragment, and any other value SlowMotionFragment. A mismatch throws
 * ClassCastException on the first progress change.
 */
public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Object target;
    public final int type;

    /**
     * The target is stored as Object and cast per type later, so nothing is checked here.
     */
    public EditSeekBarListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch acts only when fromUser is true. Programmatic setProgress calls therefore
     * change nothing and can be used to sync the bar without pushing a value back.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0: {
                FilterActivity filterActivity = (FilterActivity) target;
                // The edit bar acts only at alpha exactly 1.0f, so a dimmed bar is inert even
                // while the user drags it. This is an exact float comparison; any other alpha,
                // such as 0.99f, counts as disabled.
                if (fromUser && ((ActivityFilterBinding) filterActivity.getBinding()).volumeSeekBar.getAlpha() == 1.0f) {
                    List filterList = filterActivity.filterList;
                    FilterThumbAdapter adapter = filterActivity.editFilterAdapter;
                    ExposureFilter exposureFilter = null;
                    ContrastFilter contrastFilter = null;
                    SaturationFilter saturationFilter = null;
                    ImageFilter imageFilter = null;
                    BrightnessFilter brightnessFilter = null;
                    SharpenFilter sharpenFilter = null;
                    PosterizeFilter posterizeFilter = null;
                    GammaFilter gammaFilter = null;
                    HueFilter hueFilter = null;
                    PixelationFilter pixelationFilter = null;
                    HazeFilter hazeFilter = null;
                    VignetteFilter vignetteFilter = null;
                    SharpenGroupFilter sharpenGroupFilter = null;
                    WarmthFilter warmthFilter = null;
                    WhiteBalanceFilter whiteBalanceFilter = null;
                    HighlightsFilter highlightsFilter = null;
                    ShadowsFilter shadowsFilter = null;
                    OpacityFilter opacityFilter = null;
                    SepiaFilter sepiaFilter = null;
                    GrainFilter grainFilter = null;
                    BlurFilter blurFilter = null;
                    FadeFilter fadeFilter = null;
                    // The adapter's selectedIndex must be a valid position in filterList, or get
                    // throws IndexOutOfBoundsException. Both lookups read the same field, so
                    // filterItem and selectedFilter come from the same entry.
                    FilterItem filterItem = (FilterItem) filterList.get(adapter.selectedIndex);
                    FilterThumbAdapter currentAdapter = filterActivity.editFilterAdapter;
                    GlFilter selectedFilter = ((FilterItem) filterList.get(currentAdapter.selectedIndex)).filter;
                    // Items that are not adjustable ignore the bar entirely, and no render is
                    // requested for them.
                    if (filterItem.adjustable) {
                        // Worked example of the mapping below: min -1, max 1, progress 75 gives
                        // 0.75 * 2 - 1 = 0.5. The mapping assumes the bar tops out at 100. A
                        // larger progress would push value past maxValue, because nothing clamps
                        // it.
                        float maxValue = filterItem.maxValue;
                        float minValue = filterItem.minValue;
                        // Maps the 0..100 progress onto the filter's min..max range
                        float value = progress / 100.0f * (maxValue - minValue) + minValue;
                        // The branch is picked by the selected item's filter type, but the value
                        // is written to the filter currently installed in gpuImageview. If that
                        // filter is of another type, the local stays null and nothing is written,
                        // yet a render is still requested. The first matching instanceof wins, so
                        // a subclass must be tested before its parent.
                        if (selectedFilter instanceof ImageFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof ImageFilter) {
                                imageFilter = (ImageFilter) currentFilter;
                            }
                            if (imageFilter != null) {
                                // The field and the shader uniform are updated together. Setting
                                // only one would leave them disagreeing.
                                imageFilter.level = value;
                                imageFilter.setUniform(value, imageFilter.levelLocation);
                            }
                        } else if (selectedFilter instanceof SaturationFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof SaturationFilter) {
                                saturationFilter = (SaturationFilter) currentFilter;
                            }
                            if (saturationFilter != null) {
                                saturationFilter.saturation = value;
                                saturationFilter.setUniform(value, saturationFilter.saturationLocation);
                            }
                        } else if (selectedFilter instanceof ContrastFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof ContrastFilter) {
                                contrastFilter = (ContrastFilter) currentFilter;
                            }
                            if (contrastFilter != null) {
                                contrastFilter.contrast = value;
                                contrastFilter.setUniform(value, contrastFilter.contrastLocation);
                            }
                        } else if (selectedFilter instanceof BrightnessFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof BrightnessFilter) {
                                brightnessFilter = (BrightnessFilter) currentFilter;
                            }
                            if (brightnessFilter != null) {
                                brightnessFilter.brightness = value;
                                brightnessFilter.setUniform(value, brightnessFilter.brightnessLocation);
                            }
                        } else if (selectedFilter instanceof SharpenFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof SharpenFilter) {
                                sharpenFilter = (SharpenFilter) currentFilter;
                            }
                            if (sharpenFilter != null) {
                                sharpenFilter.sharpness = value;
                                sharpenFilter.setUniform(value, sharpenFilter.sharpnessLocation);
                            }
                        } else if (selectedFilter instanceof PosterizeFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof PosterizeFilter) {
                                posterizeFilter = (PosterizeFilter) currentFilter;
                            }
                            if (posterizeFilter != null) {
                                // The float is truncated toward zero, for example 7.9 becomes 7
                                // colour levels. The same int is used for both the field and the
                                // uniform.
                                int levels = (int) value;
                                posterizeFilter.colorLevels = levels;
                                posterizeFilter.setUniform(levels, posterizeFilter.colorLevelsLocation);
                            }
                        } else if (selectedFilter instanceof ExposureFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof ExposureFilter) {
                                exposureFilter = (ExposureFilter) currentFilter;
                            }
                            if (exposureFilter != null) {
                                // Exposure goes through its setter instead of the
                                // field-plus-uniform pair used by most branches.
                                exposureFilter.setExposure(value);
                            }
                        } else if (selectedFilter instanceof GammaFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GammaFilter) {
                                gammaFilter = (GammaFilter) currentFilter;
                            }
                            if (gammaFilter != null) {
                                gammaFilter.setGamma(value);
                            }
                        } else if (selectedFilter instanceof HueFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof HueFilter) {
                                hueFilter = (HueFilter) currentFilter;
                            }
                            if (hueFilter != null) {
                                hueFilter.hue = value;
                                hueFilter.setUniform(value, hueFilter.hueLocation);
                            }
                        } else if (selectedFilter instanceof PixelationFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof PixelationFilter) {
                                pixelationFilter = (PixelationFilter) currentFilter;
                            }
                            if (pixelationFilter != null) {
                                // The pixel size is truncated like posterize levels: 12.6 becomes
                                // 12.
                                pixelationFilter.setPixelSize((int) value);
                            }
                        } else if (selectedFilter instanceof HazeFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof HazeFilter) {
                                hazeFilter = (HazeFilter) currentFilter;
                            }
                            if (hazeFilter != null) {
                                hazeFilter.distance = value;
                                hazeFilter.setUniform(value, hazeFilter.distanceLocation);
                            }
                        } else if (selectedFilter instanceof VignetteFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof VignetteFilter) {
                                vignetteFilter = (VignetteFilter) currentFilter;
                            }
                            if (vignetteFilter != null) {
                                vignetteFilter.vignetteStrength = value;
                                vignetteFilter.setUniform(value, vignetteFilter.vignetteStrengthLocation);
                            }
                        } else if (selectedFilter instanceof SharpenGroupFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof SharpenGroupFilter) {
                                sharpenGroupFilter = (SharpenGroupFilter) currentFilter;
                            }
                            if (sharpenGroupFilter != null) {
                                // The group itself has no level. The value goes to its inner
                                // sharpen stage.
                                SharpenFilter innerFilter = sharpenGroupFilter.sharpenFilter;
                                innerFilter.sharpness = value;
                                innerFilter.setUniform(value, innerFilter.sharpnessLocation);
                            }
                        } else if (selectedFilter instanceof WarmthFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof WarmthFilter) {
                                warmthFilter = (WarmthFilter) currentFilter;
                            }
                            if (warmthFilter != null) {
                                warmthFilter.warmth = value;
                                warmthFilter.setUniform(value, warmthFilter.warmthLocation);
                            }
                        } else if (selectedFilter instanceof WhiteBalanceFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof WhiteBalanceFilter) {
                                whiteBalanceFilter = (WhiteBalanceFilter) currentFilter;
                            }
                            if (whiteBalanceFilter != null) {
                                whiteBalanceFilter.setTemperature(value);
                            }
                        } else if (selectedFilter instanceof HighlightsFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof HighlightsFilter) {
                                highlightsFilter = (HighlightsFilter) currentFilter;
                            }
                            if (highlightsFilter != null) {
                                highlightsFilter.highlights = value;
                                highlightsFilter.setUniform(value, highlightsFilter.highlightsLocation);
                            }
                        } else if (selectedFilter instanceof ShadowsFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof ShadowsFilter) {
                                shadowsFilter = (ShadowsFilter) currentFilter;
                            }
                            if (shadowsFilter != null) {
                                shadowsFilter.shadows = value;
                                shadowsFilter.setUniform(value, shadowsFilter.shadowsLocation);
                            }
                        } else if (selectedFilter instanceof OpacityFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof OpacityFilter) {
                                opacityFilter = (OpacityFilter) currentFilter;
                            }
                            if (opacityFilter != null) {
                                opacityFilter.opacity = value;
                                opacityFilter.setUniform(value, opacityFilter.opacityLocation);
                            }
                        } else if (selectedFilter instanceof SepiaFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof SepiaFilter) {
                                sepiaFilter = (SepiaFilter) currentFilter;
                            }
                            if (sepiaFilter != null) {
                                sepiaFilter.intensity = value;
                                sepiaFilter.setUniform(value, sepiaFilter.intensityLocation);
                            }
                        } else if (selectedFilter instanceof GrainFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GrainFilter) {
                                grainFilter = (GrainFilter) currentFilter;
                            }
                            if (grainFilter != null) {
                                grainFilter.setGrain(value);
                            }
                        } else if (selectedFilter instanceof BlurFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof BlurFilter) {
                                blurFilter = (BlurFilter) currentFilter;
                            }
                            if (blurFilter != null) {
                                blurFilter.setBlurSize(value);
                            }
                        } else if (selectedFilter instanceof FadeFilter) {
                            GlFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof FadeFilter) {
                                fadeFilter = (FadeFilter) currentFilter;
                            }
                            if (fadeFilter != null) {
                                // Fade updates only the uniform; no field on the filter is stored.
                                fadeFilter.setUniform(value, fadeFilter.fadeLocation);
                            }
                        }
                        ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.requestRender();
                        return;
                    }
                    return;
                }
                return;
            }
            // Zoom is tenths of the progress. Progress 25 gives 2.5x, ratio (int)(2.5 * 10) = 25,
            // and label "2x" because the label truncates. Below 10 the label reads "0x".
            case 1: {
                HdCollageFragment fragment = (HdCollageFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraController ratioTarget = fragment.cameraController;
                    // The controller field is re-read and null-checked for each step. A null
                    // controller skips that step but not the rest, and currentZoom and the
                    // selection are still updated.
                    if (ratioTarget != null) {
                        ratioTarget.setZoomRatio((int) (zoom * 10));
                    }
                    CameraController labelTarget = fragment.cameraController;
                    if (labelTarget != null) {
                        labelTarget.setZoomLabel(((int) zoom) + "x");
                    }
                    CameraController controlTarget = fragment.cameraController;
                    if (controlTarget != null) {
                        CameraControlRef cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoom(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // The back and front cameras highlight their zoom from different step lists.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomSelection(fragment.zoomLevels, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomSelection(fragment.zoomSteps, zoom);
                        return;
                    }
                }
                return;
            }
            case 2: {
                HdPhotoFragment fragment = (HdPhotoFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraController ratioTarget = fragment.cameraController;
                    if (ratioTarget != null) {
                        ratioTarget.setZoomRatio((int) (zoom * 10));
                    }
                    CameraController labelTarget = fragment.cameraController;
                    if (labelTarget != null) {
                        labelTarget.setZoomLabel(((int) zoom) + "x");
                    }
                    CameraController controlTarget = fragment.cameraController;
                    if (controlTarget != null) {
                        CameraControlRef cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoom(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // As in the collage case, each camera direction has its own step list to
                    // highlight.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomSelection(fragment.zoomSteps, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomSelection(fragment.photoZoomSteps, zoom);
                        return;
                    }
                }
                return;
            }
            case 3: {
                TimeLapseFragment fragment = (TimeLapseFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraVideoController ratioTarget = fragment.cameraSession;
                    if (ratioTarget != null) {
                        // The ratio is stored in minZoomRatio and also published through
                        // lensFacing.updateState, so both hold the same tenths value.
                        int ratio = (int) (zoom * 10);
                        ratioTarget.minZoomRatio = ratio;
                        ZoomFlow ratioFlow = ratioTarget.lensFacing;
                        ratioFlow.updateState(null, ratio);
                    }
                    CameraVideoController labelTarget = fragment.cameraSession;
                    if (labelTarget != null) {
                        String label = ((int) zoom) + "x";
                        ZoomFlow labelFlow = labelTarget.speedLabel;
                        labelFlow.updateState(null, label);
                    }
                    CameraVideoController controlTarget = fragment.cameraSession;
                    if (controlTarget != null) {
                        CameraControlRef cameraControl = controlTarget.camera;
                        if (cameraControl != null) {
                            cameraControl.setZoom(zoom);
                        }
                    }
                    fragment.zoomRatio = zoom;
                    // The step list to highlight depends on the camera direction.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomSelection(fragment.zoomLevels, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomSelection(fragment.zoomRatios, zoom);
                        return;
                    }
                }
                return;
            }
            case 4: {
                VideoCameraFragment fragment = (VideoCameraFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraCaptureManager ratioTarget = fragment.cameraSession;
                    if (ratioTarget != null) {
                        // Same tenths ratio as the other cases, published through
                        // flashEnabled.updateState after being stored in minZoomRatio.
                        int ratio = (int) (zoom * 10);
                        ratioTarget.minZoomRatio = ratio;
                        ZoomFlow ratioFlow = ratioTarget.flashEnabled;
                        ratioFlow.updateState(null, ratio);
                    }
                    CameraCaptureManager labelTarget = fragment.cameraSession;
                    if (labelTarget != null) {
                        String label = ((int) zoom) + "x";
                        ZoomFlow labelFlow = labelTarget.speedLabel;
                        labelFlow.updateState(null, label);
                    }
                    CameraCaptureManager controlTarget = fragment.cameraSession;
                    if (controlTarget != null) {
                        CameraControlRef cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoom(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // This screen chooses its step list by isVideoSupported rather than by camera
                    // direction.
                    if (!fragment.isVideoSupported()) {
                        ViewUtils.updateZoomSelection(fragment.zoomLevels, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomSelection(fragment.zoomRatios, zoom);
                        return;
                    }
                }
                return;
            }
            default: {
                SlowMotionFragment fragment = (SlowMotionFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraController2 ratioTarget = fragment.controller;
                    if (ratioTarget != null) {
                        // The controller keeps the tenths ratio in zoomRatio and publishes the
                        // same value through zoomIndexState.
                        int ratio = (int) (zoom * 10);
                        ratioTarget.zoomRatio = ratio;
                        ZoomFlow ratioFlow = ratioTarget.zoomIndexState;
                        ratioFlow.updateState(null, ratio);
                    }
                    CameraController2 labelTarget = fragment.controller;
                    if (labelTarget != null) {
                        String label = ((int) zoom) + "x";
                        ZoomFlow labelFlow = labelTarget.zoomLabelState;
                        labelFlow.updateState(null, label);
                    }
                    CameraController2 controlTarget = fragment.controller;
                    if (controlTarget != null) {
                        CameraControlRef cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoom(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // The step list to highlight depends on the camera direction.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomSelection(fragment.zoomSteps, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomSelection(fragment.targetFactors, zoom);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Starting a drag does nothing; all work happens per progress change.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int type = this.type;
    }

    /**
     * Ending a drag does nothing; the last progress change has already been applied.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
    }
}
