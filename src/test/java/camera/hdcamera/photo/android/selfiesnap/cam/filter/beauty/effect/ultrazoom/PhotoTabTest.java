package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.grantPermissionScreen;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.launchReturningUser;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.shutDownCameraX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.adapter.CameraPagerAdapter;
import app.camera.ui.PhotoFragment;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** The photo job: from the launcher start the Photo tab shows the camera, its shutter saves photos, tabs rebind. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTabTest {
    private HdCameraApplication app;
    private ActivityController<CameraMainActivity> controller;

    @Before
    public void returningUserWithPermissions() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        grantPermissionScreen(app);
    }

    @After
    public void closeCameraScreen() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        shutDownCameraX();
    }

    /** Runs the main looper while the camera's threads work, until the condition holds (or 20 s pass). */
    private static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    private static PreviewView shownPreview(View view) {
        if (view instanceof PreviewView && view.isShown()) return (PreviewView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PreviewView found = shownPreview(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment currentPage(CameraMainActivity main) {
        ViewPager2 pager = main.binding.cameraViewPager;
        return (Fragment) ((CameraPagerAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem());
    }

    /** The current tab's preview shows the camera's frames. */
    private static boolean streaming(CameraMainActivity main) {
        View page = currentPage(main).getView();
        PreviewView preview = page == null ? null : shownPreview(page);
        return preview != null && preview.getPreviewStreamState().getValue() == PreviewView.StreamState.STREAMING;
    }

    private static File[] photos() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                .listFiles((dir, name) -> name.endsWith(".jpg"));
        return files == null ? new File[0] : files;
    }

    /** Taps the shutter: a new photo of the frame's size (1920x1440) in DCIM/Camera, handed to the media scanner. */
    private void shutter(CameraMainActivity main) throws InterruptedException {
        int before = photos().length;
        main.binding.layCameraClick.performClick();
        assertTrue(runUntil(() -> photos().length > before));
        File[] files = photos();
        Arrays.sort(files);
        File photo = files[files.length - 1];
        assertTrue(runUntil(() -> ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath())));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        assertEquals(1920 * 1440, bounds.outWidth * bounds.outHeight);
    }

    /** Photo tab: preview frames, a photo without and with a live filter; then every tab in turn. */
    @Test
    public void photoTabSavesPhotosWithAndWithoutFilterAndEveryTabBindsItsCamera() throws Exception {
        controller = launchReturningUser(app);
        CameraMainActivity main = controller.setup().get();
        assertEquals(1, main.binding.cameraViewPager.getCurrentItem());
        assertTrue(runUntil(() -> streaming(main)));
        shutter(main);

        // A live filter, "Saturation": the analyzer's frames come back filtered over the preview.
        PhotoFragment photo = (PhotoFragment) currentPage(main);
        RecyclerView filters = photo.binding.cameraFilterRcView;
        filters.measure(0, 0);
        filters.layout(0, 0, 1080, 300);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(runUntil(() -> photo.cameraController.initialized && photo.binding.photoFilterView.isShown()));
        shutter(main);

        // Video, slow motion, panorama, HD collage, time-lapse, and back to photo: each tab opens without blocking and
        // its preview shows the camera (panorama's preview is its GL mosaic renderer, which needs a GPU).
        for (int tab : new int[] {2, 3, 4, 5, 0, 1}) {
            main.binding.cameraViewPager.setCurrentItem(tab, false);
            Fragment page = currentPage(main);
            assertTrue("tab " + tab, runUntil(() -> page.isResumed()));
            if (tab != 4) assertTrue("tab " + tab, runUntil(() -> streaming(main)));
        }
    }
}
