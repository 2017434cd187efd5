/*
 * Robolectric tests that drive the camera screen's panorama and HD collage tabs end to end and
 * check the files they save in the public DCIM/Camera folder. Each test opens the camera screen as
 * a returning user and selects a pager page. It then steps the main looper with runFor while the
 * render and save threads work, polling for results in capped loops. After each test the screen is
 * destroyed and CameraX is shut down, so the next test starts fresh. Panorama files are told apart
 * from collage files by the PANO_ name prefix.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.grantPermissionScreen;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.launchReturningUser;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.shutDownCameraX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import app.adapter.CameraPagerAdapter;
import app.camera.ui.HdCollageFragment;
import app.camera.ui.PanoramaFragment;
import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.RecyclerView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** The camera screen's panorama and HD collage tabs take their pictures and save them. */
@RunWith(RobolectricTestRunner.class)
public class CameraTabsSaveTest {
    private HdCameraApplication app;
    private ActivityController<CameraMainActivity> controller;
    /**
     * panoramas() and collages() both list this folder, one by the PANO_ prefix and the other by
     * its absence.
     */
    private final File cameraDir =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

    @Before
    public void returningUser() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        grantPermissionScreen(app);
    }

    @After
    public void closeCameraScreen() throws Exception {
        // controller is still null when a test fails before cameraScreen runs, so only a launched
        // screen is torn down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        shutDownCameraX();
    }

    /** The launcher start of a returning user: the camera screen. */
    private CameraMainActivity cameraScreen() {
        // launchReturningUser builds the controller, and setup drives create, start and resume
        // before the activity is returned.
        controller = launchReturningUser(app);
        return controller.setup().get();
    }

    /** Runs the main looper in 33 ms steps, giving the render and save threads time between steps. */
    private static void runFor(long millis) throws InterruptedException {
        // Example: millis 1500 gives 46 steps (t = 0, 33, ..., 1485), so about 1.5 s of looper
        // time and at least 230 ms of real sleep.
        for (long t = 0; t < millis; t += 33) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
            Thread.sleep(5);
        }
    }

    private File[] panoramas() {
        File[] files = cameraDir.listFiles((dir, name) -> name.startsWith("PANO_"));
        // listFiles gives null when the folder is missing or can't be read; the empty array keeps
        // the length checks working.
        return files == null ? new File[0] : files;
    }

    @Test
    public void panoramaSweepIsStitchedAndSaved() throws InterruptedException {
        CameraMainActivity main = cameraScreen();
        ActivityCameraMainBinding ui = main.binding;
        // Page 4 is the panorama tab; false turns off smooth scrolling, so the page is current at
        // once.
        ui.cameraViewPager.setCurrentItem(4, false);
        runFor(1500);
        // Takes the fragment from the adapter's list at the same position as the page.
        PanoramaFragment panorama = (PanoramaFragment) ((CameraPagerAdapter) ui.cameraViewPager.getAdapter()).fragments.get(4);
        assertNotNull(panorama.surfaceTexture); // the renderer's surface came up and the preview runs into it

        ui.layPanorama.performClick(); // start, and stop before any frame
        ui.layPanorama.performClick();
        runFor(500);
        assertEquals(View.VISIBLE, panorama.viewBinding.layoutPanoCapture.panoCaptureCardPleaseStartAgain.getVisibility());
        assertEquals(0, panoramas().length);

        ui.layPanorama.performClick(); // start, frames while the camera pans, stop
        runFor(300);
        assertTrue(panorama.panoramaState.frameCount > 0);
        ui.layPanorama.performClick();
        // Polls in 100 ms looper steps until finishing clears, giving up after 150 rounds (about
        // 15 s); the count below then fails if saving has not ended.
        for (int i = 0; i < 150 && panorama.finishing; i++) { // stitching and saving run on threads of their own
            runFor(100);
        }
        File[] saved = panoramas();
        assertEquals(1, saved.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Decodes only the bounds: outWidth and outHeight are set and no bitmap is made.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        assertEquals(640, size.outWidth); // one plain preview frame (640x480) makes the mosaic
        assertEquals(480, size.outHeight);
        List<ShadowContentResolver.InsertStatement> rows = shadowOf(app.getContentResolver()).getInsertStatements();
        // The last insert is taken as the panorama's media store row.
        ContentValues row = rows.get(rows.size() - 1).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.get(rows.size() - 1).getUri());
        assertEquals(480, (int) row.getAsInteger("width")); // the media store copy is turned upright
        assertEquals(View.GONE, panorama.viewBinding.layoutPanoReview.panoReviewLayout.getVisibility());
    }

    @Test
    public void collageCellsFillAndFinishedCollageIsSaved() throws InterruptedException {
        CameraMainActivity main = cameraScreen();
        ActivityCameraMainBinding ui = main.binding;
        ui.cameraViewPager.setCurrentItem(5, false);
        runFor(1500);
        HdCollageFragment collage = (HdCollageFragment) ((CameraPagerAdapter) ui.cameraViewPager.getAdapter()).fragments.get(5);
        // Folder each cell's photo lands in; its file count follows the number of filled cells.
        File cache = new File(app.getExternalCacheDir(), "Collage Photo");
        // Collages saved so far, so each layout's save is counted on top of the one before.
        int savedBefore = 0;
        for (int layout : new int[] {2, 4}) { // two rows of two cells, then a layout of three cells
            RecyclerView layouts = collage.binding.cameraCollageRcView;
            // Adapter positions start at zero, so layout 2 is item 1.
            layouts.scrollToPosition(layout - 1); // the strip scrolled to the layout
            layouts.measure(0, 0);
            // Measuring and laying out by hand, 4000 px wide, binds the visible holders so
            // findViewHolderForAdapterPosition can find the item.
            layouts.layout(0, 0, 4000, 300);
            layouts.findViewHolderForAdapterPosition(layout - 1).itemView.performClick();
            // The cell count comes from the overlays of the chosen layout.
            int cells = collage.getCameraViewModel().getCollageModel().overlays.size();
            if (layout == 4) { // flash on (off -> auto -> on)
                collage.binding.imgPhotoFlash.performClick();
                collage.binding.imgPhotoFlash.performClick();
                assertEquals(ImageCapture.FLASH_MODE_ON, collage.cameraController.imageCapture.getFlashMode());
            }
            for (int cell = 0; cell < cells; cell++) {
                ui.layCameraClick.performClick();
                // Waits until the current photo index moves past cell, for at most 100 rounds of
                // 100 ms.
                for (int i = 0; i < 100 && collage.getCameraViewModel().getCurrentPhotoIndex() == cell; i++) {
                    runFor(100);
                }
                // After the last cell no next index or cell photo count is checked; the saved
                // collage is checked after the loop instead.
                if (cell < cells - 1) {
                    assertEquals(cell + 1, collage.getCameraViewModel().getCurrentPhotoIndex()); // the next cell is up
                    for (int i = 0; i < 50 && cache.list().length <= cell; i++) {
                        runFor(100);
                    }
                    assertEquals(cell + 1, cache.list().length); // the cell's photo
                }
            }
            File[] saved = null;
            // saved is assigned inside the loop condition, so it holds the latest listing when the
            // loop ends.
            for (int i = 0; i < 100 && (saved = collages()).length == savedBefore; i++) {
                runFor(100);
            }
            assertEquals(savedBefore + 1, saved.length);
            savedBefore = saved.length;
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(saved[saved.length - 1].getPath(), size);
            assertEquals(1080, size.outWidth);
            assertEquals(1080, size.outHeight);
            for (File picture : saved) { // handed to the media scanner for the media store
                assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(picture.getAbsolutePath()));
            }
        }
    }

    private File[] collages() {
        // Every file without the PANO_ prefix counts as a collage.
        File[] files = cameraDir.listFiles((dir, name) -> !name.startsWith("PANO_"));
        return files == null ? new File[0] : files;
    }
}
