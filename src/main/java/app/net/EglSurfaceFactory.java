/*
 * Creates an EGL window surface for a display. It picks the first config matching the caller's
 * attributes and turns either EGL failure into a GlException, so callers never receive
 * EGL_NO_SURFACE.
 */
package app.net;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Makes EGL window surfaces. */
public final class EglSurfaceFactory {
    private EglSurfaceFactory() {
    }

    /** A window surface for surface with the first config matching configAttributes. */
    public static EGLSurface createWindowSurface(EGLDisplay display, Object surface, int[] configAttributes, int[] surfaceAttributes) throws GlException {
        // Room for a single config; count receives how many matched.
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // A successful call that matches nothing leaves count[0] at 0, which is treated as a
        // failure too.
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] <= 0) {
            throw new GlException("eglChooseConfig failed");
        }
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, surfaceAttributes, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            // The EGL error code is shown in hex to help when reading the log.
            throw new GlException("eglCreateWindowSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return eglSurface;
    }
}
