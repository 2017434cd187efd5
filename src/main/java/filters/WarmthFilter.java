package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Colour temperature shift: warmth above 0 adds red and removes blue, below 0 the reverse.
 */
public class WarmthFilter extends GPUImageFilter {
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float warmth;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp vec3 shifted = color.rgb + vec3(warmth * 0.1, warmth * 0.03, -warmth * 0.1);\n"
            + "    gl_FragColor = vec4(clamp(shifted, 0.0, 1.0), color.a);\n"
            + "}";

    public float warmth;
    public int warmthLocation;

    public WarmthFilter() {
        this(0.0f);
    }

    public WarmthFilter(float warmth) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.warmth = warmth;
    }

    /** The filter over the given shaders, as the filter screen's selection callback builds it. */
    public WarmthFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        warmthLocation = GLES20.glGetUniformLocation(getProgram(), "warmth");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setUniform(warmth, warmthLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
