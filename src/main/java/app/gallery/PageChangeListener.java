/*
 * Keeps GalleryViewActivity in step with pager swipes. For each selected page it stores the
 * position and the path in the view model, shows that item's info and starts playback there.
 * GalleryInitCoroutine passes in the same mediaList the adapter shows, so page indexes map
 * straight to items.
 */
package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;

import app.adapter.MediaAdapter;

import media.GalleryItem;

import java.util.List;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final List items;
   public final GalleryViewActivity activity;

   public PageChangeListener(List list, GalleryViewActivity galleryViewActivity) {
      this.items = list;
      this.activity = galleryViewActivity;
   }

   @Override
   public final void onPageSelected(int n) {
      // Positions past the end are ignored. For example, with three items only 0 to 2 pass, and an
      // empty list rejects every page.
      if (n <= this.items.size() - 1) {
         GalleryViewActivity activity = this.activity;
         activity.getCameraViewModel().setCurrentPosition(n);
         activity.showPhotoInfo((GalleryItem)this.items.get(n));
         activity.getCameraViewModel().setSelectedImagePath(((GalleryItem)this.items.get(n)).path);
         MediaAdapter mediaAdapter = activity.viewPagerAdapter;
         if (mediaAdapter != null) {
            mediaAdapter.playVideoAt(n);
         }
      }
   }
}
