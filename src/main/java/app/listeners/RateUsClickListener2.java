/*
 * Maps each star button in the rating dialog to a star count and passes it, with the dialog
 * binding, to the activity's updateRatingStars.
 */
package app.listeners;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

public final class RateUsClickListener2 implements View.OnClickListener {
   // Selects which rating star was clicked.
   public final int type;
   public final CameraMainActivity activity;
   /**
    * This is the binding of the rating dialog that owns the clicked star. It is passed on
    * unchanged so the activity can update that dialog's stars.
    */
   public final DialogRateUsBinding binding;

   /**
    * No check is made on i1. Types 0 to 3 give 1 to 4 stars.
    */
   public RateUsClickListener2(CameraMainActivity activity, DialogRateUsBinding binding, int i1) {
      this.type = i1;
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      DialogRateUsBinding binding = this.binding;
      CameraMainActivity activity = this.activity;
      switch (type) {
      case 0: {
         int defaultTab = CameraMainActivity.STABLE;
         activity.updateRatingStars(binding, 1);
         return;
      }
      case 1: {
         int defaultTab = CameraMainActivity.STABLE;
         activity.updateRatingStars(binding, 2);
         return;
      }
      case 2: {
         int defaultTab = CameraMainActivity.STABLE;
         activity.updateRatingStars(binding, 3);
         return;
      }
      case 3: {
         int defaultTab = CameraMainActivity.STABLE;
         activity.updateRatingStars(binding, 4);
         return;
      }
      // Any type other than 0 to 3 gives the full 5 stars, so an out-of-range value rates highest.
      default: {
         int defaultTab = CameraMainActivity.STABLE;
         activity.updateRatingStars(binding, 5);
         return;
      }
      }
   }
}
