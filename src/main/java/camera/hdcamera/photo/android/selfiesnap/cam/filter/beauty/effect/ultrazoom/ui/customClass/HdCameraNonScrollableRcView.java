/*
 * A RecyclerView whose touch handling can be switched off. While the flag is false it neither
 * intercepts nor consumes touch events, so the list cannot be dragged by touch, and events it does
 * not intercept still reach its children. Scrolling starts enabled.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HdCameraNonScrollableRcView extends RecyclerView {
    private boolean hdCameraNonScrollableScrollingEnabled = true;

    public HdCameraNonScrollableRcView(Context context){
        // Mask 6 defaults both the attribute set and the style attribute.
        this(context, null, 0, 6, null);
    }

    public HdCameraNonScrollableRcView(Context context , AttributeSet attributeSet){
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Bits 2 and 4 of the mask select the default values for attributeSet and defStyleAttr
    public HdCameraNonScrollableRcView(Context context , AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker){
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HdCameraNonScrollableRcView(Context context , AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent){
        // Returning false means the list never claims a gesture away from its children while
        // disabled.
        return !this.hdCameraNonScrollableScrollingEnabled ? false : super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent){
        // Returning false leaves the event unconsumed, so it goes back up to the parent view.
        return !this.hdCameraNonScrollableScrollingEnabled ? false : super.onTouchEvent(motionEvent);
    }

    /**
     * Only touch input is gated here; scrolling started from code does not pass through these
     * overrides.
     */
    public final void setCommonScrollingEnabled(boolean z){
        this.hdCameraNonScrollableScrollingEnabled = z;
    }

}
