/*
 * A horizontal slider whose value runs from -100 to 100 around a zero at its middle. A touch's x
 * position is mapped to a value, and setCurrentValue clamps it, notifies the listener and triggers
 * a redraw. onDraw then maps the value back to a thumb position and fills the track from the
 * center to the thumb. onSizeChanged must run before drawing gives a usable layout, because it
 * sets centerX and trackRect, which start at zero and empty.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

public final class BidirectionalSeekBar extends View {
    private float centerX;
    private float currentValue;
    private float maxValue;
    private float minValue;
    private Function1 onValueChangeListener;

    private final Paint trackPaint;
    private final Paint progressPaint;
    private final Paint centerLinePaint;
    private final Paint thumbPaint;
    private final Paint thumbStrokePaint;
    /**
     * Track thickness in pixels. Half of it is the corner radius used for both the track and the
     * progress fill.
     */
    private final float trackHeight;
    /**
     * Track ends are inset by this radius so the thumb stays inside the view at either end of the
     * range.
     */
    private final float thumbRadius;
    private RectF trackRect;

    public BidirectionalSeekBar(Context context) {
        this(context, null);
    }

    public BidirectionalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BidirectionalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.minValue = -100.0F;
        this.maxValue = 100.0F;
        this.trackPaint = new Paint(1);
        this.progressPaint = new Paint(1);
        this.centerLinePaint = new Paint(1);
        this.thumbPaint = new Paint(1);
        this.thumbStrokePaint = new Paint(1);
        this.trackHeight = 12.0F;
        this.thumbRadius = 25.0F;
        this.trackRect = new RectF();
        this.trackPaint.setColor(-7303024);
        this.trackPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setColor(-184549377);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.centerLinePaint.setColor(-1);
        this.centerLinePaint.setStrokeWidth(4.0F);
        this.centerLinePaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setColor(-1);
        this.thumbPaint.setStyle(Paint.Style.FILL);
        this.thumbStrokePaint.setColor(-1);
        this.thumbStrokePaint.setStrokeWidth(0.1F);
        this.thumbStrokePaint.setStyle(Paint.Style.STROKE);
    }

    // Default-argument constructor: bit 2 resets attrs to null, bit 4 resets defStyleAttr to 0.
    public BidirectionalSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final float getCurrentValue() {
        return this.currentValue;
    }

    /**
     * Out-of-range input is clamped before it is stored, so -150 becomes -100. The listener gets
     * the clamped value on every call, even when the value has not changed, so it fires on each
     * drag move.
     */
    public final void setCurrentValue(float value) {
        this.currentValue = RangesKt.coerceIn(value, this.minValue, this.maxValue);
        Function1 listener = this.onValueChangeListener;
        if (listener != null) {
            listener.invoke(this.currentValue);
        }

        this.invalidate();
    }

    private final void setMinValue(float value) {
        this.minValue = value;
        this.invalidate();
    }

    private final void setMaxValue(float value) {
        this.maxValue = value;
        this.invalidate();
    }

    public final Function1 getOnValueChangeListener() {
        return this.onValueChangeListener;
    }

    public final void setOnValueChangeListener(Function1 onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Matches valueToPosition(0) only while the range is symmetric: with width 250 the zero
        // maps to 200 × 0.5 + 25 = 125, which is 250 / 2.
        this.centerX = (float)w / 2.0F;
        float trackTop = (h - this.trackHeight) / 2.0F;
        this.trackRect.set(this.thumbRadius, trackTop, (float)w - this.thumbRadius, trackTop + this.trackHeight);
    }

    /**
     * Maps x across the usable width of width - 2 × radius. For example, with width 250, x = 75
     * gives (75 - 25) / 200 = 0.25, so the value is 200 × 0.25 - 100 = -50. Touches beyond either
     * end clamp to min or max.
     */
    private final float positionToValue(float xPosition) {
        float width = (float)this.getWidth();
        float radius = this.thumbRadius;
        float fraction = RangesKt.coerceIn((xPosition - radius) / (width - radius * 2), 0.0F, 1.0F);
        return (this.maxValue - this.minValue) * fraction + this.minValue;
    }

    /**
     * Inverse of positionToValue with the same inset: with width 250, the value 50 maps to 200 ×
     * 0.75 + 25 = 175.
     */
    private final float valueToPosition(float value) {
        float max = this.maxValue;
        float min = this.minValue;
        float width = (float)this.getWidth();
        float radius = this.thumbRadius;
        return (width - radius * 2) * ((value - min) / (max - min)) + radius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            // Down (0) and move (2) both set the value from the touch's x. Asking the parent not
            // to intercept keeps a scrolling container from taking over the drag.
            case 0:
            case 2:
                this.setCurrentValue(this.positionToValue(event.getX()));
                this.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            // Up (1) and cancel (3) give touch interception back to the parent.
            case 1:
            case 3:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.trackRect, this.trackHeight / (float)2, this.trackHeight / (float)2, this.trackPaint);
        this.drawProgress(canvas);
        // The center marker is drawn after the progress fill so it stays visible over it. It
        // reaches 10 px past the track on each side.
        canvas.drawLine(this.centerX, this.trackRect.top - 10.0F, this.centerX, this.trackRect.bottom + 10.0F, this.centerLinePaint);
        float thumbX = this.valueToPosition(this.currentValue);
        float thumbY = (float)this.getHeight() / 2.0F;
        // The full-radius outline is drawn first, and the fill, 3 px smaller, is drawn over it.
        canvas.drawCircle(thumbX, thumbY, this.thumbRadius, this.thumbStrokePaint);
        canvas.drawCircle(thumbX, thumbY, this.thumbRadius - 3.0F, this.thumbPaint);
    }

    private final void drawProgress(Canvas canvas) {
        float position = this.valueToPosition(this.currentValue);
        RectF progressRect = new RectF();
        // The fill always starts or ends at the center. Clamping the thumb side to centerX keeps
        // left at or below right, so the rectangle cannot be inverted.
        if (this.currentValue >= 0.0F) {
            progressRect.set(this.centerX, this.trackRect.top, position < this.centerX ? this.centerX : position, this.trackRect.bottom);
        } else {
            float left = position > this.centerX ? this.centerX : position;
            progressRect.set(left, this.trackRect.top, this.centerX, this.trackRect.bottom);
        }

        canvas.drawRoundRect(progressRect, this.trackHeight / (float)2, this.trackHeight / (float)2, this.progressPaint);
    }
}
