/*
 * One gesture listener whose behaviour is chosen by kind. 0 handles a list item layout and 1 a
 * bottom sheet drag handle. 2 only consumes double taps. 3 to 7 handle the collage, photo,
 * time-lapse, video and slow-motion camera fragments. Kinds with no case in a callback get the
 * default listener result. For the camera fragments, a confirmed single tap shows the focus view
 * at the tap point, passing the fragment and event into the focus call's two actions, and returns
 * false.
 */
package swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.camera.ui.BrightnessSetupAction;
import app.camera.ui.BrightnessSetupAction2;
import app.camera.ui.HdCollageFragment;
import app.camera.ui.PhotoFragment;
import app.camera.ui.SlowMotionFragment;
import app.camera.ui.SlowMotionToggleAction;
import timelapse.TimeLapseFragment;
import app.camera.ui.TimeLapseLayoutAction;
import app.camera.ui.VideoCameraFragment;
import app.camera.ui.ViewActionTask;
import app.flow2.FlowTask;
import app.session.AnimationCallback;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.listitem.ListItemLayout;

import views.ViewUtils;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final int kind;
    /**
     * Cast to the type its kind expects at each use, so a mismatched pair throws
     * ClassCastException on the first handled gesture.
     */
    public final Object target;

    public TapGestureListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public boolean onDoubleTap(MotionEvent motionevent)
    {
        switch(kind) {
        case 1:
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) target;
            boolean consumed;
            // For a drag handle, the sheet is hidden (state 5) and the double tap consumed only when the
            // behavior exists and is hideable; otherwise the default result is returned.
            BottomSheetBehavior sheetBehavior = DragHandleSupport.findBehavior(dragHandle);
            if(sheetBehavior != null && sheetBehavior.isHideable())
            {
                sheetBehavior.setState(5);
                consumed = true;
            } else
            {
                boolean handled = super.onDoubleTap(motionevent);
                consumed = handled;
            }
           return consumed;
        // Kind 2 consumes every double tap.
        case 2:
            motionevent.getX();
            motionevent.getY();
           return true;
        }
        return super.onDoubleTap(motionevent);
    }

    public boolean onDown(MotionEvent motionevent)
    {
        switch(kind) {
        case 1:
            // The handle's clickable state becomes the detector's answer for the down event, so a
            // non-clickable handle reports it unhandled.
            return ((BottomSheetDragHandleView)target).isClickable();
        }
        return super.onDown(motionevent);
    }

    public void onLongPress(MotionEvent motionevent)
    {
        switch(kind) {
        case 1:
            BottomSheetDragHandleView bottomsheetdraghandleview = (BottomSheetDragHandleView)target;
            // The long click is performed at the touch coordinates rather than the view centre.
            bottomsheetdraghandleview.performLongClick(motionevent.getX(), motionevent.getY());
           return;
        }
        super.onLongPress(motionevent);
    }

    public boolean onScroll(MotionEvent motionevent, MotionEvent currentEvent, float distanceX, float distanceY)
    {
        switch(kind) {
        case 0:
            // A scroll on a list item asks the parent not to intercept the rest of the touch
            // stream, keeping it with the item; a detached item skips this, and false reports the
            // scroll unconsumed.
            if(((ListItemLayout)target).getParent() != null)
                ((ListItemLayout)target).getParent().requestDisallowInterceptTouchEvent(true);
           return false;
        }
        return super.onScroll(motionevent, currentEvent, distanceX, distanceY);
    }

    public boolean onSingleTapConfirmed(MotionEvent motionevent)
    {
        switch(kind) {
            case 1:
                // The tap is consumed exactly when expandOrCollapse returns true.
                return DragHandleSupport.expandOrCollapse((BottomSheetDragHandleView)target);
            case 3: {
                HdCollageFragment collageFragment = (HdCollageFragment) target;
                FragmentHdCollageBinding collageBinding = collageFragment.binding;
                ImageView cameraFocusView = collageBinding.cameraFocusView;
                // The collage case reads its binding without a null check; cases 4 to 6 skip the
                // focus when the binding is null.
                ViewUtils.showFocus(cameraFocusView, motionevent.getX(), motionevent.getY(), new FlowTask(12, collageFragment, motionevent), new BrightnessSetupAction(collageFragment, 3));
               return false;
            }
            case 4: {
                PhotoFragment photoFragment = (PhotoFragment) target;
                FragmentHdPhotoBinding photoBinding = photoFragment.binding;
                if(photoBinding != null) {
                    ImageView cameraFocusView = photoBinding.cameraFocusView;
                    ViewUtils.showFocus(cameraFocusView, motionevent.getX(), motionevent.getY(), new ViewActionTask(photoFragment, motionevent, photoBinding, 1), new BrightnessSetupAction2(photoFragment, 2));
                }
               return false;
            }
            case 5: {
                TimeLapseFragment timeLapseFragment = (TimeLapseFragment) target;
                FragmentHdTimeLapseBinding timeLapseBinding = timeLapseFragment.binding;
                if(timeLapseBinding != null) {
                    ImageView cameraFocusView = timeLapseBinding.cameraFocusView;
                    ViewUtils.showFocus(cameraFocusView, motionevent.getX(), motionevent.getY(), new ViewActionTask(timeLapseFragment, timeLapseBinding, motionevent, 2), new TimeLapseLayoutAction(timeLapseFragment, 2));
                }
               return false;
            }
            case 6: {
                VideoCameraFragment videoFragment = (VideoCameraFragment) target;
                FragmentHdVideoBinding videoBinding = videoFragment.binding;
                if(videoBinding != null) {
                    ImageView cameraFocusView = videoBinding.cameraFocusView;
                    ViewUtils.showFocus(cameraFocusView, motionevent.getX(), motionevent.getY(), new ViewActionTask(videoFragment, motionevent, videoBinding, 3), new AnimationCallback(videoFragment, 13));
                }
               return false;
            }
            case 7: {
                SlowMotionFragment slowMotionFragment = (SlowMotionFragment) target;
                FragmentHdSlowMotionBinding slowMotionBinding = slowMotionFragment.binding;
                if(slowMotionBinding != null) {
                    ImageView cameraFocusView = slowMotionBinding.cameraFocusView;
                    // Slow motion also skips the focus when the focus view itself is null.
                    if(cameraFocusView != null)
                        ViewUtils.showFocus(cameraFocusView, motionevent.getX(), motionevent.getY(), new FlowTask(13, slowMotionFragment, motionevent), new SlowMotionToggleAction(slowMotionFragment, 1));
                }
                // Breaking out reaches the shared return false below.
                break;
            }
            // Kinds 0, 2 and any unknown value get the default single-tap result.
            default:
                return super.onSingleTapConfirmed(motionevent);
        }
       return false;
    }
}
