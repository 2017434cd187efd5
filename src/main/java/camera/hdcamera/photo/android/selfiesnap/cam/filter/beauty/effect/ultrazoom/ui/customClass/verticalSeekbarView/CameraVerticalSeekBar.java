package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.verticalSeekbarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar shown upright. It stays an ordinary horizontal SeekBar inside; its parent
 * CameraVerticalSeekBarWrapper sizes it to the wrapper's height and turns it, so touches and
 * drawing follow the turned bar. With the default angle of 270 the progress grows upward.
 */
public class CameraVerticalSeekBar extends AppCompatSeekBar {
    public static final int ROTATION_ANGLE_CW_90 = 90;
    public static final int ROTATION_ANGLE_CW_270 = 270;

    private int rotationAngle = ROTATION_ANGLE_CW_270;

    public CameraVerticalSeekBar(Context context) {
        super(context);
    }

    public CameraVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    /** 90 turns the bar so the progress grows downward, 270 so it grows upward. */
    public void setRotationAngle(int angle) {
        if (angle != ROTATION_ANGLE_CW_90 && angle != ROTATION_ANGLE_CW_270) {
            throw new IllegalArgumentException("Invalid angle specified: " + angle);
        }
        if (rotationAngle == angle) {
            return;
        }
        rotationAngle = angle;
        ViewParent parent = getParent();
        if (parent instanceof CameraVerticalSeekBarWrapper) {
            ((CameraVerticalSeekBarWrapper) parent).applyRotation();
        }
    }
}
