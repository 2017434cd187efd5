package app.camera;

import android.graphics.Bitmap;

import ek.EventBus;

import f8.FiltersAppliedEvent;

import hi.ContrastFilter;
import hi.ExposureFilter;
import hi.GlFilter;
import hi.GlFilterRenderer;
import hi.GlRenderer;
import hi.GrayscaleFilter;
import hi.HazeFilter;
import hi.SaturationFilter;

import hj.CoroutineScope;

import ji.Pair;
import ji.Unit;

import kb.CameraSettings;

import coroutine.context.Continuation;

import oi.CoroutineSingletons;

import pi.SuspendLambda;

import app.future.WorkerTask;

import core.PrefsManager;

import wi.Function2;

import xe.RenderTask;

/**
 * Variant 0 renders the bitmap through the current filter and returns it. Any other variant
 * applies the filter named in camera settings and posts the outcome.
 */
public final class FilterCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final CameraController controller;
    public final Bitmap bitmap;

    public FilterCoroutine(int variant, Bitmap bitmap, Continuation continuation, CameraController controller) {
        super(2, continuation);
        this.variant = variant;
        this.controller = controller;
        this.bitmap = bitmap;
    }

    /**
     * Copies keep this variant, except that every non-zero value becomes 1, which behaves the same
     * way.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new FilterCoroutine(0, this.bitmap, completion, this.controller);
            default:
                return new FilterCoroutine(1, this.bitmap, completion, this.controller);
        }
    }

    /**
     * Each call starts a fresh copy bound to the new completion rather than reusing this instance.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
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
                // The input is returned unchanged whenever rendering fails or yields nothing
                // usable.
                Bitmap bitmap = this.bitmap;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                PrefsManager.throwOnFailure(result);
                try {
                    // Each step re-reads the renderer field and skips itself when that field is
                    // null.
                    GlRenderer renderer = cameraController.orientationListener;
                    if (renderer != null) {
                        renderer.inputBitmap = bitmap;
                        GlFilterRenderer filterRenderer = renderer.filterRenderer;
                        filterRenderer.getClass();
                        // A null bitmap is still stored as input but is not posted to the filter
                        // renderer.
                        if (bitmap != null) {
                            filterRenderer.post(new WorkerTask(3, filterRenderer, bitmap, false));
                        }
                        renderer.render();
                    }
                    GlRenderer renderer2 = cameraController.orientationListener;
                    if (renderer2 != null) {
                        Bitmap filtered = renderer2.process(renderer2.inputBitmap);
                        if (filtered != null) {
                            // A result of 1 pixel or less in either dimension is rejected by
                            // throwing, and the catch then returns the input.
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
                PrefsManager.throwOnFailure(result);
                CameraController cameraController = this.controller;
                CameraSettings cameraSettings = cameraController.cameraHost;
                Bitmap bitmap = this.bitmap;
                boolean hdrEnabled = cameraController.isHdrEnabled();
                // Fails fast with a NullPointerException if no bitmap was given.
                bitmap.getClass();
                // Names are matched case-sensitively in mixed case. A null name throws, and an
                // unknown name is treated like "Original".
                String filterName = (String) cameraSettings.filterName;
                Bitmap filtered = null;
                Pair selection;
                switch (filterName) {
                    case "EXPOSURE": {
                        selection = new Pair(new ExposureFilter(), null);
                        break;
                    }
                    case "Contrast": {
                        selection = new Pair(new ContrastFilter(), null);
                        break;
                    }
                    case "HAZE": {
                        selection = new Pair(new HazeFilter(), null);
                        break;
                    }
                    case "Grayscale": {
                        selection = new Pair(new GrayscaleFilter(1), null);
                        break;
                    }
                    case "Original": {
                        // Original sets an ExposureFilter(0.5F) only when HDR is on; otherwise no
                        // filter is set.
                        ExposureFilter exposureFilter = hdrEnabled ? new ExposureFilter(0.5F) : null;
                        selection = new Pair(exposureFilter, bitmap);
                        break;
                    }
                    case "Saturation": {
                        selection = new Pair(new SaturationFilter(), null);
                        break;
                    }
                    default: {
                        ExposureFilter exposureFilter = hdrEnabled ? new ExposureFilter(0.5F) : null;
                        selection = new Pair(exposureFilter, bitmap);
                        break;
                    }
                }
                GlRenderer renderer = cameraController.orientationListener;
                Unit unit;
                if (renderer == null) {
                    unit = Unit.INSTANCE;
                } else {
                    // The filter change and processing happen under the renderer lock, so other
                    // users of that lock see them as one step.
                    synchronized (renderer) {
                        Object filter = selection.first;
                        // Without a filter, initialized is cleared and filtered stays null.
                        if (filter != null) {
                            cameraController.initialized = true;
                            GlRenderer renderer2 = cameraController.orientationListener;
                            if (renderer2 != null) {
                                GlFilter glFilter = renderer2.filter = (GlFilter) filter;
                                GlFilterRenderer filterRenderer = renderer2.filterRenderer;
                                filterRenderer.getClass();
                                filterRenderer.post(new RenderTask(2, filterRenderer, glFilter, false));
                                renderer2.render();
                            }
                            GlRenderer renderer3 = cameraController.orientationListener;
                            if (renderer3 != null) {
                                filtered = renderer3.process(bitmap);
                            }
                        } else {
                            cameraController.initialized = false;
                        }
                    }
                    // The event carries the original bitmap, with null as the result when no
                    // filter ran. No event is posted when there is no renderer.
                    EventBus.getDefault().post(new FiltersAppliedEvent(this.bitmap, filtered));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
