/*
 * Handles the gallery screen's toolbar taps, one listener per action chosen by type: 0 opens the
 * current item in the image or video editor, 1 goes back, 2 toggles the favorite flag in
 * MediaStore, 3 shows a delete confirmation dialog, and any other value shares the item. Every
 * media action reads the current item from activity.mediaList at the view model's current
 * position, and it does nothing when the list is empty. The favorite toggle writes directly. If
 * that write throws, it requests write access and leaves the retry to the edit launcher's result
 * callback.
 */
package app.gallery;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogPhotoDeleteBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import app.listeners.DialogDismissListener;
import app.ui.ClickDispatcher;
import app.util.AnalyticsLogger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import media.GalleryItem;
import media.MediaType;


public final class GalleryClickListener implements View.OnClickListener {
   /**
    * Selects the action in onClick; values outside 0 to 3 all share the current item.
    */
   public final int type;
   public final GalleryViewActivity activity;

   public GalleryClickListener(GalleryViewActivity galleryViewActivity, int type) {
      this.type = type;
      this.activity = galleryViewActivity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      GalleryViewActivity activity = this.activity;
      String path = null;
      switch (type) {
         case 0:
            // An empty list means there is no item at the current position, and the get call below
            // would throw.
            if (!activity.mediaList.isEmpty()) {
               Uri uri = ((GalleryItem) activity.mediaList.get(activity.getCameraViewModel().getCurrentPosition())).uri;
               // Resolves a filesystem path for the editor. A content URI is queried for its _data
               // column and a file URI gives its path directly. Any other or null scheme leaves
               // path null, and null is still passed on as the Uri extra.
               String scheme = uri.getScheme();
               if (scheme != null) {
                  // Each hash comparison is only a quick pre-check. The equals call after it
                  // decides, so only the exact schemes content and file are matched.
                  int hashCode = scheme.hashCode();
                  if (hashCode != 3143036) {
                     if (hashCode == 951530617 && scheme.equals("content")) {
                        // Queries all columns of the URI's row. A null cursor, no row or no _data
                        // column each leave path null.
                        Cursor query = activity.getContentResolver().query(uri, null, null, null, null);
                        if (query != null) {
                           try {
                              if (query.moveToFirst()) {
                                 int columnIndex = query.getColumnIndex("_data");
                                 if (columnIndex != -1) {
                                    path = query.getString(columnIndex);
                                 }
                              }
                           } catch (Throwable e) {
                              // Closes the cursor with the failure attached and rethrows it, so
                              // the close below runs only when no exception occurred.
                              try {
                                 throw e;
                              } finally {
                                 CloseableKt.closeFinally(query, e);
                              }
                           }
                           query.close();
                        }
                     }
                  } else if (scheme.equals("file")) {
                     path = uri.getPath();
                  }
               }
               // The media type picks the editor: IMAGE goes to ImageEditActivity and any other
               // type goes to VideoEditActivity.
               GalleryItem currentItem = (GalleryItem) activity.mediaList.get(activity.getCameraViewModel().getCurrentPosition());
               if (currentItem.type == MediaType.IMAGE) {
                  AnalyticsLogger.logEvent("Edit_photo_show");
                  ActivityResultLauncher launcher = activity.photoLauncher;
                  if (launcher != null) {
                     Intent intent = new Intent(activity, ImageEditActivity.class).putExtra("Uri", path);
                     // getClass only throws NullPointerException on a null intent; it has no other
                     // effect.
                     intent.getClass();
                     launcher.launch(intent);
                  } else {
                     // photoLauncher must be registered before any click reaches this point.
                     Intrinsics.throwUninitializedPropertyAccessException("launcher");
                     throw null;
                  }
               } else {
                  AnalyticsLogger.logEvent("Edit_video_show");
                  // Video editing is also started through photoLauncher, so that launcher's result
                  // callback receives both editors' results.
                  ActivityResultLauncher launcher2 = activity.photoLauncher;
                  if (launcher2 != null) {
                     Intent intent2 = new Intent(activity, VideoEditActivity.class).putExtra("Uri", path);
                     intent2.getClass();
                     launcher2.launch(intent2);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("launcher");
                     throw null;
                  }
               }
            }
            break;
         case 1:
            int defaultInt = GalleryViewActivity.DEFAULT_INT;
            // Goes through the back dispatcher, so registered back callbacks run just as for a
            // system back press.
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         case 2:
            if (!activity.mediaList.isEmpty()) {
               AnalyticsLogger.logEvent("favorite_click");
               GalleryItem galleryItem = (GalleryItem) activity.mediaList.get(activity.getCameraViewModel().getCurrentPosition());
               // The target state is the inverse of the stored flag. For example, an item that is
               // a favorite is written with is_favorite 0.
               boolean z = !galleryItem.isFavorite;
               final Uri uri2 = galleryItem.uri;
               try {
                  final boolean finalIsFavorite;
                  finalIsFavorite = z;
                  ContentValues contentValues = new ContentValues();
                  contentValues.put("is_favorite", Integer.valueOf(finalIsFavorite ? 1 : 0));
                  // Only a positive row count updates memory: the list slot gets a copy with the
                  // new flag from withFavorite, and the info panel is redrawn from it. Zero rows
                  // leave both the list and the UI unchanged.
                  if (activity.getContentResolver().update(uri2, contentValues, null, null) > 0) {
                     activity.mediaList.set(activity.getCameraViewModel().getCurrentPosition(), GalleryItem.withFavorite(galleryItem, finalIsFavorite));
                     activity.showPhotoInfo((GalleryItem) activity.mediaList.get(activity.getCameraViewModel().getCurrentPosition()));
                  }
               } catch (Exception e) {
                  try {
                     // makes the checked SendIntentException below catchable
                     if (false) {
                        throw (IntentSender.SendIntentException) null;
                     }
                     // Any failure of the direct update falls through to asking the user for write
                     // access. The outcome arrives through editLauncher's callback.
                     ActivityResultLauncher launcher3 = activity.editLauncher;
                     // Builds a MediaStore write request for just this one URI, and the system
                     // shows its consent prompt when the launcher starts the IntentSender.
                     IntentSender intentSender = MediaStore.createWriteRequest(activity.getContentResolver(), CollectionsKt.listOf(uri2)).getIntentSender();
                     intentSender.getClass();
                     launcher3.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                  } catch (IntentSender.SendIntentException e1) {
                     // This handles a SendIntentException. It stores writeAccessGranted as true in
                     // the same preferences that GalleryInitCoroutine checks before it starts its
                     // background load.
                     Context context = HdCameraApplication.app;
                     if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                     }

                     SharedPreferences sharedPreferences = context.getSharedPreferences("WaterReminderApp", 0);
                     sharedPreferences.getClass();
                     SharedPreferences.Editor edit = sharedPreferences.edit();
                     edit.putBoolean("writeAccessGranted", true);
                     edit.apply();
                  }
               }
            }
            break;
         case 3:
            if (!activity.mediaList.isEmpty()) {
               // The dialog is not cancelable, so a back press or a touch outside leaves it open
               // and only the two button listeners act on it.
               Dialog dialog = new Dialog(activity, R.style.DialogWidth);
               DialogPhotoDeleteBinding dialogPhotoDeleteBinding = DialogPhotoDeleteBinding.inflate(LayoutInflater.from(activity));
               dialogPhotoDeleteBinding.getClass();
               dialog.setContentView(dialogPhotoDeleteBinding.getRoot());
               dialog.setCancelable(false);
               Window window = dialog.getWindow();
               if (window != null) {
                  // A color of 0 is fully transparent, so only the inflated layout is drawn.
                  window.setBackgroundDrawable(new ColorDrawable(0));
               }

               Window window2 = dialog.getWindow();
               if (window2 != null) {
                  // 17 is Gravity.CENTER, so the dialog sits in the middle of the screen. The dim
                  // amount of 0.7 darkens the gallery behind it.
                  window2.setGravity(17);
               }

               Window window3 = dialog.getWindow();
               if (window3 != null) {
                  window3.setDimAmount(0.7F);
               }

               dialogPhotoDeleteBinding.txtCancel.setOnClickListener(new DialogDismissListener(dialog, 8));
               // Delete is handed to ClickDispatcher together with the dialog and the activity.
               dialogPhotoDeleteBinding.txtDelete.setOnClickListener(new ClickDispatcher(3, dialog, activity));
               dialog.show();
            }
            break;
         default:
            if (!activity.mediaList.isEmpty()) {
               GalleryItem galleryItem2 = (GalleryItem) activity.mediaList.get(activity.getCameraViewModel().getCurrentPosition());
               Intent intent2 = new Intent();
               intent2.setAction("android.intent.action.SEND");
               intent2.putExtra("android.intent.extra.STREAM", galleryItem2.uri);
               int ordinal = galleryItem2.type.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     // MediaType has only these two values.
                     throw new NoWhenBranchMatchedException();
                  }

                  intent2.setType("video/*");
               } else {
                  intent2.setType("image/*");
               }
               ActivityResultLauncher launcher = activity.intentLauncher;
               // Wraps the send intent in a chooser titled Share via, so a target app is picked
               // each time, and starts it through intentLauncher.
               Intent chooser = Intent.createChooser(intent2, "Share via");
               chooser.getClass();
               launcher.launch(chooser);
            }
      }
   }
}
