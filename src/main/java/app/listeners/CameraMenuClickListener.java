/*
 * Routes clicks on the main camera screen to one action, chosen by the integer given at
 * construction. The actions are: checking the audio permission, flipping the camera, pausing or
 * resuming, opening the gallery, taking snapshots, capturing a photo or collage, starting a
 * panorama, and completing an update. Most branches read the current page of the activity's camera
 * ViewPager2 and turn it into an EventBus label. The labels imply the page order 0 Time-lapse, 1
 * Photo, 2 Video, 3 Slow Motion, 4 Panorama, 5 Collage. Every branch re-reads activity.binding and
 * its views and skips a step when one is null. The pause state lives in the static
 * PresetLists.flagTwo, so it is shared beyond this instance.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraCircleProgressBarView;


import java.util.Objects;

import app.ads2.AdManager;
import app.util.AnalyticsLogger;
import app.util.PresetLists;
import org.greenrobot.eventbus.EventBus;
import app.camera.model.CameraFacing;
import controller.CameraSettings;
import events.CameraFlipEvent;
import events.CameraVideoCapturingEvent;
import events.CaptureSnapShotsEvent;
import events.PanoramaClickEvent;
import app.view.ViewUtils;

/**
 * The class keeps no state beyond its two final fields, so one instance handles repeated clicks on
 * the same view the same way each time.
 */
public final class CameraMenuClickListener implements View.OnClickListener {
   // Selects which camera screen action this listener performs.
   public final int type;
   /**
    * This is the camera screen whose controller, binding, pending URI and methods every branch
    * reads or calls.
    */
   public final CameraMainActivity activity;

   /**
    * The constructor does not check i1; any value outside 0 to 7 falls to the default branch.
    */
   public CameraMenuClickListener(CameraMainActivity activity, int i1) {
      this.type = i1;
      this.activity = activity;
   }

