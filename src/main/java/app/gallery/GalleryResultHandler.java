/*
 * Receives activity results for GalleryViewActivity, with type choosing the reaction. Type 0
 * resumes playback on the current pager page. Type 1 removes the current item after an OK result
 * and closes the screen when no items remain. Any other value records write access and, on an OK
 * result, repeats the favorite toggle on the current item. All branches act on the shared
 * mediaList and the view model's current position, so that position must still point at the item
 * the result refers to.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;

import app.adapter.MediaAdapter;

import media.GalleryItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultHandler implements ActivityResultCallback {
    public final int type;
    public final GalleryViewActivity activity;

    public GalleryResultHandler(GalleryViewActivity galleryViewActivity, int i) {
        this.type = i;
        this.activity = galleryViewActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MediaAdapter mediaAdapter;
        int intValue;
        final int i = this.type;
        final GalleryViewActivity galleryViewActivity = this.activity;
        // Every result is cast to ActivityResult, and the getClass calls below only guard against
        // null.
        final ActivityResult permissionResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                int defaultInt0 = GalleryViewActivity.DEFAULT_INT;
                permissionResult.getClass();
                mediaAdapter = galleryViewActivity.viewPagerAdapter;
                if (mediaAdapter != null) {
                    // Plays whichever page the pager now shows, whatever the result code.
                    mediaAdapter.playVideoAt(((ActivityGalleryViewBinding) galleryViewActivity.getBinding()).viewpager.getCurrentItem());
                }
                return;
            case 1:
                int defaultInt1 = GalleryViewActivity.DEFAULT_INT;
                permissionResult.getClass();
                // -1 is Activity.RESULT_OK; any other code changes nothing.
                if (permissionResult.getResultCode() == -1) {
                    // The bounds check keeps remove from throwing when the position is past the
                    // end. The adapter is told about a single removal, so the pager animates it
                    // instead of rebinding every page.
                    if (galleryViewActivity.getCameraViewModel().getCurrentPosition() < galleryViewActivity.mediaList.size()) {
                        galleryViewActivity.mediaList.remove(galleryViewActivity.getCameraViewModel().getCurrentPosition());
                        RecyclerView.Adapter adapter = ((ActivityGalleryViewBinding) galleryViewActivity.getBinding()).viewpager.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRemoved(galleryViewActivity.getCameraViewModel().getCurrentPosition());
                        }
                    }
                    // Checked after any OK result, even when nothing was removed.
                    if (galleryViewActivity.mediaList.isEmpty()) {
                        galleryViewActivity.finish();
                    }
                }
                return;
            // Types other than 0 and 1 fall out of the switch into the code below.
            default:
        }
        int defaultInt2 = GalleryViewActivity.DEFAULT_INT;
        permissionResult.getClass();
        Context context = HdCameraApplication.app;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // The flag is stored before the result code is read, so it is set whichever way the
        // request ended.
        SharedPreferences sharedPreferences = context.getSharedPreferences("WaterReminderApp", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("writeAccessGranted", true);
        edit.apply();
        if (permissionResult.getResultCode() ==  -1) {
            try {
                GalleryItem galleryItem = (GalleryItem) galleryViewActivity.mediaList.get(galleryViewActivity.getCameraViewModel().getCurrentPosition());
                // Inverts the stored flag in the same way GalleryClickListener does: a favorite
                // item writes 0 and a non-favorite writes 1.
                if (galleryItem.isFavorite) {
                    intValue = 0;
                } else {
                    intValue = 1;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("is_favorite", Integer.valueOf(intValue));
                // Only a positive update count refreshes the list entry and the info panel. Any
                // exception, such as an out-of-range position, is printed and otherwise ignored.
                if (galleryViewActivity.getContentResolver().update(galleryItem.uri, contentValues, null, null) > 0) {
                    galleryViewActivity.mediaList.set(galleryViewActivity.getCameraViewModel().getCurrentPosition(), GalleryItem.withFavorite(galleryItem, intValue != 0));
                    galleryViewActivity.showPhotoInfo((GalleryItem) galleryViewActivity.mediaList.get(galleryViewActivity.getCameraViewModel().getCurrentPosition()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
