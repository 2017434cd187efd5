/*
 * Draws a horizontal sweep bar centred on the middle of the view. The bar shows a track, a filled
 * span from the middle to the current position and an indicator at that position. setProgress
 * stores a signed value, which onDraw maps to an x position. The first nonzero value fixes the
 * sweep direction, which stays until reset clears it; the listener hears only real changes.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sweep bar of the panorama screen: a track, the part already swept in the done colour and an
 * indicator at the current position. The direction of the sweep is fixed by the first move away
 * from the middle and reported to the listener.
 */
public class PanoramaProgressBar extends View {
    /**
     * The direction codes passed to the listener and returned by getDirection.
     */
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    /** Told when the sweep direction is fixed or cleared. */
    public interface OnDirectionChangeListener {
        void onDirectionChange(int direction);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnDirectionChangeListener listener;
    private float indicatorWidth;
    /**
     * This is the magnitude of a full sweep to either edge; onDraw treats 0 as no movement, so it
     * never divides by zero.
     */
    private int maxProgress = 100;
    private int progress;
    private int direction = DIRECTION_NONE;

    public PanoramaProgressBar(Context context) {
        this(context, null);
    }

    public PanoramaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x55FFFFFF);
        donePaint.setColor(0xFFFFFFFF);
        indicatorPaint.setColor(0xFFFFFFFF);
    }

    public void setOnDirectionChangeListener(OnDirectionChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setDoneColor(int color) {
        donePaint.setColor(color);
        invalidate();
    }

    public void setIndicatorWidth(float width) {
        indicatorWidth = width;
        invalidate();
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    public int getDirection() {
        return direction;
    }

    /** progress runs from -maxProgress to maxProgress around the middle. */
    public void setProgress(int progress) {
        // The direction is chosen only while it is still NONE, from the sign of the unclamped
        // value. A later value of the other sign does not change it.
        if (direction == DIRECTION_NONE && progress != 0) {
            setDirection(progress < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
        }
        // Clamps into [-maxProgress, maxProgress]; with max 100, 150 becomes 100 and -150 becomes
        // -100.
        this.progress = Math.max(-maxProgress, Math.min(maxProgress, progress));
        invalidate();
    }

    public void reset() {
        progress = 0;
        // The listener is told NONE only if a direction had been fixed before.
        setDirection(DIRECTION_NONE);
        invalidate();
    }

    private void setDirection(int direction) {
        // Skipping equal values keeps the listener from hearing repeats, for example on repeated
        // resets.
        if (this.direction != direction) {
            this.direction = direction;
            if (listener != null) {
                listener.onDirectionChange(direction);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(0, 0, w, h);
        canvas.drawRect(rect, trackPaint);
        float mid = w / 2f;
        // With width 400, max 100 and progress -50: mid is 200 and at is 200 - 50*200/100 = 100.
        float at = mid + (maxProgress == 0 ? 0 : progress * mid / maxProgress);
        // Using min and max keeps left no greater than right, so the filled span works on either
        // side of the middle.
        rect.set(Math.min(mid, at), 0, Math.max(mid, at), h);
        canvas.drawRect(rect, donePaint);
        // The indicator is centred on at; with the default width of 0 it covers no area.
        rect.set(at - indicatorWidth / 2f, 0, at + indicatorWidth / 2f, h);
        canvas.drawRect(rect, indicatorPaint);
    }
}
