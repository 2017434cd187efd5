/*
 * Routes SeekBar changes to one of six screens, chosen by an integer type fixed at construction
 * together with an untyped target object that each case casts to its own class. Type 0 drives the
 * photo editor: the slider position is scaled into the selected filter item's min..max range and
 * written into the filter live on the GPU image view, then a render is requested. Types 1 to 4 and
 * every other value drive camera zoom: progress divided by ten becomes the zoom ratio, which is
 * pushed to the screen's controller state, its CameraX CameraControl, a zoom field on the screen
 * and its zoom level views. Only changes made by the user act; programmatic progress changes leave
 * filters and zoom untouched in every case.
 */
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
import app.camera.ui.PhotoFragment;
import app.camera.ui.SlowMotionFragment;
import timelapse.TimeLapseFragment;
import app.camera.ui.VideoCameraFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.camera.core.CameraControl;

import filters.FadeFilter;
import filters.GrainFilter;
import filters.HighlightsFilter;
import filters.ImageFilter;
import filters.ShadowsFilter;
import filters.SharpenGroupFilter;
import filters.VignetteFilter;
import filters.WarmthFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import java.util.List;

import models.FilterItem;

import app.view.ViewUtils;

/**
 * All behaviour lives in onProgressChanged, so values follow every step of a drag instead of
 * waiting for the finger to lift; the touch start and stop callbacks change no state.
 */
