// Stands in for the device's cameras behind CameraManager: a back and a front camera, described as a camera HAL
// describes them (hardware level, stream sizes, 3A modes, sensor, zoom), installed when the app first asks for them.
package host.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@Implements(CameraManager.class)
public class HostCameraManager extends ShadowCameraManager {
    /** HAL pixel formats of the stream map: BLOB (JPEG), YCbCr_420_888, IMPLEMENTATION_DEFINED (PRIVATE). */
    static final int HAL_BLOB = 0x21, HAL_YUV = 0x23, HAL_PRIVATE = 0x22;
    static final int[][] SIZES = {{1920, 1440}, {1920, 1080}, {1280, 960}, {1280, 720}, {640, 480}, {320, 240}};

    @Override
    @Implementation
    protected String[] getCameraIdList() throws CameraAccessException {
        String[] ids = super.getCameraIdList();
        if (ids.length > 0) return ids;
        addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK));
        addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT));
        return super.getCameraIdList();
    }

    @Override
    @Implementation
    protected CameraCharacteristics getCameraCharacteristics(String cameraId) {
        try {
            getCameraIdList();
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return super.getCameraCharacteristics(cameraId);
    }

    static StreamConfigurationMap streamMap() {
        int[] formats = {HAL_BLOB, HAL_YUV, HAL_PRIVATE};
        StreamConfiguration[] cfg = new StreamConfiguration[formats.length * SIZES.length];
        StreamConfigurationDuration[] min = new StreamConfigurationDuration[cfg.length];
        StreamConfigurationDuration[] stall = new StreamConfigurationDuration[cfg.length];
        int i = 0;
        for (int f : formats) {
            for (int[] s : SIZES) {
                cfg[i] = new StreamConfiguration(f, s[0], s[1], false);
                min[i] = new StreamConfigurationDuration(f, s[0], s[1], 33_333_333L);
                stall[i] = new StreamConfigurationDuration(f, s[0], s[1], f == HAL_BLOB ? 100_000_000L : 0L);
                i++;
            }
        }
        return new StreamConfigurationMap(cfg, min, stall, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, true);
    }

    static CameraCharacteristics characteristics(int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, facing == CameraMetadata.LENS_FACING_FRONT ? 270 : 90);
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap());
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1440));
        s.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(1920, 1440));
        s.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(6.4f, 4.8f));
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
        s.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[] {new Range<>(15, 30), new Range<>(30, 30)});
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {0, 1, 2, 3});
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {0, 1, 3, 4});
        s.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {0, 1});
        s.set(CameraCharacteristics.CONTROL_AVAILABLE_MODES, new int[] {0, 1});
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 6));
        s.set(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE, true);
        s.set(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE, true);
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing != CameraMetadata.LENS_FACING_FRONT);
        s.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f);
        s.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {4.0f});
        s.set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, new int[] {0});
        s.set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, new int[] {0});
        s.set(CameraCharacteristics.SYNC_MAX_LATENCY, 0);
        s.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN);
        return c;
    }
}
