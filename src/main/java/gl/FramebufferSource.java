package gl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import app.net.GlException;

/** Makes the GL objects a video frame processor draws with. */
public interface FramebufferSource {
    EGLContext createEglContext(EGLDisplay display, int openGlVersion, int[] configAttributes) throws GlException;

    EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInputSurface) throws GlException;

    /** Makes a placeholder surface for context and makes both current. */
    EGLSurface createPlaceholderSurface(EGLDisplay display, EGLContext context) throws GlException;

    /** Attaches texture texId (width x height) to a new framebuffer. */
    FramebufferHandle createFramebuffer(int texId, int width, int height) throws GlException;
}