public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Screen the listener acts on; its runtime class must match type, because each case casts it
     * without checking, and a mismatch throws ClassCastException on the first progress change (in
     * case 0 even a programmatic one, since the cast comes before the fromUser test).
     */
    public final Object target;
    /**
     * Selects the case: 0 is FilterActivity, 1 HdCollageFragment, 2 PhotoFragment, 3
     * TimeLapseFragment, 4 VideoCameraFragment, and any other value SlowMotionFragment.
     */
    public final int type;

    /**
     * Callers must pair each type with the matching target; nothing here checks the pairing, so a
     * wrong pair surfaces only when the slider first moves.
     */
    public EditSeekBarListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Exactly one case runs per change and each returns on its own; the editor case treats
     * progress 100 as the full range, while the camera cases read progress as tenths of a zoom
     * step.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0: {
                FilterActivity filterActivity = (FilterActivity) target;
                // Acts only on user drags and only while volumeSeekBar is fully opaque, so an
                // alpha below 1.0 works as a disabled state; the float comparison is exact, so an
                // alpha of 0.99 also counts as disabled.
                if (fromUser && ((ActivityFilterBinding) filterActivity.getBinding()).volumeSeekBar.getAlpha() == 1.0f) {
                    // filterItems holds the editor's FilterItem entries and
                    // editFilterAdapter.selectedIndex marks the one being edited; an index outside
                    // the list makes get throw IndexOutOfBoundsException.
                    List filterList = filterActivity.filterItems;
                    FilterThumbAdapter adapter = filterActivity.editFilterAdapter;
                    // One typed local per filter kind, all starting null; a branch fills only its
                    // own local, and only when the view's live filter has that type, so a local
                    // still null below means the write is skipped.
                    GPUImageExposureFilter exposureFilter = null;
                    GPUImageContrastFilter contrastFilter = null;
                    GPUImageSaturationFilter saturationFilter = null;
                    ImageFilter imageFilter = null;
                    GPUImageBrightnessFilter brightnessFilter = null;
                    GPUImageSharpenFilter sharpenFilter = null;
                    GPUImagePosterizeFilter posterizeFilter = null;
                    GPUImageGammaFilter gammaFilter = null;
                    GPUImageHueFilter hueFilter = null;
                    GPUImagePixelationFilter pixelationFilter = null;
                    GPUImageHazeFilter hazeFilter = null;
                    VignetteFilter vignetteFilter = null;
                    SharpenGroupFilter sharpenGroupFilter = null;
                    WarmthFilter warmthFilter = null;
                    GPUImageWhiteBalanceFilter whiteBalanceFilter = null;
                    HighlightsFilter highlightsFilter = null;
                    ShadowsFilter shadowsFilter = null;
                    GPUImageOpacityFilter opacityFilter = null;
                    GPUImageSepiaToneFilter sepiaFilter = null;
                    GrainFilter grainFilter = null;
                    GPUImageGaussianBlurFilter blurFilter = null;
                    FadeFilter fadeFilter = null;
                    // This entry supplies the adjustable flag and the min and max bounds of the
                    // mapping.
                    FilterItem filterItem = (FilterItem) filterList.get(adapter.selectedIndex);
                    FilterThumbAdapter currentAdapter = filterActivity.editFilterAdapter;
                    // Same list entry again, read for its filter; this stored filter only decides
                    // which branch runs, while values are written to whatever filter gpuImageview
                    // currently holds.
                    GPUImageFilter selectedFilter = ((FilterItem) filterList.get(currentAdapter.selectedIndex)).filter;
                    // Items that are not adjustable ignore the slider and get no render request;
                    // adjustable items always end with requestRender on gpuImageview, even when no
                    // branch matched, so the view redraws with the values just set.
                    if (filterItem.adjustable) {
                        // Example: min -1, max 1, progress 75 gives 0.75 * 2 + -1 = 0.5; progress
                        // 0 yields min, 100 yields max, and an item whose min exceeds max runs in
                        // reverse.
                        float maxValue = filterItem.max;
                        float minValue = filterItem.min;
                        // Maps the 0..100 progress onto the filter's min..max range
                        float value = progress / 100.0f * (maxValue - minValue) + minValue;
                        // The instanceof tests run in order and the first match wins, so a filter
                        // class that extends a type listed earlier takes that earlier branch.
                        // ImageFilter keeps the value in its level field and also hands it to
                        // setUniform with levelLocation.
                        if (selectedFilter instanceof ImageFilter) {
                            // Every branch fetches the live filter from gpuImageview and checks
                            // its type again; if the view holds a different kind than the selected
                            // item, the local stays null and nothing is written.
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof ImageFilter) {
                                imageFilter = (ImageFilter) currentFilter;
                            }
                            if (imageFilter != null) {
                                imageFilter.level = value;
                                imageFilter.setUniform(value, imageFilter.levelLocation);
                            }
                        } else if (selectedFilter instanceof GPUImageSaturationFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageSaturationFilter) {
                                saturationFilter = (GPUImageSaturationFilter) currentFilter;
                            }
                            if (saturationFilter != null) {
                                saturationFilter.setSaturation(value);
                            }
                        } else if (selectedFilter instanceof GPUImageContrastFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageContrastFilter) {
                                contrastFilter = (GPUImageContrastFilter) currentFilter;
                            }
                            if (contrastFilter != null) {
                                contrastFilter.setContrast(value);
                            }
                        } else if (selectedFilter instanceof GPUImageBrightnessFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageBrightnessFilter) {
                                brightnessFilter = (GPUImageBrightnessFilter) currentFilter;
                            }
                            if (brightnessFilter != null) {
                                brightnessFilter.setBrightness(value);
                            }
                        } else if (selectedFilter instanceof GPUImageSharpenFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageSharpenFilter) {
                                sharpenFilter = (GPUImageSharpenFilter) currentFilter;
                            }
                            if (sharpenFilter != null) {
                                sharpenFilter.setSharpness(value);
                            }
                        } else if (selectedFilter instanceof GPUImagePosterizeFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImagePosterizeFilter) {
                                posterizeFilter = (GPUImagePosterizeFilter) currentFilter;
                            }
                            if (posterizeFilter != null) {
                                // The float is truncated toward zero, for example 7.9 becomes 7
                                // colour levels.
                                int levels = (int) value;
                                posterizeFilter.setColorLevels(levels);
                            }
                        } else if (selectedFilter instanceof GPUImageExposureFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageExposureFilter) {
                                exposureFilter = (GPUImageExposureFilter) currentFilter;
                            }
                            if (exposureFilter != null) {
                                exposureFilter.setExposure(value);
                            }
                        } else if (selectedFilter instanceof GPUImageGammaFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageGammaFilter) {
                                gammaFilter = (GPUImageGammaFilter) currentFilter;
                            }
                            if (gammaFilter != null) {
                                gammaFilter.setGamma(value);
                            }
                        } else if (selectedFilter instanceof GPUImageHueFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageHueFilter) {
                                hueFilter = (GPUImageHueFilter) currentFilter;
                            }
                            if (hueFilter != null) {
                                hueFilter.setHue(value);
                            }
                        } else if (selectedFilter instanceof GPUImagePixelationFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImagePixelationFilter) {
                                pixelationFilter = (GPUImagePixelationFilter) currentFilter;
                            }
                            if (pixelationFilter != null) {
                                pixelationFilter.setPixel((int) value);
                            }
                        } else if (selectedFilter instanceof GPUImageHazeFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageHazeFilter) {
                                hazeFilter = (GPUImageHazeFilter) currentFilter;
                            }
                            if (hazeFilter != null) {
                                hazeFilter.setDistance(value);
                            }
                        } else if (selectedFilter instanceof VignetteFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof VignetteFilter) {
                                vignetteFilter = (VignetteFilter) currentFilter;
                            }
                            if (vignetteFilter != null) {
                                vignetteFilter.vignetteStrength = value;
                                vignetteFilter.setUniform(value, vignetteFilter.vignetteStrengthLocation);
                            }
                        } else if (selectedFilter instanceof SharpenGroupFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof SharpenGroupFilter) {
                                sharpenGroupFilter = (SharpenGroupFilter) currentFilter;
                            }
                            if (sharpenGroupFilter != null) {
                                GPUImageSharpenFilter innerFilter = sharpenGroupFilter.sharpenFilter;
                                innerFilter.setSharpness(value);
                            }
                        } else if (selectedFilter instanceof WarmthFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof WarmthFilter) {
                                warmthFilter = (WarmthFilter) currentFilter;
                            }
                            if (warmthFilter != null) {
                                warmthFilter.warmth = value;
                                warmthFilter.setUniform(value, warmthFilter.warmthLocation);
                            }
                        } else if (selectedFilter instanceof GPUImageWhiteBalanceFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageWhiteBalanceFilter) {
                                whiteBalanceFilter = (GPUImageWhiteBalanceFilter) currentFilter;
                            }
                            if (whiteBalanceFilter != null) {
                                whiteBalanceFilter.setTemperature(value);
                            }
                        } else if (selectedFilter instanceof HighlightsFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof HighlightsFilter) {
                                highlightsFilter = (HighlightsFilter) currentFilter;
                            }
                            if (highlightsFilter != null) {
                                highlightsFilter.highlights = value;
                                highlightsFilter.setUniform(value, highlightsFilter.highlightsLocation);
                            }
                        } else if (selectedFilter instanceof ShadowsFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof ShadowsFilter) {
                                shadowsFilter = (ShadowsFilter) currentFilter;
                            }
                            if (shadowsFilter != null) {
                                shadowsFilter.shadows = value;
                                shadowsFilter.setUniform(value, shadowsFilter.shadowsLocation);
                            }
                        } else if (selectedFilter instanceof GPUImageOpacityFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageOpacityFilter) {
                                opacityFilter = (GPUImageOpacityFilter) currentFilter;
                            }
                            if (opacityFilter != null) {
                                opacityFilter.setOpacity(value);
                            }
                        } else if (selectedFilter instanceof GPUImageSepiaToneFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageSepiaToneFilter) {
                                sepiaFilter = (GPUImageSepiaToneFilter) currentFilter;
                            }
                            if (sepiaFilter != null) {
                                sepiaFilter.setIntensity(value);
                            }
                        } else if (selectedFilter instanceof GrainFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GrainFilter) {
                                grainFilter = (GrainFilter) currentFilter;
                            }
                            if (grainFilter != null) {
                                grainFilter.setGrain(value);
                            }
                        } else if (selectedFilter instanceof GPUImageGaussianBlurFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof GPUImageGaussianBlurFilter) {
                                blurFilter = (GPUImageGaussianBlurFilter) currentFilter;
                            }
                            if (blurFilter != null) {
                                blurFilter.setBlurSize(value);
                            }
                        } else if (selectedFilter instanceof FadeFilter) {
                            GPUImageFilter currentFilter = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getFilter();
                            if (currentFilter instanceof FadeFilter) {
                                fadeFilter = (FadeFilter) currentFilter;
                            }
                            if (fadeFilter != null) {
                                fadeFilter.setUniform(value, fadeFilter.fadeLocation);
                            }
                        }
                        ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.requestRender();
                        return;
                    }
                    return;
                }
                // Reached when the change came from code or the slider was dimmed.
                return;
            }
            // Zoom for HdCollageFragment; the same zoom value reaches the controller's integer
            // ratio, its label and CameraControl.
            case 1: {
                HdCollageFragment fragment = (HdCollageFragment) target;
                if (fromUser) {
                    // Example: progress 25 gives zoom 2.5, setZoomRatio(25) on the controller and
                    // the label "2x", since the label truncates; any progress below 10 is labelled
                    // "0x".
                    float zoom = progress / 10.0f;
                    // cameraController is reread and null-checked before each step, so with no
                    // controller the ratio, label and lens steps are skipped while currentZoom and
                    // the level views still update.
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
                        // When cameraControl is null only the lens zoom is skipped; the ratio and
                        // label set above still apply.
                        CameraControl cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            // CameraX takes the float directly, so 2.5 stays 2.5 here while the
                            // controller received 25.
                            cameraControl.setZoomRatio(zoom);
                        }
                    }
                    // Saved as the float zoom, not the tenths integer.
                    fragment.currentZoom = zoom;
                    // The back and front cameras keep separate level lists; zoomLevels is updated
                    // for the back camera and zoomSteps for the front, each with the same float
                    // zoom.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomLevel(fragment.zoomLevels, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomLevel(fragment.zoomSteps, zoom);
                        return;
                    }
                }
                return;
            }
            // Same zoom path as case 1 for PhotoFragment.
            case 2: {
                PhotoFragment fragment = (PhotoFragment) target;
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
                        CameraControl cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoomRatio(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // Here the back camera uses zoomSteps and the front camera photoZoomSteps.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomLevel(fragment.zoomSteps, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomLevel(fragment.photoZoomSteps, zoom);
                        return;
                    }
                }
                return;
            }
            // TimeLapseFragment keeps its camera in a CameraVideoController, whose state is held
            // in MutableStateFlow fields instead of setter calls.
            case 3: {
                TimeLapseFragment fragment = (TimeLapseFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraVideoController ratioTarget = fragment.cameraSession;
                    if (ratioTarget != null) {
                        // The integer ratio goes into minZoomRatio and is emitted on the
                        // lensFacing flow; progress 25 stores and emits 25.
                        int ratio = (int) (zoom * 10);
                        ratioTarget.minZoomRatio = ratio;
                        MutableStateFlow ratioFlow = ratioTarget.lensFacing;
                        ratioFlow.setValue(ratio);
                    }
                    CameraVideoController labelTarget = fragment.cameraSession;
                    if (labelTarget != null) {
                        // MutableStateFlow skips a value equal to its current one, so the label
                        // flow emits only when the whole part changes, for example from "1x" to
                        // "2x" as progress goes from 19 to 20.
                        String label = ((int) zoom) + "x";
                        MutableStateFlow labelFlow = labelTarget.speedLabel;
                        labelFlow.setValue(label);
                    }
                    CameraVideoController controlTarget = fragment.cameraSession;
                    if (controlTarget != null) {
                        // Here the CameraControl lives in the camera field.
                        CameraControl cameraControl = controlTarget.camera;
                        if (cameraControl != null) {
                            cameraControl.setZoomRatio(zoom);
                        }
                    }
                    // The float zoom is kept in the fragment's zoomRatio field.
                    fragment.zoomRatio = zoom;
                    // The back camera updates zoomLevels and the front camera zoomRatios.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomLevel(fragment.zoomLevels, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomLevel(fragment.zoomRatios, zoom);
                        return;
                    }
                }
                return;
            }
            // VideoCameraFragment follows the case 3 pattern with a CameraCaptureManager.
            case 4: {
                VideoCameraFragment fragment = (VideoCameraFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraCaptureManager ratioTarget = fragment.cameraSession;
                    if (ratioTarget != null) {
                        // The integer ratio is stored in minZoomRatio and emitted on the
                        // flashEnabled flow.
                        int ratio = (int) (zoom * 10);
                        ratioTarget.minZoomRatio = ratio;
                        MutableStateFlow ratioFlow = ratioTarget.flashEnabled;
                        ratioFlow.setValue(ratio);
                    }
                    CameraCaptureManager labelTarget = fragment.cameraSession;
                    if (labelTarget != null) {
                        // The label is emitted on speedLabel, which publishes only when the
                        // whole-number part changes.
                        String label = ((int) zoom) + "x";
                        MutableStateFlow labelFlow = labelTarget.speedLabel;
                        labelFlow.setValue(label);
                    }
                    CameraCaptureManager controlTarget = fragment.cameraSession;
                    if (controlTarget != null) {
                        CameraControl cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoomRatio(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // The level list here depends on isVideoSupported rather than the camera side:
                    // zoomLevels when it returns false, zoomRatios when true.
                    if (!fragment.isVideoSupported()) {
                        ViewUtils.updateZoomLevel(fragment.zoomLevels, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomLevel(fragment.zoomRatios, zoom);
                        return;
                    }
                }
                return;
            }
            // Any type other than 0 to 4 lands here and is treated as SlowMotionFragment, so an
            // unexpected type fails at this cast.
            default: {
                SlowMotionFragment fragment = (SlowMotionFragment) target;
                if (fromUser) {
                    float zoom = progress / 10.0f;
                    CameraController2 ratioTarget = fragment.controller;
                    if (ratioTarget != null) {
                        // The integer ratio is stored in zoomRatio and emitted on zoomIndexState;
                        // progress 25 gives 25 in both.
                        int ratio = (int) (zoom * 10);
                        ratioTarget.zoomRatio = ratio;
                        MutableStateFlow ratioFlow = ratioTarget.zoomIndexState;
                        ratioFlow.setValue(ratio);
                    }
                    CameraController2 labelTarget = fragment.controller;
                    if (labelTarget != null) {
                        // The label goes to zoomLabelState, "2x" for progress 25.
                        String label = ((int) zoom) + "x";
                        MutableStateFlow labelFlow = labelTarget.zoomLabelState;
                        labelFlow.setValue(label);
                    }
                    CameraController2 controlTarget = fragment.controller;
                    if (controlTarget != null) {
                        CameraControl cameraControl = controlTarget.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.setZoomRatio(zoom);
                        }
                    }
                    fragment.currentZoom = zoom;
                    // The back camera updates zoomSteps and the front camera targetFactors.
                    if (!fragment.isFrontCamera()) {
                        ViewUtils.updateZoomLevel(fragment.zoomSteps, zoom);
                        return;
                    } else {
                        ViewUtils.updateZoomLevel(fragment.targetFactors, zoom);
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int type = this.type;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
    }
}
