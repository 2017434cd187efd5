package compat;

import camera.CameraWrapperException;

/** Why a camera could not be used: the failed camera service call, with its reason. */
public class CameraErrorCause extends Exception {
    public final int reason;

    public CameraErrorCause(CameraWrapperException cause) {
        super(cause);
        this.reason = cause.reason;
    }
}
