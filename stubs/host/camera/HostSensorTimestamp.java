// Stands in for the camera HAL's sensor timestamp source (android.sensor.info.timestampSource, a key every HAL
// reports): a camera description that leaves it out reads as UNKNOWN, timestamps on the uptime clock, which is what
// CameraX's video pipeline asks for.
package host.camera;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.reflector.ForType;

@Implements(CameraCharacteristics.class)
public class HostSensorTimestamp extends ShadowCameraCharacteristics {
    @RealObject CameraCharacteristics characteristics;

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T> T get(CameraCharacteristics.Key<T> key) {
        T value = reflector(Real.class, characteristics).get(key);
        if (value == null && CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE.equals(key)) {
            return (T) Integer.valueOf(CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN);
        }
        return value;
    }

    @ForType(CameraCharacteristics.class)
    interface Real {
        @org.robolectric.util.reflector.Direct
        <T> T get(CameraCharacteristics.Key<T> key);
    }
}
