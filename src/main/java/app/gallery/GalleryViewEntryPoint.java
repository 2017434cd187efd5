/*
 * Declares an empty Hilt entry point for GalleryViewActivity, installed in the activity component.
 * It has no methods, so it exposes no bindings.
 */
package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
   value = {ActivityComponent.class}
)
@OriginatingElement(
   topLevelClass = GalleryViewActivity.class
)
@GeneratedEntryPoint
public interface GalleryViewEntryPoint {
}
