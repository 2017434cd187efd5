/*
 * Thin wrappers over media3's GlUtil for the video code. Each call maps GlUtil.GlException to this
 * package's GlException and keeps the cause, so callers handle one checked type. The config and
 * surface attribute arrays are meant for EglSurfaceFactory.createWindowSurface and createContext.
 */
package app.net;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import androidx.media3.common.util.GlUtil;

/** OpenGL helpers of the copied video code, done by media3's GlUtil; its failures come as GlException. */
public final class GlUtils {
    /**
     * EGL attribute names and values used in the surface attribute lists below.
     */
    private static final int EGL_GL_COLORSPACE_KHR = 0x309D;
    private static final int EGL_GL_COLORSPACE_BT2020_PQ_EXT = 0x3340;
    private static final int EGL_NONE = 0x3038;

    /**
     * Config attribute lists taken straight from GlUtil, one for 8-bit RGBA and one for 10-bit
     * colour with 2-bit alpha.
     */
    public static final int[] CONFIG_RGBA_8888 = GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_8888;
    public static final int[] CONFIG_RGBA_1010102 = GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_1010102;
    /**
     * Surface attributes must end with EGL_NONE; this list holds only the terminator, which means
     * default surface attributes.
     */
    public static final int[] SURFACE_NONE = {EGL_NONE};
    /**
     * Key-value pairs that end with EGL_NONE: the colourspace key is set to BT.2020 PQ, as HDR
     * output needs.
     */
    public static final int[] SURFACE_BT2020_PQ = {EGL_GL_COLORSPACE_KHR, EGL_GL_COLORSPACE_BT2020_PQ_EXT, EGL_NONE};

    private GlUtils() {
    }

    /**
     * Throws when the GL error flag is set; call it after GL calls whose failure should stop the
     * caller.
     */
    public static void checkGlError() throws GlException {
        try {
            GlUtil.checkGlError();
        } catch (GlUtil.GlException e) {
            throw new GlException(e.getMessage(), e);
        }
    }

    /**
     * Turns a failed check into a GlException that carries the caller's message.
     */
    public static void checkCondition(boolean condition, String message) throws GlException {
        if (!condition) {
            throw new GlException(message);
        }
    }

    public static EGLContext createContext(EGLContext sharedContext, EGLDisplay display, int openGlVersion, int[] configAttributes) throws GlException {
        try {
            return GlUtil.createEglContext(sharedContext, display, openGlVersion, configAttributes);
        } catch (GlUtil.GlException e) {
            throw new GlException(e.getMessage(), e);
        }
    }

    /** A placeholder surface for context, made current with it. */
    public static EGLSurface createFocusSurface(EGLDisplay display, EGLContext context) throws GlException {
        try {
            return GlUtil.createFocusedPlaceholderEglSurface(context, display);
        } catch (GlUtil.GlException e) {
            throw new GlException(e.getMessage(), e);
        }
    }

    /**
     * Only logs under the "GlUtils" tag; nothing is thrown.
     */
    public static void logError(String message, Throwable error) {
        Log.e("GlUtils", message, error);
    }
}
