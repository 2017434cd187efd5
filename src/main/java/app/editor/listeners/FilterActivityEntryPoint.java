/*
 * Empty entry point interface that Hilt installs into the activity component, tied to
 * FilterActivity through OriginatingElement; declaring no methods, it exposes no bindings.
 */
package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FilterActivity.class)
public interface FilterActivityEntryPoint {
}
