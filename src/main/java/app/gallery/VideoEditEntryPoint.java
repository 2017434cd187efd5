/*
 * Marks an empty Hilt entry point installed in the activity component and tied by
 * OriginatingElement to VideoEditActivity; it declares no methods.
 */
package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = VideoEditActivity.class)
public interface VideoEditEntryPoint {
}
