/*
 * A GPUImage filter that moves each pixel's channels toward or away from its largest channel by an
 * amount set by level; level is stored and sent once the program is initialized.
 */
package filters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Vibrance: level above 0 lifts the muted colours, below 0 mutes them.
 */
public class ImageFilter extends GPUImageFilter {
    /**
     * The amount is (max - average) times -3·level, so grey pixels never change. For (0.6, 0.4,
     * 0.2) at level 0.5 the amount is -0.3, and mix gives (0.6, 0.34, 0.08), spreading the
     * channels further apart.
     */
    public static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float level;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float average = (color.r + color.g + color.b) / 3.0;\n"
            + "    lowp float mx = max(color.r, max(color.g, color.b));\n"
            + "    lowp float amount = (mx - average) * (-level * 3.0);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, vec3(mx), amount), color.a);\n"
            + "}";

    public float level;
    public int levelLocation;

    public ImageFilter() {
        this(0.0f);
    }

    public ImageFilter(float level) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.level = level;
    }

    @Override
    public void onInit() {
        super.onInit();
        // This lookup is valid only after super.onInit has linked the program.
        levelLocation = GLES20.glGetUniformLocation(getProgram(), "level");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setUniform(level, levelLocation);
    }

    /** Sends value to the shader uniform at location on the GL thread. */
    public final void setUniform(float value, int location) {
        setFloat(location, value);
    }
}
