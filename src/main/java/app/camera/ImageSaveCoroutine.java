package app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;

import java.io.File;

/**
 * Coroutine that saves a bitmap through CameraCaptureManager.saveBitmap. It keeps every input so
 * create can build a fresh instance for each continuation.
 */
public final class ImageSaveCoroutine extends pi.i_2 implements wi.p_2 {
    public final CameraCaptureManager controller;
    public final Activity activity;
    public final Bitmap bitmap;
    public final Location location;
    public final File file;

    public ImageSaveCoroutine(CameraCaptureManager controller, File file, Activity activity, Bitmap bitmap, Location location, ni.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.file = file;
        this.activity = activity;
        this.bitmap = bitmap;
        this.location = location;
    }

    @Override
    public final ni.c_2 create(Object value, ni.c_2 continuation) {
        return new ImageSaveCoroutine(this.controller, this.file, this.activity, this.bitmap, this.location, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance and runs its body at once with unit as input.
        return ((ImageSaveCoroutine) create((hj.u_2) coroutineScope, (ni.c_2) continuation)).invokeSuspend(ji.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oi.a_2 coroutineSingletons = oi.a_2.COROUTINE_SUSPENDED;
        r9.b_2.D(obj);
        // There is no suspension point here. The save runs to completion on the calling thread and
        // the result is always ji.u_2.a.
        this.controller.saveBitmap(this.activity, this.bitmap, this.location, this.file);
        return ji.u_2.a;
    }
}
