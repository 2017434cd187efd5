/*
 * A coroutine body that saves a captured bitmap through CameraCaptureManager.saveBitmap once it is
 * launched in a CoroutineScope. create copies the captured activity, bitmap, location and file
 * into a fresh instance tied to the given continuation, and invoke creates that instance and runs
 * it at once.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraCaptureManager controller;
    public final Activity activity;
    public final Bitmap bitmap;
    public final Location location;
    public final File file;

    public ImageSaveCoroutine(CameraCaptureManager controller, File file, Activity activity, Bitmap bitmap, Location location, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine body: scope plus continuation.
        super(2, continuation);
        this.controller = controller;
        this.file = file;
        this.activity = activity;
        this.bitmap = bitmap;
        this.location = location;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each start gets its own instance with the same captured
        // data.
        return new ImageSaveCoroutine(this.controller, this.file, this.activity, this.bitmap, this.location, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ImageSaveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any file work
        // starts.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point here. The save runs to completion on the calling thread and
        // the result is always Unit.
        CameraCaptureManager.saveBitmap(this.activity, this.bitmap, this.location, this.file);
        return Unit.INSTANCE;
    }
}
