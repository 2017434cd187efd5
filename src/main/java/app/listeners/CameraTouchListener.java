package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;


/**
 * Type 1 (a search view's content area) lets the touch through. Every other type returns true, consuming the touch so
 * views underneath never receive it.
 */
public final class CameraTouchListener implements View.OnTouchListener {
   // Selects which touch handling this listener performs.
   public final int type;

   public CameraTouchListener(int i1) {
      this.type = i1;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.type) {
      case 0: {
         int defaultTab = CameraMainActivity.STABLE;
         return true;
      }
      case 1:
         return false;
      default:
         return true;
      }
   }
}
