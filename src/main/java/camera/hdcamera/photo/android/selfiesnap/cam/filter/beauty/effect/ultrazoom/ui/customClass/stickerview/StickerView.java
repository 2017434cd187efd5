/*
 * Builds a square sticker with a subclass's content, a border and three corner handles, and moves,
 * scales, turns, flips or removes it in response to touches and clicks. The constructor adds the
 * content, then the border, then the handles, so each later child draws on top of the ones before.
 * handleTouch records touch positions and start values on ACTION_DOWN and reads them on each
 * ACTION_MOVE. A move therefore relies on a prior down in the same gesture.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.stickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.coroutines.TouchListener;

/**
 * A sticker placed on the sticker screen: its content (getMainView) inside a border, with a delete
 * button at the top left, a flip button at the top right and a scale-and-rotate handle at the
 * bottom right. Dragging the sticker moves it; the controls can be hidden before the picture is
 * captured.
 */
public abstract class StickerView extends FrameLayout {

    /**
     * The side of the square sticker, in pixels, fixed by the layout params in the constructor.
     */
    private static final int SIZE = 450;
    /**
     * The side of each handle. Content and border are inset by half of it, so each handle sits
     * centred on a border corner.
     */
    private static final int HANDLE = 60;

    public final View border;
    public final ImageView deleteButton;
    public final ImageView flipButton;
    public final ImageView scaleButton;
    /**
     * The raw screen position of the last event, used to move the sticker by the change since
     * then.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Distance, angle, scale and rotation captured when a touch on the scale handle goes down;
     * each move is measured against them.
     */
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public StickerView(Context context) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SIZE, SIZE);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        border = new View(context);
        GradientDrawable stroke = new GradientDrawable();
        stroke.setColor(Color.TRANSPARENT);
        stroke.setStroke(3, Color.WHITE);
        border.setBackground(stroke);
        FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        borderParams.setMargins(HANDLE / 2, HANDLE / 2, HANDLE / 2, HANDLE / 2);

        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainParams.setMargins(HANDLE / 2, HANDLE / 2, HANDLE / 2, HANDLE / 2);
        // getMainView is called here, before any subclass constructor body runs.
        addView(getMainView(), mainParams);
        addView(border, borderParams);

        deleteButton = handle(context, android.R.drawable.ic_menu_delete, Gravity.TOP | Gravity.START);
        flipButton = handle(context, android.R.drawable.ic_menu_rotate, Gravity.TOP | Gravity.END);
        scaleButton = handle(context, android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);

        // Removes the sticker from its parent; if it is not attached, the click does nothing.
        deleteButton.setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        });
        flipButton.setOnClickListener(v -> {
            View main = getMainView();
            // Toggles between -180 and 0; any other starting value goes to -180.
            main.setRotationY(main.getRotationY() == -180f ? 0f : -180f);
        });
        // The sticker and its scale handle share one listener; handleTouch tells them apart by the
        // view touched.
        TouchListener touchListener = new TouchListener(this, 6);
        scaleButton.setOnTouchListener(touchListener);
        setOnTouchListener(touchListener);
    }

    private ImageView handle(Context context, int icon, int gravity) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(HANDLE, HANDLE);
        params.gravity = gravity;
        addView(view, params);
        return view;
    }

    /** The sticker's content, created once by the subclass. */
    public abstract View getMainView();

    /** Hides or shows the border and the three buttons. */
    public final void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        border.setVisibility(visibility);
        deleteButton.setVisibility(visibility);
        flipButton.setVisibility(visibility);
        scaleButton.setVisibility(visibility);
    }

    /**
     * Touch handling for the sticker and its scale handle: a drag on the sticker moves it, a drag
     * on the handle scales and turns it around its centre. Touching shows the controls again.
     */
    public static boolean handleTouch(StickerView sticker, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Touching shows the controls again and raises the sticker above its siblings.
                sticker.setControlItemsHidden(false);
                sticker.bringToFront();
                sticker.lastRawX = event.getRawX();
                sticker.lastRawY = event.getRawY();
                // Start values are taken only for the handle; a plain drag needs just the last raw
                // position.
                if (view == sticker.scaleButton) {
                    float[] center = sticker.screenCenter();
                    float dx = event.getRawX() - center[0];
                    float dy = event.getRawY() - center[1];
                    sticker.startDistance = (float) Math.hypot(dx, dy);
                    sticker.startAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
                    sticker.startScale = sticker.getScaleX();
                    sticker.startRotation = sticker.getRotation();
                }
                // Returning true on down is what makes the later move events of the gesture
                // arrive.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (view == sticker.scaleButton) {
                    float[] center = sticker.screenCenter();
                    float dx = event.getRawX() - center[0];
                    float dy = event.getRawY() - center[1];
                    float distance = (float) Math.hypot(dx, dy);
                    // If the first touch was exactly on the centre, the start distance is 0;
                    // scaling is then skipped to avoid dividing by zero.
                    if (sticker.startDistance > 0f) {
                        // Scale follows the distance ratio with a floor of 0.3. For example, start
                        // scale 1, start distance 200 and distance 300 give 1.5; distance 40 would
                        // give 0.2, which becomes 0.3.
                        float scale = Math.max(0.3f, sticker.startScale * distance / sticker.startDistance);
                        sticker.setScaleX(scale);
                        sticker.setScaleY(scale);
                    }
                    float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                    // Rotation adds the change in angle around the centre since the down event;
                    // atan2 gives degrees in (-180, 180].
                    sticker.setRotation(sticker.startRotation + angle - sticker.startAngle);
                } else {
                    // A drag moves the sticker by the raw screen change since the last event.
                    sticker.setX(sticker.getX() + event.getRawX() - sticker.lastRawX);
                    sticker.setY(sticker.getY() + event.getRawY() - sticker.lastRawY);
                }
                // This is updated after handle moves as well, so a drag always measures from the
                // latest event.
                sticker.lastRawX = event.getRawX();
                sticker.lastRawY = event.getRawY();
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Finds the sticker's centre on screen from the parent's screen position plus getX and getY,
     * which include translation. The default pivot is the centre, so scaling and rotation leave it
     * in place. Without a parent, the location stays at 0, 0.
     */
    private float[] screenCenter() {
        int[] location = new int[2];
        View parent = (View) getParent();
        if (parent != null) {
            parent.getLocationOnScreen(location);
        }
        return new float[]{location[0] + getX() + getWidth() / 2f, location[1] + getY() + getHeight() / 2f};
    }
}
