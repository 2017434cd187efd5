/*
 * A GPUImage filter that adds per-pixel noise, scaled by grain, to every colour channel; grain is
 * kept in a field and sent to the shader after the program is initialized and again on each
 * setGrain.
 */
package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Film grain: adds per-pixel noise of strength grain.
 */
public class GrainFilter extends GPUImageFilter {
    /**
     * The noise is fract(...) minus 0.5, so it lies in -0.5 to 0.5; grain 0.2 moves a channel by
     * at most 0.1 before the result is clamped to 0..1.
     */
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float grain;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    highp float noise = fract(sin(dot(textureCoordinate, vec2(12.9898, 78.233))) * 43758.5453) - 0.5;\n"
            + "    gl_FragColor = vec4(clamp(color.rgb + vec3(noise * grain), 0.0, 1.0), color.a);\n"
            + "}";

    public float grain;
    public int grainLocation;

    public GrainFilter() {
        this(0.0f);
    }

    public GrainFilter(float grain) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.grain = grain;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The uniform location can only be looked up once super.onInit has built the program.
        grainLocation = GLES20.glGetUniformLocation(getProgram(), "grain");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the stored grain so that the constructor's value takes effect.
        setUniform(grain, grainLocation);
    }

    public final void setGrain(float grain) {
        this.grain = grain;
        setUniform(grain, grainLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
