/*
 * Two coroutine bodies share one class, and the variant picks which one runs. Variant 0 puts a
 * bitmap into the controller's GPUImage renderer and returns the filtered result, or the input
 * bitmap if rendering fails or gives an image of one pixel or less on a side. Any other variant
 * reads the filter name from the camera settings and picks a GPUImage filter. It sets the filter
 * and renders while holding the renderer's lock, records on the controller whether a filter was
 * used, and posts a FiltersAppliedEvent with the input and the filtered bitmap. Both bodies finish
 * without suspending.
 */
package app.camera;

import android.graphics.Bitmap;

import org.greenrobot.eventbus.EventBus;

import events.FiltersAppliedEvent;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import controller.CameraSettings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final CameraController controller;
    public final Bitmap bitmap;

    /**
     * Arity 2 matches the (scope, continuation) shape of a coroutine block; variant 0 selects the
     * render-and-return body, and every other value selects the filter-and-publish body.
     */
    public FilterCoroutine(int variant, Bitmap bitmap, Continuation continuation, CameraController controller) {
        super(2, continuation);
        this.variant = variant;
        this.controller = controller;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance for each start with the same bitmap and controller, mapping
        // every nonzero variant to 1, which takes the same branch below.
        switch (this.variant) {
            case 0:
                return new FilterCoroutine(0, this.bitmap, completion, this.controller);
            default:
                return new FilterCoroutine(1, this.bitmap, completion, this.controller);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates the coroutine for the given scope and runs its body at once with Unit as the
        // resumed value.
        switch (this.variant) {
            case 0:
                return ((FilterCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FilterCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // Renders the bitmap with the current filter; falls back to the input on any failure
                CameraController cameraController = this.controller;
                Bitmap bitmap = this.bitmap;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in carries a failure, before any rendering is done.
                ResultKt.throwOnFailure(result);
                try {
                    GPUImage renderer = cameraController.orientationListener;
                    if (renderer != null) {
                        // A null bitmap is not handed to the renderer.
                        if (bitmap != null) {
                            renderer.setImage(bitmap);
                        }
                    }
                    // The renderer field is read again here rather than reused, so a null at this
                    // point skips rendering, and the input bitmap is returned.
                    GPUImage renderer2 = cameraController.orientationListener;
                    if (renderer2 != null) {
                        Bitmap filtered = renderer2.getBitmapWithFilterApplied();
                        if (filtered != null) {
                            // A result of, say, 1 by 500 pixels is rejected: the throw is caught
                            // below, and the input bitmap is returned in its place.
                            if (filtered.getWidth() <= 1 || filtered.getHeight() <= 1) {
                                throw new RuntimeException("Invalid filtered bitmap");
                            }
                            bitmap = filtered;
                        }
                    }
                } catch (Exception unused) {
                }
                return bitmap;
            }
            default: {
                // Applies the filter selected in the camera settings and publishes the result
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CameraController cameraController = this.controller;
                CameraSettings cameraSettings = cameraController.cameraHost;
                Bitmap bitmap = this.bitmap;
                // The HDR flag only matters for the "Original" and unknown names, where it decides
                // whether a 0.5 exposure filter is used.
                boolean hdrEnabled = cameraController.isHdrEnabled();
                // Throws NullPointerException here if the bitmap is null, before any filter is
                // chosen.
                bitmap.getClass();
                String filterName = (String) cameraSettings.currentFilter;
                Bitmap filtered = null;
                Pair selection;
                // Matching is exact and case-sensitive, so "exposure" or "Haze" fall to the
                // default branch; a null name throws, as switching on a null String does.
                switch (filterName) {
                    case "EXPOSURE": {
                        selection = new Pair(new GPUImageExposureFilter(), null);
                        break;
                    }
                    case "Contrast": {
                        selection = new Pair(new GPUImageContrastFilter(), null);
                        break;
                    }
                    case "HAZE": {
                        selection = new Pair(new GPUImageHazeFilter(), null);
                        break;
                    }
                    case "Grayscale": {
                        selection = new Pair(new GPUImageGrayscaleFilter(), null);
                        break;
                    }
                    case "Original": {
                        // With HDR off the first element is null, which below means no filter is
                        // set and no filtered bitmap is produced.
                        GPUImageExposureFilter exposureFilter = hdrEnabled ? new GPUImageExposureFilter(0.5F) : null;
                        selection = new Pair(exposureFilter, bitmap);
                        break;
                    }
                    case "Saturation": {
                        selection = new Pair(new GPUImageSaturationFilter(), null);
                        break;
                    }
                    default: {
                        GPUImageExposureFilter exposureFilter = hdrEnabled ? new GPUImageExposureFilter(0.5F) : null;
                        selection = new Pair(exposureFilter, bitmap);
                        break;
                    }
                }
                GPUImage renderer = cameraController.orientationListener;
                Unit unit;
                // Without a renderer nothing is rendered, the initialized flag is left unchanged,
                // and no event is posted.
                if (renderer == null) {
                    unit = Unit.INSTANCE;
                } else {
                    // Holding the renderer's lock keeps setFilter and the render together against
                    // any other code that locks the same renderer object.
                    synchronized (renderer) {
                        Object filter = selection.getFirst();
                        if (filter != null) {
                            // True records that a filter was applied for this frame; the
                            // null-filter branch resets it to false.
                            cameraController.initialized = true;
                            GPUImage renderer2 = cameraController.orientationListener;
                            if (renderer2 != null) {
                                renderer2.setFilter((GPUImageFilter) filter);
                            }
                            GPUImage renderer3 = cameraController.orientationListener;
                            if (renderer3 != null) {
                                filtered = renderer3.getBitmapWithFilterApplied(bitmap);
                            }
                        } else {
                            cameraController.initialized = false;
                        }
                    }
                    // Posted after the lock is released; filtered stays null when no filter was
                    // chosen or the renderer vanished, so subscribers receive the input with a
                    // null result.
                    EventBus.getDefault().post(new FiltersAppliedEvent(this.bitmap, filtered));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
