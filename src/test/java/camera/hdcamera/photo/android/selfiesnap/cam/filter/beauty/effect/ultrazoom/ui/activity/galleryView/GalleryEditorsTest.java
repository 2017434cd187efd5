/*
 * Seeds one 40x30 JPEG in DCIM/Camera and a media store provider that reports it, then walks the
 * gallery and its editors. The gallery lists and opens the photo, back closes it with and without
 * an interstitial, an unreadable file closes the editor, crop rotates the photo, and filters are
 * picked and saved. The edited image passes between activities through the static
 * BitmapHolder.bitmap rather than through intents. Each next activity is built from the intent the
 * previous one started, and results go back through the shadow's receiveResult. idle() gives 2 s
 * of looper and real time so loads on background threads can finish.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.online;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.idleWithBackgroundThreads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCropBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFilterBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityImageEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.CropActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;
import app.ads2.ConsentManager;
import app.ads2.InterstitialAdManager;
import data.BitmapHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

/** The gallery lists a camera photo from the media store; the image editor opens it and the filter screen edits it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryEditorsTest {
    private String photoPath;

    /** A photo the camera saved in DCIM/Camera, as the media store reports it. */
    @Before
    public void cameraPhotoInMediaStore() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File photo = new File(dir, "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40x30 bitmap saved as a quality-90 JPEG gives the later steps a known size
            // to check.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photoPath = photo.getAbsolutePath();
        // Routes MediaStore queries in this test to the anonymous provider below.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor rows = new MatrixCursor(new String[] {"_id", "_data", "date_added", "is_favorite"});
                // Only queries under the external images URI get the row; any other URI gets an
                // empty cursor.
                if (uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                    rows.addRow(new Object[] {7L, photoPath, 1700000000L, 0});
                }
                return rows;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            // Writes change nothing; insert returns null and delete and update report 0 rows.
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** Two seconds of the main looper, with real time for the gallery's loads on background threads. */
    private static void idle() {
        idleWithBackgroundThreads(Duration.ofSeconds(2));
    }

    @Test
    public void galleryListsCameraPhotoAndOpensItInImageEditor() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GalleryViewActivity.class)
                .putExtra("uri", Uri.fromFile(new File(photoPath)).toString());
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, open).setup().get();
        idle();
        ActivityGalleryViewBinding galleryUi = (ActivityGalleryViewBinding) gallery.getBinding();
        // The provider's single row gives one page.
        assertEquals(1, galleryUi.viewpager.getAdapter().getItemCount());

        galleryUi.editView.performClick();
        Intent edit = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor's "Uri" extra holds a plain file path, not a URI.
        assertEquals(photoPath, edit.getStringExtra("Uri"));
        // Cleared so the width check proves the editor itself loaded the photo.
        BitmapHolder.bitmap = null;
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        assertEquals(40, BitmapHolder.bitmap.getWidth());
        // The save button is hidden before any edit.
        assertEquals(View.GONE, ((ActivityImageEditBinding) editor.getBinding()).finalDone.getVisibility());
    }

    /** Back closes the gallery: offline at once; online after the interstitial loaded for it has shown. */
    @Test
    public void backClosesGalleryOfflineAndAfterItsInterstitial() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GalleryViewActivity.class)
                .putExtra("uri", Uri.fromFile(new File(photoPath)).toString());
        GalleryViewActivity offline = Robolectric.buildActivity(GalleryViewActivity.class, open).setup().get();
        idle();
        // Offline, back closes the gallery with no ad in between.
        offline.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(offline.isFinishing());

        online(RuntimeEnvironment.getApplication());
        GalleryViewActivity online = Robolectric.buildActivity(GalleryViewActivity.class, open).setup().get();
        ConsentManager.cache.get(online).gatherConsent(online, granted -> null); // as the camera screen did
        idle();
        InterstitialAdManager.initialize(online);
        idle();
        // The interstitial loaded into the tertiary slot is kept so the test can tell it was
        // replaced after showing.
        Object loaded = InterstitialAdManager.tertiarySlot.interstitialAd;
        assertTrue(loaded != null);
        online.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(loaded != InterstitialAdManager.tertiarySlot.interstitialAd); // shown, and the next one loaded
        assertTrue(online.isFinishing());
    }

    private ActivityController<ImageEditActivity> editor() {
        // The editor opened on the seeded photo, through the same "Uri" extra the gallery sends.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("Uri", photoPath);
        return Robolectric.buildActivity(ImageEditActivity.class, edit).setup();
    }

    /** A photo that can no longer be read closes the editor, which would otherwise edit and save the last one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a device does: a missing file gives no bitmap
    public void unreadablePhotoClosesEditor() {
        // The holder is filled first, so the null check below shows the editor cleared the earlier
        // bitmap.
        BitmapHolder.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)
                .putExtra("Uri", new File(new File(photoPath).getParentFile(), "IMG_2.jpg").getPath());
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        assertTrue(editor.isFinishing());
        assertNull(BitmapHolder.bitmap);
    }

    @Test
    public void cropRotatesPhotoAndEditorOffersSave() {
        ActivityController<ImageEditActivity> controller = editor();
        ImageEditActivity editor = controller.get();
        ActivityImageEditBinding editorUi = (ActivityImageEditBinding) editor.getBinding();
        editorUi.cropView.performClick();
        ShadowActivity.IntentForResult toCrop = shadowOf(editor).getNextStartedActivityForResult();
        // The crop screen is built from the intent the editor started.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop.intent).setup().get();
        ActivityCropBinding cropUi = (ActivityCropBinding) crop.getBinding();
        cropUi.rotateView.performClick();
        cropUi.doneBtn.performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // A single rotate turns 40x30 into 30x40.
        assertTrue(BitmapHolder.bitmap.getHeight() > BitmapHolder.bitmap.getWidth()); // 40x30 turned a quarter

        shadowOf(editor).receiveResult(toCrop.intent, Activity.RESULT_OK, null);
        // The result alone does not show the save button; it appears after the pause and resume.
        assertEquals(View.GONE, editorUi.finalDone.getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, editorUi.finalDone.getVisibility());
    }

    @Test
    public void filterScreenPicksFilterAndOffersDone() {
        ImageEditActivity editor = editor().get();
        ((ActivityImageEditBinding) editor.getBinding()).filterView.performClick();
        Intent toFilter = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), toFilter.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        ActivityFilterBinding filterUi = (ActivityFilterBinding) filter.getBinding();
        RecyclerView thumbs = filterUi.recyclerList;
        thumbs.measure(0, 0);
        // Layout creates the thumbnail view holders so a position can be clicked.
        thumbs.layout(0, 0, 1080, 300);
        // Done stays hidden until a filter is chosen.
        assertEquals(View.GONE, filterUi.doneBtn.getVisibility());
        thumbs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertTrue(filterUi.volumeSeekBar.isEnabled()); // saturation can be adjusted
        assertEquals(View.VISIBLE, filterUi.doneBtn.getVisibility());
    }

    /** Opens the filter screen from the editor and taps the thumbnail at position. */
    private static FilterActivity filterScreenWith(ImageEditActivity editor, int position) {
        ((ActivityImageEditBinding) editor.getBinding()).filterView.performClick();
        Intent toFilter = shadowOf(editor).getNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        RecyclerView thumbs = ((ActivityFilterBinding) filter.getBinding()).recyclerList;
        thumbs.measure(0, 0);
        // The wide layout makes position 11 have a view holder; a narrow one may not reach it.
        thumbs.layout(0, 0, 10000, 300);
        thumbs.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return filter;
    }

    @Test
    public void filterDoneReturnsFilteredPhotoAndEditorSavesIt() throws InterruptedException {
        ImageEditActivity editor = editor().get();
        // The unfiltered bitmap is kept to compare identities later.
        Bitmap photo = BitmapHolder.bitmap;
        FilterActivity closed = filterScreenWith(editor, 11);
        ((ActivityFilterBinding) closed.getBinding()).closeBtn.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        // Closing returns RESULT_CANCELED and leaves the holder's bitmap as it was.
        assertSame(photo, BitmapHolder.bitmap);

        File cameraDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        int saves = 0;
        for (int position : new int[] {11, 2}) { // Grayscale, then Saturation with its slider moved
            FilterActivity filter = filterScreenWith(editor, position);
            ActivityFilterBinding filterUi = (ActivityFilterBinding) filter.getBinding();
            if (position == 2) {
                // Calls the saturation slider's listener directly with progress 80 as a user
                // change.
                shadowOf(filterUi.volumeSeekBar).getOnSeekBarChangeListener().onProgressChanged(filterUi.volumeSeekBar, 80, true);
            }
            filterUi.doneBtn.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            // Done puts a new bitmap of the same 40x30 size into the holder.
            assertNotSame(photo, BitmapHolder.bitmap);
            assertEquals(40, BitmapHolder.bitmap.getWidth());
            assertEquals(30, BitmapHolder.bitmap.getHeight());

            // Hands the filter result to the editor, then presses its save button.
            shadowOf(editor).receiveResult(new Intent(editor, FilterActivity.class), Activity.RESULT_OK, null);
            ((ActivityImageEditBinding) editor.getBinding()).finalDone.performClick();
            // Counts only names made of digits and .jpg; IMG_1.jpg does not match, so each save
            // adds exactly one file.
            assertEquals(++saves, cameraDir.list((dir, name) -> name.matches("\\d+\\.jpg")).length);
            Thread.sleep(2); // the next save gets another <millis> name
        }
    }
}
