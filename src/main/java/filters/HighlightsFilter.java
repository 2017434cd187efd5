/*
 * A GPUImage filter that shifts only bright pixels by highlights; the value is kept in a field and
 * sent to the shader once the program is initialized.
 */
package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Brightens (above 0) or darkens (below 0) only the bright parts of the image.
 */
public class HighlightsFilter extends GPUImageFilter {
    /**
     * Luminance weights red, green and blue by 0.3, 0.59 and 0.11. Pixels at or below 0.5 get
     * weight 0 and stay unchanged, while white gets weight 1, so highlights -0.4 turns white into
     * 0.8 grey.
     */
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float highlights;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float luminance = dot(color.rgb, vec3(0.3, 0.59, 0.11));\n"
            + "    lowp float weight = smoothstep(0.5, 1.0, luminance);\n"
            + "    gl_FragColor = vec4(clamp(color.rgb + vec3(highlights * weight * 0.5), 0.0, 1.0), color.a);\n"
            + "}";

    public float highlights;
    public int highlightsLocation;

    public HighlightsFilter() {
        this(0.0f);
    }

    public HighlightsFilter(float highlights) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.highlights = highlights;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The location exists only after super.onInit has built the program.
        highlightsLocation = GLES20.glGetUniformLocation(getProgram(), "highlights");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the stored value so that the constructor's highlights take effect.
        setUniform(highlights, highlightsLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
