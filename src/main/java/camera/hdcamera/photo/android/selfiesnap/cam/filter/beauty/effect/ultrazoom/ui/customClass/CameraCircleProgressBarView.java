/*
 * Draws a circular progress indicator inside the view's padded area in one of three styles: a ring
 * of short radial ticks, a stroked arc, or a filled sector, each with a centred percentage label.
 * The constructor reads XML attributes once into fields and then builds the two paints from them.
 * onSizeChanged sets the centre, radius and arc oval and builds the gradient shader, so geometry
 * and shader exist only after the first layout. onDraw rotates the canvas by the start degree,
 * draws the chosen style, then draws the label without the rotation; progress survives state
 * saving through ValueSavedState.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import java.util.Locale;

import analytics.DefaultPlatformStub;

import app.ui4.Mode;
import app.ui4.ValueSavedState;

public class CameraCircleProgressBarView extends View {

    private static final int CAMERA_DEFAULT_MAX_PROGRESS = 100;

    private static final float CAMERA_DEFAULT_PROGRESS_TEXT_SIZE_PROGRESS = 11f;

    private static final float CAMERA_DEFAULT_PROGRESS_STROKE_WIDTH_PROGRESS = 1f;

    private static final String CAMERA_COLOR_FFF_PROGRESS = "#ffffff";

    private static final String CAMERA_COLOR_FDF300_PROGRESS = "#FDF300";

    private static final int CAMERA_DEFAULT_START_DEGREE_PROGRESS = -90;
    /**
     * With 45 ticks, each tick sits 8 degrees from the next (360 / 45).
     */
    private static final int CAMERA_DEFAULT_LINE_COUNT_PROGRESS = 45;
    private static final float CAMERA_DEFAULT_LINE_WIDTH_PROGRESS = 4f;
    /**
     * Gradient kinds read from the progress_shader attribute. They share the values 0 to 2 with
     * the style constants below but are compared against a different field.
     */
    public static final int CAMERA_LINEAR_PROGRESS = 0;
    public static final int CAMERA_RADIAL_PROGRESS = 1;
    public static final int CAMERA_SWEEP_PROGRESS = 2;
    /**
     * Drawing styles read from progress_style; any value other than 1 or 2 falls back to the tick
     * style in cameraDrawProgresses.
     */
    public static final int CAMERA_LINE_PROGRESS = 0;
    public static final int CAMERA_SOLID_PROGRESS = 1;
    public static final int CAMERA_SOLID_LINE_PROGRESS = 2;
    private static final float CAMERA_LINEAR_START_DEGREE_PROGRESS = 90f;
    private static final float CAMERA_MAX_DEGREE_PROGRESS = 360f;
    /**
     * Oval passed to drawArc: the padded bounds inset by half the stroke width, so the stroke
     * stays inside the padding.
     */
    private final RectF CameraProgressRectFProgress = new RectF();
    /**
     * Padded content area set in onSizeChanged; the centre and radius are derived from it.
     */
    private final RectF CameraBoundsRectFProgress = new RectF();
    private final Rect CameraProgressTextRectProgress = new Rect();
    /**
     * Paint for the filled part of the progress; it carries the gradient shader and the optional
     * blur.
     */
    private final Paint CameraProgressPaints = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paint for the unfilled track, with the same style, width and cap as the progress paint but a
     * flat colour.
     */
    private final Paint CameraProgressBgPaints = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint CameraProgressTxtPaints = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Mode CameraProgressFormatters = new DefaultPlatformStub(23);
    private float CameraProgressStrokeWidths;
    private int CameraProgressStartColors;
    private int cameraProgressEndColors;
    private int CameraProgressTxtColors;
    private int CameraProgressBgColors;
    /**
     * Degrees the whole drawing is rotated by before any style draws; the default -90 moves the
     * 0-degree start from the right-hand side to the top.
     */
    private int CameraStartDegreeProgress;
    private int CameraShaderProgress;
    /**
     * When true, the track is drawn only where there is no progress, instead of under the whole
     * circle.
     */
    private boolean CameraDrawBackgroundOutsideProgresses;
    private int CameraStyleProgress;
    private Paint.Cap CameraCapProgress;
    private float CameraProgressTxtSizes;
    private int CameraProgressMax = CAMERA_DEFAULT_MAX_PROGRESS;
    private int CameraProgresses;
    private int CameraBlurRadiusProgress;
    private float cameraRadiusCircleProgress;
    private float CameraCenterXProgresses;
    private float CameraCenterYProgress;
    private float CameraLineWidthsProgress;
    private int CameraLineCountsProgresses;
    private BlurMaskFilter.Blur CameraBlurStyleProgress;

    public CameraCircleProgressBarView(Context context) {
        this(context, null);
    }

    public CameraCircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        cameraInitPaints();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 11 dp at density 1.5 is 16.5,
     * which becomes 17 px.
     */
    private static int CameraDpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void cameraDrawLineProgresses(Canvas canvas) {
        // Angular step between ticks in radians; 45 ticks give 2π/45, which is 8 degrees.
        float angle = (float) ((2 * Math.PI) / CameraLineCountsProgresses);
        float radius = cameraRadiusCircleProgress;
        radius -= CameraLineWidthsProgress;  // line start for progress bar
        // Number of ticks to colour, truncated: progress 50 of 100 with 45 ticks gives 22.5, so 22
        // ticks. Float division keeps a small ratio from becoming zero before the multiply.
        int progressLineProgresses = (int) ((float) CameraProgresses / CameraProgressMax * CameraLineCountsProgresses);
        for (int i = 0; i < CameraLineCountsProgresses; i++) {
            // Using -i in cos and sin and then subtracting the sine places tick i at i*angle
            // clockwise from the positive x axis, because screen y grows downward; the rotation in
            // onDraw then moves tick 0 to the start degree.
            float x0 = CameraCenterXProgresses + (float) Math.cos(-i * angle) * radius;
            float y0 = CameraCenterYProgress - (float) Math.sin(-i * angle) * radius;
            float x1 = CameraCenterXProgresses + (float) Math.cos(-i * angle) * cameraRadiusCircleProgress;
            float y1 = CameraCenterYProgress - (float) Math.sin(-i * angle) * cameraRadiusCircleProgress;

            // In outside mode the track tick is skipped wherever a progress tick is drawn, so no
            // position gets both paints.
            if (CameraDrawBackgroundOutsideProgresses) {
                if (i >= progressLineProgresses) {
                    canvas.drawLine(x0, y0, x1, y1, CameraProgressBgPaints);
                }
            } else {
                canvas.drawLine(x0, y0, x1, y1, CameraProgressBgPaints);
            }
            // Progress ticks are drawn after the track so they sit on top in the default mode.
            if (i < progressLineProgresses) {
                canvas.drawLine(x0, y0, x1, y1, CameraProgressPaints);
            }
        }
    }

    /**
     * Shows the percentage as an integer truncated toward zero: progress 1 of 3 gives 33.33, shown
     * as 33%.
     */
    private void cameraDrawProgressTxt(Canvas canvas) {
        // Early return if the formatter is null
        Mode progressTxtFormatter = CameraProgressFormatters;
        if (progressTxtFormatter == null) {
            return;
        }

        int progressTxt = CameraProgresses;
        int maxProgressTxt = CameraProgressMax;

        String progressTxtFormatted = String.format(Locale.ENGLISH, "%d%%", (int) (progressTxt / (float) maxProgressTxt * 100));
        String progressTxt1 = progressTxtFormatted;

        if (TextUtils.isEmpty(progressTxt1)) {
            return;
        }

        // Set up paint properties
        CameraProgressTxtPaints.setTextSize(CameraProgressTxtSizes);
        CameraProgressTxtPaints.setColor(CameraProgressTxtColors);

        // Measure the text bounds
        CameraProgressTxtPaints.getTextBounds(progressTxt1, 0, progressTxt1.length(), CameraProgressTextRectProgress);

        // Adjust the y-offset for text centering
        float y = CameraCenterYProgress + CameraProgressTextRectProgress.height() / 2.0f;

        // Draw the text on the canvas
        canvas.drawText(
                (CharSequence) progressTxt1,
                0,
                progressTxt1.length(),
                CameraCenterXProgresses,
                y,
                CameraProgressTxtPaints
        );
    }


    /**
     * The canvas is already rotated by the start degree when this runs, so every style starts its
     * sweep at that angle.
     */
    private void cameraDrawProgresses(Canvas canvas) {
        switch (CameraStyleProgress) {
            case CAMERA_SOLID_LINE_PROGRESS: {
                cameraDrawSolidLineProgresses(canvas);
                break;
            }
            case CAMERA_SOLID_PROGRESS: {
                cameraDrawSolidProgresses(canvas);
                break;
            }
            default: {
                cameraDrawLineProgresses(canvas);
            }
        }
    }

    private void cameraDrawSolidLineProgresses(Canvas canvas) {
        // draw progress arc 绘制圆弧
        if (CameraDrawBackgroundOutsideProgresses) {
            // The constant is a float, so this is float arithmetic: progress 25 of 100 gives 90,
            // and the track then covers the remaining 270 degrees starting at 90.
            float startDegree = CAMERA_MAX_DEGREE_PROGRESS * CameraProgresses / CameraProgressMax;
            // draw background outside the circular progress
            canvas.drawArc(CameraProgressRectFProgress, startDegree, CAMERA_MAX_DEGREE_PROGRESS - startDegree, false,
                    CameraProgressBgPaints);
        } else {
            canvas.drawArc(CameraProgressRectFProgress, 0, CAMERA_MAX_DEGREE_PROGRESS, false, CameraProgressBgPaints);
        }
        // Drawn last so the progress arc covers the track in the default mode.
        canvas.drawArc(CameraProgressRectFProgress, 0, CAMERA_MAX_DEGREE_PROGRESS * CameraProgresses / CameraProgressMax, false,
                CameraProgressPaints);
    }

    /**
     * Same split as the ring style, but useCenter true turns each arc into a pie slice, drawn with
     * the FILL paints set up in cameraInitPaints.
     */
    private void cameraDrawSolidProgresses(Canvas canvas) {
        // draw background outside the sector progress
        if (CameraDrawBackgroundOutsideProgresses) {
            float startDegree = CAMERA_MAX_DEGREE_PROGRESS * CameraProgresses / CameraProgressMax;
            canvas.drawArc(CameraProgressRectFProgress, startDegree, CAMERA_MAX_DEGREE_PROGRESS - startDegree, true,
                    CameraProgressBgPaints);
        } else {
            canvas.drawArc(CameraProgressRectFProgress, 0, CAMERA_MAX_DEGREE_PROGRESS, true, CameraProgressBgPaints);
        }
        canvas.drawArc(CameraProgressRectFProgress, 0, CAMERA_MAX_DEGREE_PROGRESS * CameraProgresses / CameraProgressMax, true,
                CameraProgressPaints);
    }

    /**
     * Must run after initFromAttributes, because it copies the fields that call fills into the
     * paints.
     */
    private void cameraInitPaints() {

        // progress text
        CameraProgressTxtPaints.setTextAlign(Paint.Align.CENTER);
        CameraProgressTxtPaints.setTextSize(CameraProgressTxtSizes);

        // draw arc style
        CameraProgressPaints.setStyle(CameraStyleProgress == CAMERA_SOLID_PROGRESS ? Paint.Style.FILL :
                Paint.Style.STROKE);
        // Stroke width and cap matter only for STROKE paints; the tick style also draws its lines
        // with this width.
        CameraProgressPaints.setStrokeWidth(CameraProgressStrokeWidths);
        // The start colour is the flat colour used until onSizeChanged installs a shader.
        CameraProgressPaints.setColor(CameraProgressStartColors);
        CameraProgressPaints.setStrokeCap(CameraCapProgress);
        // the blur mask filter is drawn on a software layer
        cameraUpdateMaskBlurFilterProgress();

        CameraProgressBgPaints.setStyle(CameraStyleProgress == CAMERA_SOLID_PROGRESS ? Paint.Style.FILL :
                Paint.Style.STROKE);
        CameraProgressBgPaints.setStrokeWidth(CameraProgressStrokeWidths);
        CameraProgressBgPaints.setColor(CameraProgressBgColors);
        CameraProgressBgPaints.setStrokeCap(CameraCapProgress);
    }

    /**
     * Blur applies only to the progress paint. With no style, or with a radius of 0 or less, any
     * earlier filter is cleared.
     */
    private void cameraUpdateMaskBlurFilterProgress() {
        if (CameraBlurStyleProgress == null || CameraBlurRadiusProgress <= 0) {
            CameraProgressPaints.setMaskFilter(null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, CameraProgressPaints);
            CameraProgressPaints.setMaskFilter(new BlurMaskFilter(CameraBlurRadiusProgress, CameraBlurStyleProgress));
        }
    }

    /**
     * Reads the centre, radius and oval, so it only produces meaningful geometry after
     * onSizeChanged has set them; onSizeChanged is its only caller here.
     */
    private void cameraUpdateProgressShaders() {
        // Equal start and end colours need no gradient, so the shader is dropped and the flat
        // start colour is used.
        if (CameraProgressStartColors != cameraProgressEndColors) {
            // If the shader value matches no case, the paint's shader ends up null.
            Shader shader = null;
            switch (CameraShaderProgress) {
                case CAMERA_RADIAL_PROGRESS: {//绘制从圆心向外辐射颜色变化的圆弧.
                    shader = new RadialGradient(CameraCenterXProgresses, CameraCenterYProgress, cameraRadiusCircleProgress,
                            CameraProgressStartColors, cameraProgressEndColors, Shader.TileMode.CLAMP);
                    break;
                }
                case CAMERA_SWEEP_PROGRESS: {//绘制围绕圆心扫射渐变的圆弧
                    // Turns the stroke width into a small rotation, treating the value as radians:
                    // a 10 px stroke on a 100 px radius gives 10 / π * 2 / 100 ≈ 0.064, which is
                    // about 3.65 degrees.
                    double degree = (float) (CameraProgressStrokeWidths / Math.PI * 2 / cameraRadiusCircleProgress);
                    // Flat caps on the ring style add nothing past the arc's ends, so no shift is
                    // applied.
                    if (CameraCapProgress == Paint.Cap.BUTT && CameraStyleProgress == CAMERA_SOLID_LINE_PROGRESS) {
                        degree = 0d;
                    }
                    degree = Math.toDegrees(degree);
                    shader = new SweepGradient(CameraCenterXProgresses, CameraCenterYProgress, new int[]{CameraProgressStartColors,
                            cameraProgressEndColors}, new float[]{0, 1});

                    Matrix gradientMatrix = new Matrix();
                    // Rotating the gradient back by that angle moves its seam, where the end
                    // colour meets the start colour, to just before 0 degrees, where every arc
                    // begins.
                    gradientMatrix.setRotate((float) -degree, CameraCenterXProgresses, CameraCenterYProgress);
                    shader.setLocalMatrix(gradientMatrix);
                    break;
                }
                case CAMERA_LINEAR_PROGRESS: {//绘制线性渐变的圆弧
                    // The gradient runs from the top to the bottom of the bounds before inset. The
                    // +90 rotation here and the default -90 canvas rotation in onDraw cancel out,
                    // so by default it still runs top to bottom on screen.
                    shader = new LinearGradient(CameraProgressRectFProgress.left, CameraProgressRectFProgress.top, CameraProgressRectFProgress.left,
                            CameraProgressRectFProgress.bottom, CameraProgressStartColors, cameraProgressEndColors, Shader.TileMode.CLAMP);
                    Matrix gradientMatrix = new Matrix();
                    gradientMatrix.setRotate(90, CameraCenterXProgresses, CameraCenterYProgress);
                    shader.setLocalMatrix(gradientMatrix);
                    break;
                }
            }
            CameraProgressPaints.setShader(shader);
        } else {
            CameraProgressPaints.setShader(null);
            CameraProgressPaints.setColor(CameraProgressStartColors);
        }
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        CameraLineCountsProgresses = ta.getInt(R.styleable.CircleProgressBar_line_count, CAMERA_DEFAULT_LINE_COUNT_PROGRESS);
        CameraStyleProgress = ta.getInt(R.styleable.CircleProgressBar_progress_style, 0);
        CameraShaderProgress = ta.getInt(R.styleable.CircleProgressBar_progress_shader, 0);
        // The attribute's integer indexes Paint.Cap.values() directly (BUTT, ROUND, SQUARE), so a
        // value outside 0 to 2 throws; a missing attribute means BUTT.
        CameraCapProgress = ta.hasValue(R.styleable.CircleProgressBar_progress_stroke_cap) ?
                Paint.Cap.values()[ta.getInt(R.styleable.CircleProgressBar_progress_stroke_cap, 0)] : Paint.Cap.BUTT;

        //line
        CameraLineWidthsProgress = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_line_width,
                CameraDpToPx(getContext(), CAMERA_DEFAULT_LINE_WIDTH_PROGRESS));

        // base
        CameraProgressTxtSizes = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_progress_text_size,
                CameraDpToPx(getContext(), CAMERA_DEFAULT_PROGRESS_TEXT_SIZE_PROGRESS));
        // getDimensionPixelSize rounds dimension attributes to whole pixels; the defaults go
        // through CameraDpToPx.
        CameraProgressStrokeWidths = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_progress_stroke_width,
                CameraDpToPx(getContext(), CAMERA_DEFAULT_PROGRESS_STROKE_WIDTH_PROGRESS));
        CameraProgressStartColors = ta.getColor(R.styleable.CircleProgressBar_progress_start_color,
                Color.parseColor(CAMERA_COLOR_FDF300_PROGRESS));
        cameraProgressEndColors = ta.getColor(R.styleable.CircleProgressBar_progress_end_color,
                Color.parseColor(CAMERA_COLOR_FDF300_PROGRESS));
        CameraProgressTxtColors = ta.getColor(R.styleable.CircleProgressBar_progress_text_color,
                Color.parseColor(CAMERA_COLOR_FDF300_PROGRESS));
        CameraProgressBgColors = ta.getColor(R.styleable.CircleProgressBar_progress_background_color,
                Color.parseColor(CAMERA_COLOR_FFF_PROGRESS));
        CameraStartDegreeProgress = ta.getInt(R.styleable.CircleProgressBar_progress_start_degree,
                CAMERA_DEFAULT_START_DEGREE_PROGRESS);
        CameraDrawBackgroundOutsideProgresses = ta.getBoolean(R.styleable.CircleProgressBar_drawBackgroundOutsideProgress, false);

        // The default radius of 0 turns the blur off in cameraUpdateMaskBlurFilterProgress, even
        // though a blur style is always set below.
        CameraBlurRadiusProgress = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_progress_blur_radius, 0);
        int blurStyle = ta.getInt(R.styleable.CircleProgressBar_progress_blur_style, 0);
        // A value of 0, or any unknown value, gives NORMAL.
        switch (blurStyle) {
            case 1:
                CameraBlurStyleProgress = BlurMaskFilter.Blur.SOLID;
                break;
            case 2:
                CameraBlurStyleProgress = BlurMaskFilter.Blur.OUTER;
                break;
            case 3:
                CameraBlurStyleProgress = BlurMaskFilter.Blur.INNER;
                break;
            default:
                CameraBlurStyleProgress = BlurMaskFilter.Blur.NORMAL;
                break;
        }

        // Recycled here, so no attribute can be read from this array after the method returns.
        ta.recycle();
    }


    public int cameraGetProgresses() {
        return CameraProgresses;
    }


    /**
     * Stored without clamping and used as a divisor in every drawer and in the label, so callers
     * need to keep it positive.
     */
    public void cameraSetMaxProgress(int maxProgress) {
        CameraProgressMax = maxProgress;
        invalidate();
    }


    /**
     * Not clamped: a value above the maximum shows a percentage over 100, while the tick style
     * still colours at most every tick.
     */
    public void cameraSetProgresses(int progress) {
        CameraProgresses = progress;
        invalidate();
    }


    /**
     * Only the progress shapes are rotated; save and restore undo the rotation, so the label is
     * drawn upright around the same centre.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.rotate(CameraStartDegreeProgress, CameraCenterXProgresses, CameraCenterYProgress);
        cameraDrawProgresses(canvas);
        canvas.restore();

        cameraDrawProgressTxt(canvas);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below; any other Parcelable type fails
        // the cast.
        ValueSavedState ss = (ValueSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Going through the setter also schedules a redraw.
        cameraSetProgresses(ss.value);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only progress is saved; the maximum is not, so it is back to 100 after recreation unless
        // it is set again.
        Parcelable superState = super.onSaveInstanceState();
        ValueSavedState ss = new ValueSavedState(superState);
        ss.value = CameraProgresses;
        return ss;
    }

    /**
     * Example: 200 x 120 with no padding gives centre (100, 60) and radius 60, but the oval spans
     * the full 200 x 120. Arc styles therefore draw an ellipse, while ticks use the circle of
     * radius 60.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        CameraBoundsRectFProgress.left = getPaddingLeft();
        CameraBoundsRectFProgress.top = getPaddingTop();
        CameraBoundsRectFProgress.right = w - getPaddingRight();
        CameraBoundsRectFProgress.bottom = h - getPaddingBottom();

        CameraCenterXProgresses = CameraBoundsRectFProgress.centerX();
        CameraCenterYProgress = CameraBoundsRectFProgress.centerY();

        cameraRadiusCircleProgress = Math.min(CameraBoundsRectFProgress.width(), CameraBoundsRectFProgress.height()) / 2f;

        CameraProgressRectFProgress.set(CameraBoundsRectFProgress);
        // The shader is built before the inset, so the linear gradient spans the padded bounds
        // rather than the stroke's centre line.
        cameraUpdateProgressShaders();
        CameraProgressRectFProgress.inset(CameraProgressStrokeWidths / 2.0f, CameraProgressStrokeWidths / 2.0f);
    }
}
