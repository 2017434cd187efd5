/*
 * Empty Hilt entry point installed in the activity component and tied to VideoCutActivity; it
 * declares no methods, so it exposes no bindings.
 */
package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = VideoCutActivity.class
)
@GeneratedEntryPoint
public interface VideoCutEntryPoint {
}
