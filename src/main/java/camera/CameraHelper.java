package camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Camera helpers: picks output sizes and matches capture results to requests.
 */
public class CameraHelper {
    public Executor executor;

    /** The requested size, as the output to use; mode tells what it is for. */
    public Object select(int width, int height, int mode) {
        return new Size(width, height);
    }

    /** True when the result belongs to a request tagged with the id. */
    public static boolean isResultFor(TotalCaptureResult result, int id) {
        CaptureRequest request = result.getRequest();
        Object tag = request == null ? null : request.getTag();
        return tag instanceof Integer && ((Integer) tag).intValue() == id;
    }
}
