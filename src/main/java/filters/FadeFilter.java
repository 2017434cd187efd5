package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Washed-out look: fade 0 leaves the image unchanged, 1 lifts the blacks and flattens the contrast fully.
 */
public class FadeFilter extends GPUImageFilter {
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float fade;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp vec3 faded = color.rgb * 0.7 + vec3(0.2);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, faded, fade), color.a);\n"
            + "}";

    public int fadeLocation;

    public FadeFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        fadeLocation = GLES20.glGetUniformLocation(getProgram(), "fade");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setUniform(0.0f, fadeLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
