package encoder;

import app.future.CameraCallback;

/**
 * Told the outcome of an encoder future (onSuccess or onFailure of CameraCallback).
 */
public interface RetryTask extends CameraCallback {
}
