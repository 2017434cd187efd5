/*
 * Empty class that only carries Hilt's AggregatedRoot annotation. The annotation records
 * HdCameraApplication as a HiltAndroidApp root whose root component is SingletonComponent. The
 * root and originating-root fields name the same class and package.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication",
    originatingRoot = "camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication",
    rootAnnotation = HiltAndroidApp.class,
    originatingRootPackage = "camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom",
    originatingRootSimpleNames = "HdCameraApplication",
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent",
    rootPackage = "camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom",
    rootSimpleNames = "HdCameraApplication"
)
public class _camera_hdcamera_photo_android_selfiesnap_cam_filter_beauty_effect_ultrazoom_HdCameraApplication {
}
