/*
 * Empty Hilt entry point installed in the activity component and tied to VideoRotateActivity by
 * its annotations; it declares no accessor methods.
 */
package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoRotateActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoRotateEntryPoint {
}
