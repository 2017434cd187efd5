/*
 * Supplies GalleryViewActivity's ViewModel inputs on demand, with type choosing which one: 0 gives
 * the default factory, 1 the ViewModelStore, and any other value the default creation extras. The
 * activity is asked only when invoke runs, not when the provider is built.
 */
package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryStoreProvider extends Lambda implements Function0 {
   public final int type;
   public final GalleryViewActivity activity;

   public GalleryStoreProvider(GalleryViewActivity galleryViewActivity, int type) {
      super(0);
      this.type = type;
      this.activity = galleryViewActivity;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
