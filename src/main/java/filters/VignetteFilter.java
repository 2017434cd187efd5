/*
 * A GPUImage filter that darkens pixels by their distance from the image centre, scaled by
 * vignetteStrength; the strength is stored and sent once the program is initialized.
 */
package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Darkens the corners; vignetteStrength 0 leaves the image unchanged, 1 turns the far corners black.
 */
public class VignetteFilter extends GPUImageFilter {
    /**
     * Points within 0.3 of the centre keep shade 1. A corner lies about 0.707 away, where
     * smoothstep gives about 0.975, so strength 1 leaves the corners at about 2.5% brightness and
     * 0.5 leaves them at about 51%.
     */
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float vignetteStrength;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float d = distance(textureCoordinate, vec2(0.5, 0.5));\n"
            + "    lowp float shade = 1.0 - smoothstep(0.3, 0.75, d) * vignetteStrength;\n"
            + "    gl_FragColor = vec4(color.rgb * shade, color.a);\n"
            + "}";

    public float vignetteStrength;
    public int vignetteStrengthLocation;

    public VignetteFilter() {
        // Unlike the other filters here, the no-argument filter starts at half strength rather
        // than 0.
        this(0.5f);
    }

    public VignetteFilter(float vignetteStrength) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.vignetteStrength = vignetteStrength;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The location can only be looked up after super.onInit has linked the program.
        vignetteStrengthLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStrength");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setUniform(vignetteStrength, vignetteStrengthLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
