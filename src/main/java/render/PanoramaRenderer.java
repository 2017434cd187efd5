/*
 * Draws the camera preview onto a GL surface and samples it for panorama stitching. The GL thread
 * makes an external texture in onSurfaceCreated, the main thread starts the preview into it, and
 * each onDrawFrame paints it through the latest transform matrix. readFrame turns the view's
 * top-left region into an NV21 buffer. The transform array is locked both by setTransform and by
 * the draw, and nothing is drawn until ready is set.
 */
package render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.camera.ui.PanoramaFragment;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.Mosaic;

/**
 * Renderer of the panorama preview. When its surface is created it makes the camera texture and
 * gives it to callback (the panorama screen), which previews the camera into it; each frame draws
 * that texture over the whole view, and readFrame reads the drawn frame back as NV21 for the Mosaic.
 */
public final class PanoramaRenderer implements GLSurfaceView.Renderer {
    private static final String VERTEX =
            "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    /**
     * Four vertices, each x, y in clip space then s, t in texture space; drawn as a triangle strip
     * they cover the whole view with the whole texture.
     */
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    /** The screen that receives the camera texture. */
    public volatile PanoramaFragment callback;
    public volatile boolean warping;
    public volatile boolean ready;

    private final float[] transform = new float[16];
    private final FloatBuffer quad;
    private int program;
    private int textureId;
    private int viewWidth;
    private int viewHeight;

    public PanoramaRenderer() {
        android.opengl.Matrix.setIdentityM(transform, 0);
        // GL reads vertex data from a direct buffer in native byte order: 16 floats of 4 bytes is
        // 64 bytes, and position is reset so reads start at the first vertex.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    /**
     * A null array or one shorter than 16 is ignored and the previous matrix stays; the copy holds
     * the draw's lock, so a frame never sees half a matrix.
     */
    public void setTransform(float[] matrix) {
        if (matrix != null && matrix.length >= 16) {
            synchronized (transform) {
                System.arraycopy(matrix, 0, transform, 0, 16);
            }
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = link(VERTEX, FRAGMENT);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // callback is read once, so the texture and the posted start go to the same screen even if
        // callback changes meanwhile; with no screen no texture is made and nothing previews.
        PanoramaFragment fragment = callback;
        if (fragment != null) {
            SurfaceTexture texture = new SurfaceTexture(textureId);
            fragment.surfaceTexture = texture;
            texture.setOnFrameAvailableListener(fragment);
            // The preview starts on the main thread, and only if the screen is still added and not
            // paused when the post runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fragment.isAdded() && !fragment.paused) {
                    fragment.startPreview();
                }
            });
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The clear runs on every frame, so the view stays black until ready is set and the
        // program exists; program 0 means no program was made.
        if (!ready || program == 0) {
            return;
        }
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        // Both attributes read one buffer with a 16-byte stride, four floats per vertex: positions
        // start at float 0 and, after position(2), texture coordinates at float 2.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        synchronized (transform) {
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transform, 0);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * Reads the drawn frame (the mosaic's frame size from the view's top-left, clipped to the view)
     * and hands it to the Mosaic as NV21. Runs on the GL thread.
     */
    public void readFrame() {
        int w = Mosaic.getFrameWidth();
        int h = Mosaic.getFrameHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int rw = Math.min(w, viewWidth);
        int rh = Math.min(h, viewHeight);
        // NV21 holds w*h luma bytes then w*h/2 chroma bytes; 640x480 gives 307200 plus 153600,
        // 460800 in all. Chroma starts at 128 and luma outside the clipped area stays 0.
        byte[] nv21 = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        if (rw > 0 && rh > 0) {
            ByteBuffer rgba = ByteBuffer.allocateDirect(rw * rh * 4).order(ByteOrder.nativeOrder());
            // GL's origin is bottom-left, so starting at viewHeight - rh reads the top rh rows of
            // the view.
            GLES20.glReadPixels(0, viewHeight - rh, rw, rh, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
            for (int y = 0; y < rh; y++) {
                // GL rows run bottom-up.
                int src = (rh - 1 - y) * rw * 4;
                for (int x = 0; x < rw; x++) {
                    int r = rgba.get(src + x * 4) & 0xFF;
                    int g = rgba.get(src + x * 4 + 1) & 0xFF;
                    int b = rgba.get(src + x * 4 + 2) & 0xFF;
                    // Fixed-point weights scaled by 256, rounded by +128 before the shift: white
                    // 255,255,255 gives (56100+128)>>8 = 219, plus 16 is 235; black gives 16.
                    nv21[y * w + x] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                    // Only the top-left pixel of each 2x2 block writes its chroma pair, and grey
                    // gives 128 for both; with w 640, y 2, x 4 the pair sits at 307200 + 640 + 4 =
                    // 307844.
                    if ((y & 1) == 0 && (x & 1) == 0) {
                        int uv = w * h + (y / 2) * w + x;
                        nv21[uv] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                        nv21[uv + 1] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                    }
                }
            }
        }
        Mosaic.setGpuFrame(nv21);
    }

    private static int link(String vertexSource, String fragmentSource) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
