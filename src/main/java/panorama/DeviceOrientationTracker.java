/*
 * Forwards each reading of the platform orientation listener, sampled at the normal sensor rate,
 * to a Kotlin callback; no reading arrives until enable() is called.
 */
package panorama;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands every device orientation reading (degrees, or -1 when unknown) to listener.
 */
public final class DeviceOrientationTracker extends OrientationEventListener {
    private final Function1 listener;

    public DeviceOrientationTracker(Context context, Function1 listener) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The int is boxed to an Integer for the Function1 call.
        listener.invoke(orientation);
    }
}
