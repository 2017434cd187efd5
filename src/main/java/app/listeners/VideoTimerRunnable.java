/*
 * Drives the recording timer display of the camera activity through handler callbacks, and reposts
 * itself after each run to form a repeating loop. Type 0 formats the time since activity.startTime
 * as HH:MM:SS on timerHandler. On the time-lapse page it also shows the matching clip length. The
 * other type swaps the timing text colors on mainHandler until activity.isTiming turns false.
 */
package app.listeners;

import android.os.SystemClock;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import java.util.Arrays;
import java.util.Locale;

import controller.CameraSettings;

public final class VideoTimerRunnable implements Runnable {
   // 0 updates the recording time every second, otherwise the timing text blinks.
   public final int type;
   /**
    * This is the activity whose startTime, binding, controller, flags and handlers each run reads.
    */
   public final CameraMainActivity activity;

   public VideoTimerRunnable(CameraMainActivity activity, int i1) {
      this.type = i1;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.type) {
      case 0: {
         Object[] args = new Object[3];
         // startTime must come from the same uptime clock for this difference to be a recording
         // duration.
         long uptimeMillis = SystemClock.uptimeMillis();
         CameraMainActivity activity = this.activity;
         long elapsed = uptimeMillis - activity.startTime;
         // For example, 3,725,000 ms gives 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes and 1 hour,
         // so the text reads "01:02:05". Hours are not wrapped.
         int seconds = (int) (elapsed / 1000) % 60;
         int minutes = (int) (elapsed / 60000) % 60;
         int hours = (int) (elapsed / 3600000);
         // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
         Locale locale = Locale.ENGLISH;
         args[0] = hours;
         args[1] = minutes;
         args[2] = seconds;
         String time = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(args, 3));
         ActivityCameraMainBinding binding = activity.binding;
         if (binding != null) {
            TextView timingText = binding.cameraTxtVideoTiming;
            if (timingText != null) {
               timingText.setText(time);
            }
         }

         ActivityCameraMainBinding binding1 = activity.binding;
         if (binding1 != null) {
            ViewPager2 cameraViewPager = binding1.cameraViewPager;
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 0) {
               // Length of the resulting time-lapse video
               CameraSettings controller = activity.cameraController;
               // When there is no controller, the speed factor defaults to 1, and the clip length
               // equals the elapsed time.
               int interval = controller != null ? controller.getSpeedFactor() : 1;
               Object[] lapseArgs = new Object[3];
               // The clip length is the elapsed time divided by the speed factor. For example,
               // 120,000 ms at factor 4 gives 30 seconds, so the text reads "/00:00:30".
               int lapseSeconds = (int) (elapsed / (interval * 1000));
               int lapseHours = lapseSeconds / 3600;
               int lapseMinutes = lapseSeconds % 3600 / 60;
               int lapseRestSeconds = lapseSeconds % 60;
               lapseArgs[0] = lapseHours;
               lapseArgs[1] = lapseMinutes;
               lapseArgs[2] = lapseRestSeconds;
               String lapseTime = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(lapseArgs, 3));
               ActivityCameraMainBinding binding2 = activity.binding;
               if (binding2 != null) {
                  TextView lapseTimingText = binding2.cameraTextTimeLapseVideoTiming;
                  if (lapseTimingText != null) {
                     // The slash prefix lets this text read as a second figure after the main
                     // timer text.
                     lapseTimingText.setText("/".concat(lapseTime));
                  }
               }
            }
         }

         // Posting this same runnable again is what makes the update repeat about once a second.
         activity.timerHandler.postDelayed(this, 1000L);
         return;
      }
      default: {
         CameraMainActivity activity = this.activity;
         // Once isTiming is false the runnable does not repost itself, so the blinking stops after
         // the current run.
         if (activity.isTiming) {
            ActivityCameraMainBinding binding = activity.binding;
            TextView timingText;
            if (binding != null && (timingText = binding.cameraTxtVideoTiming) != null
                  && timingText.getCurrentTextColor() == activity.getColor(R.color.white)) {
               ActivityCameraMainBinding binding1 = activity.binding;
               if (binding1 != null) {
                  TextView timingText1 = binding1.cameraTxtVideoTiming;
                  if (timingText1 != null) {
                     timingText1.setTextColor(activity.getColor(R.color.textSelect));
                  }
               }

               ActivityCameraMainBinding binding2 = activity.binding;
               if (binding2 != null) {
                  TextView lapseTimingText = binding2.cameraTextTimeLapseVideoTiming;
                  // Visibility 0 is View.VISIBLE. The time-lapse text is recolored only when
                  // shown, so a hidden one keeps its color.
                  if (lapseTimingText != null && lapseTimingText.getVisibility() == 0) {
                     ActivityCameraMainBinding binding3 = activity.binding;
                     if (binding3 != null) {
                        TextView lapseTimingText1 = binding3.cameraTextTimeLapseVideoTiming;
                        if (lapseTimingText1 != null) {
                           lapseTimingText1.setTextColor(activity.getColor(R.color.textSelect));
                        }
                     }
                  }
               }
            } else {
               ActivityCameraMainBinding binding1 = activity.binding;
               if (binding1 != null) {
                  TextView timingText1 = binding1.cameraTxtVideoTiming;
                  if (timingText1 != null) {
                     timingText1.setTextColor(activity.getColor(R.color.white));
                  }
               }

               ActivityCameraMainBinding binding2 = activity.binding;
               if (binding2 != null) {
                  TextView lapseTimingText = binding2.cameraTextTimeLapseVideoTiming;
                  if (lapseTimingText != null && lapseTimingText.getVisibility() == 0) {
                     ActivityCameraMainBinding binding3 = activity.binding;
                     if (binding3 != null) {
                        TextView lapseTimingText1 = binding3.cameraTextTimeLapseVideoTiming;
                        if (lapseTimingText1 != null) {
                           lapseTimingText1.setTextColor(activity.getColor(R.color.white));
                        }
                     }
                  }
               }
            }

            // The half-second delay means the color changes twice per second while timing is on.
            activity.mainHandler.postDelayed(this, 500L);
         }
         return;
      }
      }
   }
}
