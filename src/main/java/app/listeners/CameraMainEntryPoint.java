/*
 * Declares a Hilt entry point for the camera main activity, installed in the activity component;
 * having no methods, it exposes no bindings of its own.
 */
package app.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CameraMainActivity.class)
@GeneratedEntryPoint
public interface CameraMainEntryPoint {
}
