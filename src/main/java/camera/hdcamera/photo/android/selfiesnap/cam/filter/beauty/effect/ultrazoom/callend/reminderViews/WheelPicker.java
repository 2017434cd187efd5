/*
 * Draws up to five rows: the selected position and two neighbours on each side, dimmed with
 * distance. A vertical drag becomes a whole number of rows. Every set keeps the position between 0
 * and maxPosition, so switching adapters can pull it back into range. The first touch claims the
 * gesture from the parent.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.ui.picker.AlignSwitchMap;
import app.ui.picker.WheelValues;

/**
 * A vertical wheel of values: the selected value in the middle, its neighbours above and below,
 * dragged up or down one row at a time. Its values come from a {@link WheelValues}: a position is
 * turned into text by {@code format}; positions run from 0 up to the position of the adapter's
 * {@code defaultValue} (the top of its range), or without a top when that text gives no positive
 * position.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_NEIGHBOURS = 2;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelValues adapter;
    private int position;
    /**
     * Integer.MAX_VALUE means no top; onDraw widens to long so that position plus an offset cannot
     * overflow.
     */
    private int maxPosition = Integer.MAX_VALUE;
    private float downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                context.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelValues adapter) {
        this.adapter = adapter;
        // With no adapter, or a parsed top of 0 or less, the wheel has no top. A default text that
        // parses to 59 allows positions 0 to 59.
        int top = adapter != null ? adapter.parseValue(adapter.defaultValue()) : 0;
        maxPosition = top > 0 ? top : Integer.MAX_VALUE;
        // Clamped again because the new top can be below the current position.
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    public WheelValues getAdapter() {
        return adapter;
    }

    public int getPositionValue() {
        return position;
    }

    public void setPositionValue(int position) {
        this.position = clamp(position);
        invalidate();
    }

    /** Moves the wheel to the given position. */
    public void scrollTo(int position) {
        setPositionValue(position);
    }

    private int clamp(int value) {
        if (value < 0) {
            return 0;
        }
        return Math.min(value, maxPosition);
    }

    private float rowHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // A row is the text height plus 60% spacing: with ascent -20 and descent 5, a row is 25 ×
        // 1.6 = 40 pixels.
        return (metrics.descent - metrics.ascent) * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is measured from the default value's text, the top of the range, or from "00"
        // when there is no adapter.
        String widest = adapter != null ? adapter.defaultValue() : "00";
        int wantedWidth = (int) Math.ceil(textPaint.measureText(widest)) + getPaddingLeft() + getPaddingRight();
        // Room for five rows: the selected one and VISIBLE_NEIGHBOURS on each side.
        int wantedHeight = (int) Math.ceil(rowHeight() * (VISIBLE_NEIGHBOURS * 2 + 1)) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        float x;
        // x is the point the paint aligns text to: the left padding edge, the right padding edge,
        // or the middle.
        switch (AlignSwitchMap.$SwitchMap$android$graphics$Paint$Align[textPaint.getTextAlign().ordinal()]) {
            case 1:
                x = getPaddingLeft();
                break;
            case 3:
                x = getWidth() - getPaddingRight();
                break;
            default:
                x = getWidth() / 2f;
                break;
        }
        float row = rowHeight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the glyphs on the view. With ascent
        // -20 and descent 5, the baseline sits 7.5 pixels below the middle.
        float centerBaseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        // The paint's alpha is saved and restored after the loop, so the dimming does not carry
        // into the next draw.
        int selectedAlpha = textPaint.getAlpha();
        for (int offset = -VISIBLE_NEIGHBOURS; offset <= VISIBLE_NEIGHBOURS; offset++) {
            long shown = (long) position + offset;
            // Rows outside 0 to maxPosition are left empty.
            if (shown < 0 || shown > maxPosition) {
                continue;
            }
            // At alpha 255, offset ±1 draws at 85 and ±2 at 63.
            textPaint.setAlpha(offset == 0 ? selectedAlpha : selectedAlpha / (Math.abs(offset) + 2));
            canvas.drawText(adapter.format(getContext(), (int) shown), x, centerBaseline + offset * row, textPaint);
        }
        textPaint.setAlpha(selectedAlpha);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = position;
                // Keeps a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up by one row shows the next value.
                int rows = Math.round((downY - event.getY()) / rowHeight());
                // Measured from the down point rather than the last move, so rounding never adds
                // up. A 100-pixel drag up with 40-pixel rows gives 2.5, which rounds to 3 rows.
                setPositionValue(downPosition + rows);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
