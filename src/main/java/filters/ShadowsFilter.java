/*
 * A GPUImage filter that shifts only dark pixels by shadows; the value is kept in a field and sent
 * to the shader once the program is initialized.
 */
package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Brightens (above 0) or darkens (below 0) only the dark parts of the image.
 */
public class ShadowsFilter extends GPUImageFilter {
    /**
     * The weight is 1 at black and falls to 0 at luminance 0.5 (0.3/0.59/0.11 weighting), so
     * brighter pixels stay unchanged; shadows 0.4 lifts pure black to 0.2 grey.
     */
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float shadows;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float luminance = dot(color.rgb, vec3(0.3, 0.59, 0.11));\n"
            + "    lowp float weight = 1.0 - smoothstep(0.0, 0.5, luminance);\n"
            + "    gl_FragColor = vec4(clamp(color.rgb + vec3(shadows * weight * 0.5), 0.0, 1.0), color.a);\n"
            + "}";

    public float shadows;
    public int shadowsLocation;

    public ShadowsFilter() {
        this(0.0f);
    }

    public ShadowsFilter(float shadows) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.shadows = shadows;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The location can only be looked up after super.onInit has built the program.
        shadowsLocation = GLES20.glGetUniformLocation(getProgram(), "shadows");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the constructor's value to the shader.
        setUniform(shadows, shadowsLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
