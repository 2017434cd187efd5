package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.verticalSeekbarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one CameraVerticalSeekBar and shows it upright: the bar is measured and laid out with
 * width and height swapped, then turned about its top-left corner and moved back into this
 * wrapper's bounds.
 */
public class CameraVerticalSeekBarWrapper extends FrameLayout {

    public CameraVerticalSeekBarWrapper(Context context) {
        super(context);
    }

    public CameraVerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraVerticalSeekBarWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CameraVerticalSeekBar getSeekBar() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child instanceof CameraVerticalSeekBar ? (CameraVerticalSeekBar) child : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CameraVerticalSeekBar seekBar = getSeekBar();
        if (seekBar == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The bar's length comes from this wrapper's height and its thickness from the width.
        seekBar.measure(heightMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST));
        setMeasuredDimension(resolveSize(seekBar.getMeasuredHeight(), widthMeasureSpec),
                resolveSize(seekBar.getMeasuredWidth(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        CameraVerticalSeekBar seekBar = getSeekBar();
        if (seekBar == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int width = right - left;
        int height = bottom - top;
        // Full length along this wrapper's height, centred across its width.
        int thickness = Math.min(seekBar.getMeasuredHeight(), width);
        seekBar.layout(0, 0, height, thickness);
        applyRotation();
    }

    /** Turns the bar by its angle about its top-left corner and moves it back into view. */
    void applyRotation() {
        CameraVerticalSeekBar seekBar = getSeekBar();
        if (seekBar == null) {
            return;
        }
        int length = seekBar.getWidth();
        int thickness = seekBar.getHeight();
        int offset = (getWidth() - thickness) / 2;
        seekBar.setPivotX(0);
        seekBar.setPivotY(0);
        if (seekBar.getRotationAngle() == CameraVerticalSeekBar.ROTATION_ANGLE_CW_90) {
            seekBar.setRotation(90);
            seekBar.setTranslationX(thickness + offset);
            seekBar.setTranslationY(0);
        } else {
            seekBar.setRotation(270);
            seekBar.setTranslationX(offset);
            seekBar.setTranslationY(length);
        }
    }
}