   /**
    * Every case ends in return, so each click runs exactly one action. Pages a branch does not
    * test lead to no action at all.
    */
   @Override
   public final void onClick(View view) {
      int type = this.type;
      // This stays null unless both the binding and the pager exist. A null value matches no page
      // test, so no event is posted.
      Integer currentItem = null;
      CameraMainActivity activity = this.activity;
      switch (type) {
      case 0: {
         int defaultTab = CameraMainActivity.STABLE;
         // Only the audio permission is checked here, not the wider set from
         // getRequiredPermissions. When it is missing, the activity asks for it and nothing else
         // happens on this click.
         if (ViewUtils.hasPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"})) {
            activity.resetVideoTimingView();
         } else {
            activity.requestAudioPermission();
         }
         return;
      }
      case 1: {
         int defaultTab = CameraMainActivity.STABLE;
         // If the required permissions are missing, the flip is skipped silently, with no toast
         // and no request.
         if (ViewUtils.hasPermissions(activity, ViewUtils.getRequiredPermissions(activity))) {
            CameraMainActivity.postTabChangingEvent();
            CameraSettings controller = activity.cameraController;
            // A null controller gives a null facing. Objects.equals then reports "not back", and
            // the next step would pick the back camera.
            CameraFacing facing = controller != null ? controller.getCameraFacing() : null;
            CameraFacing back = CameraFacing.BACK;
            // For example, facing BACK gives isBack true and the controller is set to FRONT.
            // Facing FRONT or null gives false and sets BACK.
            boolean isBack = Objects.equals(facing, back);
            CameraSettings controller1 = activity.cameraController;
            // Switch between the front and the back camera
            if (isBack) {
               if (controller1 != null) {
                  CameraFacing front = CameraFacing.FRONT;
                  controller1.setFacing(front);
               }
            } else if (controller1 != null) {
               controller1.setFacing(back);
            }

            // The page is read after the facing has changed, so the event carries the mode of the
            // page being shown when the flip happened.
            ActivityCameraMainBinding binding = activity.binding;
            if (binding != null) {
               ViewPager2 cameraViewPager = binding.cameraViewPager;
               if (cameraViewPager != null) {
                  currentItem = cameraViewPager.getCurrentItem();
               }
            }

            // Pages 0 to 5 map one-to-one onto the six mode labels. Any other index, or a null
            // page, flips the camera without posting a CameraFlipEvent.
            if (currentItem != null && currentItem.intValue() == 0) {
               EventBus.getDefault().post(new CameraFlipEvent("Camera Time-lapse"));
            } else if (currentItem != null && currentItem.intValue() == 1) {
               EventBus.getDefault().post(new CameraFlipEvent("Camera Photo"));
            } else if (currentItem != null && currentItem.intValue() == 2) {
               EventBus.getDefault().post(new CameraFlipEvent("Camera Video"));
            } else if (currentItem != null && currentItem.intValue() == 3) {
               EventBus.getDefault().post(new CameraFlipEvent("Camera Slow Motion"));
            } else if (currentItem != null && currentItem.intValue() == 4) {
               EventBus.getDefault().post(new CameraFlipEvent("Camera Panorama"));
            } else if (currentItem != null && currentItem.intValue() == 5) {
               EventBus.getDefault().post(new CameraFlipEvent("Camera Collage"));
            }
         }
         return;
      }
      case 2: {
         int defaultTab = CameraMainActivity.STABLE;
         // Pause and resume run only with the full permission set. Without it the click does
         // nothing and flagTwo keeps its value.
         if (ViewUtils.hasPermissions(activity, ViewUtils.getRequiredPermissions(activity))) {
            ActivityCameraMainBinding binding = activity.binding;
            if (binding != null) {
               ViewPager2 cameraViewPager = binding.cameraViewPager;
               if (cameraViewPager != null) {
                  currentItem = cameraViewPager.getCurrentItem();
               }
            }

            // Only recording pages 0, 2, 3 and 4 toggle pause. PresetLists.flagTwo is static,
            // so every instance shares one pause state.
            if (currentItem != null && currentItem.intValue() == 0) {
               // A false flagTwo means recording is running. The branch marks it paused, calls
               // startTimingUpdates and stopProgressTimer, shows the resume icon, and posts
               // PAUSING for the Time-lapse mode.
               if (!PresetLists.flagTwo) {
                  PresetLists.flagTwo = true;
                  activity.startTimingUpdates();
                  activity.stopProgressTimer();
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_resume));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_PAUSING"));
               } else {
                  // The reverse path clears the flag, calls resetVideoTimingView and
                  // startTimer(true), shows the pause icon, and posts RESUMING. The icon always
                  // shows the action the next click will take.
                  PresetLists.flagTwo = false;
                  activity.resetVideoTimingView();
                  activity.startTimer(true);
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_pause));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_RESUMING"));
               }
            } else if (currentItem != null && currentItem.intValue() == 2) {
               // The toggle for page 2 matches the one for page 0, but with the Video label.
               if (!PresetLists.flagTwo) {
                  PresetLists.flagTwo = true;
                  activity.startTimingUpdates();
                  activity.stopProgressTimer();
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_resume));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_PAUSING"));
               } else {
                  PresetLists.flagTwo = false;
                  activity.resetVideoTimingView();
                  activity.startTimer(true);
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_pause));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_RESUMING"));
               }
            } else if (currentItem != null && currentItem.intValue() == 3) {
               // The toggle for page 3 matches as well, labelled Slow Motion.
               if (!PresetLists.flagTwo) {
                  PresetLists.flagTwo = true;
                  activity.startTimingUpdates();
                  activity.stopProgressTimer();
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_resume));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_PAUSING"));
               } else {
                  PresetLists.flagTwo = false;
                  activity.resetVideoTimingView();
                  activity.startTimer(true);
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_pause));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_RESUMING"));
               }
            } else if (currentItem != null && currentItem.intValue() == 4) {
               // The toggle for page 4 matches as well, labelled Panorama. Pages 1 and 5 have no
               // branch, so on those pages clicks leave flagTwo untouched.
               if (!PresetLists.flagTwo) {
                  PresetLists.flagTwo = true;
                  activity.startTimingUpdates();
                  activity.stopProgressTimer();
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_resume));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Panorama", "HD_CAMERA_VIDEO_PAUSING"));
               } else {
                  PresetLists.flagTwo = false;
                  activity.resetVideoTimingView();
                  activity.startTimer(true);
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     ImageView resumePauseImage = binding1.cameraVideoResumePauseImage;
                     if (resumePauseImage != null) {
                        resumePauseImage.setImageDrawable(activity.getDrawable(R.drawable.ic_camera_video_pause));
                     }
                  }

                  EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Panorama", "HD_CAMERA_VIDEO_RESUMING"));
               }
            }
         }
         return;
      }
      case 3: {
         int defaultTab = CameraMainActivity.STABLE;
         if (ViewUtils.hasPermissions(activity, ViewUtils.getRequiredPermissions(activity))) {
            // The analytics event is logged before the URI check, so it is recorded even when
            // there is no media to open.
            AnalyticsLogger.logEvent("gallery_button_click");
            // A null pendingUri means nothing is available to show, and only a toast appears.
            Uri uri = activity.pendingUri;
            if (uri != null) {
               // The URI goes to the gallery screen as its string form under the extra key "uri".
               Intent intent = (new Intent(activity, GalleryViewActivity.class)).putExtra("uri", uri.toString());

               try {
                  activity.startActivity(intent);
               } catch (Exception e) {
                  e.printStackTrace();
                  Toast.makeText(activity, activity.getString(R.string.toastNoMediaMsg), 0).show();
               }
            } else {
               Toast.makeText(activity, activity.getString(R.string.toastNoMediaCapturedMsg), 0).show();
            }
         } else {
            // The duration argument 0 equals Toast.LENGTH_SHORT, as in the other toasts here.
            Toast.makeText(activity, activity.getString(R.string.toastNoPermissionMsg), 0).show();
         }
         return;
      }
      case 4: {
         int defaultTab = CameraMainActivity.STABLE;
         // This branch shares the audio-only permission check of case 0 but toggles recording
         // instead.
         if (ViewUtils.hasPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"})) {
            activity.toggleVideoRecording();
         } else {
            activity.requestAudioPermission();
         }
         return;
      }
      case 5: {
         // The pages are tested in the order 2, 0, 3. Because the pager shows one page, at most
         // one branch matches, and each re-reads the binding.
         ActivityCameraMainBinding binding = activity.binding;
         if (binding != null) {
            ViewPager2 cameraViewPager = binding.cameraViewPager;
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 2) {
               EventBus.getDefault().post(new CaptureSnapShotsEvent("Camera Video"));
               return;
            }
         }

         ActivityCameraMainBinding binding1 = activity.binding;
         if (binding1 != null) {
            ViewPager2 cameraViewPager = binding1.cameraViewPager;
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 0) {
               EventBus.getDefault().post(new CaptureSnapShotsEvent("Camera Time-lapse"));
               return;
            }
         }

         ActivityCameraMainBinding binding2 = activity.binding;
         if (binding2 != null) {
            ViewPager2 cameraViewPager = binding2.cameraViewPager;
            // This last check has no return of its own but reaches the shared return below. Pages
            // 1, 4 and 5 post no snapshot event.
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 3) {
               EventBus.getDefault().post(new CaptureSnapShotsEvent("Camera Slow Motion"));
            }
         }
         return;
      }
      case 6: {
         ActivityCameraMainBinding binding = activity.binding;
         if (binding != null) {
            ViewPager2 cameraViewPager = binding.cameraViewPager;
            // Page 1 captures a photo directly. Page 5 is tried only if this test fails.
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 1) {
               activity.capturePhoto();
               return;
            }
         }

         ActivityCameraMainBinding binding1 = activity.binding;
         if (binding1 != null) {
            ViewPager2 cameraViewPager = binding1.cameraViewPager;
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 5) {
               // Collage capture needs a collage model chosen first. When the model is null, only
               // a toast is shown.
               if (activity.getCameraViewModel().getCollageModel() != null) {
                  activity.captureCollage();
               } else {
                  Toast.makeText(activity, activity.getString(R.string.collage_first), 0).show();
               }
            }
         }
         return;
      }
      case 7: {
         ActivityCameraMainBinding binding = activity.binding;
         if (binding != null) {
            ViewPager2 cameraViewPager = binding.cameraViewPager;
            // The panorama start acts only on page 4; on any other page the click is ignored.
            if (cameraViewPager != null && cameraViewPager.getCurrentItem() == 4) {
               if (ViewUtils.hasPermissions(activity, ViewUtils.getRequiredPermissions(activity))) {
                  ActivityCameraMainBinding binding1 = activity.binding;
                  if (binding1 != null) {
                     View thumbnail = binding1.layCameraPhotoVideoThumbnail;
                     if (thumbnail != null) {
                        // Visibility 4 is View.INVISIBLE, so the thumbnail disappears but keeps
                        // its layout space.
                        thumbnail.setVisibility(4);
                     }
                  }

                  ActivityCameraMainBinding binding2 = activity.binding;
                  if (binding2 != null) {
                     CameraCircleProgressBarView progressView = binding2.panoramaProgressView;
                     if (progressView != null) {
                        // The progress maximum is set again on each panorama click, before the
                        // click event is posted.
                        progressView.cameraSetMaxProgress(156);
                     }
                  }

                  // The event is posted between the two groups of view changes, so subscribers run
                  // while the tab view is still visible.
                  EventBus.getDefault().post(new PanoramaClickEvent("PanoramaClick", 0));
                  ActivityCameraMainBinding binding3 = activity.binding;
                  if (binding3 != null) {
                     View tabView = binding3.cameraTabView;
                     if (tabView != null) {
                        tabView.setVisibility(4);
                     }
                  }

                  ActivityCameraMainBinding binding4 = activity.binding;
                  if (binding4 != null) {
                     View panoramaTxt = binding4.panoramaTxt;
                     if (panoramaTxt != null) {
                        // Visibility 0 is View.VISIBLE. It shows the panorama text in place of the
                        // hidden tab view.
                        panoramaTxt.setVisibility(0);
                     }
                  }
               } else {
                  // Without the required permissions the view changes are skipped, and the
                  // activity's onPermissionGranted is called instead.
                  activity.onPermissionGranted();
               }
            }
         }
         return;
      }
      // Every type other than 0 to 7, including negative values, ends here.
      default: {
         // Completes a downloaded in-app update
         ((AdManager) activity.getLifecycleHelper().lazyAdsHelper.getValue()).sdkClient.completeUpdate();
         return;
      }
      }
   }
}
