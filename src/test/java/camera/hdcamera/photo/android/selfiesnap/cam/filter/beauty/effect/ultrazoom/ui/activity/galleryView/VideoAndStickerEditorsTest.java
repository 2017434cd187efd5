/*
 * Drives the gallery and image-editing screens under Robolectric by clicking their buttons,
 * capturing each intent a screen starts for a result and building the next activity from that
 * intent. Input files are written under the public DCIM/Camera directory. For the video test, a
 * MediaStore provider registered on the shadow content resolver lists that file, so the gallery
 * can find it. The two photo tests share a helper that opens the image editor and returns the
 * intent for the brightness or sticker tool. The edit screens hand their output through the static
 * BitmapHolder.bitmap, which the tests read after Done.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.idleWithBackgroundThreads;
import static org.junit.Assert.assertEquals;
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
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityBrighnessBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityImageEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityStickerBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;
import data.BitmapHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/**
 * The video editor opens a gallery video and hands it to cut and rotate (an unreadable file cuts to no duration); the
 * sticker screen stamps a sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAndStickerEditorsTest {

    /**
     * Writes the bytes to DCIM/Camera under the shadow external storage, creating the folder if
     * needed and replacing any file of that name, so both photo tests can reuse IMG_2.jpg.
     */
    private static File cameraFile(String name, byte[] bytes) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Two seconds of the main looper, with real time for the gallery's loads on background threads. */
    private static void idle() {
        idleWithBackgroundThreads(Duration.ofSeconds(2));
    }

    @Test
    public void galleryVideoOpensInVideoEditorWhichStartsCutAndRotate() throws Exception {
        String videoPath = cameraFile("VID_1.mp4", new byte[64]).getAbsolutePath();
        // Registers a MediaStore provider in the shadow resolver. Only queries on URIs under the
        // external video content URI get a row; every other query gets an empty cursor with the
        // same four columns, so the gallery sees exactly one item, the video.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor rows = new MatrixCursor(new String[] {"_id", "_data", "date_added", "is_favorite"});
                if (uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
                    // Values follow the column order: id 9, the file path, a date_added value and
                    // 0 for is_favorite.
                    rows.addRow(new Object[] {9L, videoPath, 1700000000L, 0});
                }
                return rows;
            }
            // Every URI reports video/mp4, and insert, update and delete change nothing and report
            // nothing done.
            @Override public String getType(Uri uri) { return "video/mp4"; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // The gallery takes a file URI string under the lowercase key uri, yet hands the editor
        // the plain path under Uri, as the checks below expect; the two keys differ only in case.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GalleryViewActivity.class)
                .putExtra("uri", Uri.fromFile(new File(videoPath)).toString());
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, open).setup().get();
        // Lets the gallery's background loads finish before its edit button is clicked.
        idle();
        ((ActivityGalleryViewBinding) gallery.getBinding()).editView.performClick();
        // Takes the recorded intent off the shadow's queue, so each started screen is read once.
        // Had the click started nothing, this would be null and the test would fail with a
        // NullPointerException.
        Intent edit = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(videoPath, edit.getStringExtra("Uri"));

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        ActivityVideoEditBinding ui = (ActivityVideoEditBinding) editor.getBinding();
        ui.cutView.performClick();
        Intent cut = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(VideoCutActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(videoPath, cut.getStringExtra("uri"));
        // the file is no video (64 zero bytes): the cut screen opens with no duration and Done refuses it
        VideoCutActivity cutScreen = Robolectric.buildActivity(VideoCutActivity.class, cut).setup().get();
        assertEquals("00:00", ((ActivityVideoCutBinding) cutScreen.getBinding()).txtEndTime.getText().toString());
        ((ActivityVideoCutBinding) cutScreen.getBinding()).doneBtn.performClick();
        assertEquals(cutScreen.getString(R.string.please_select_valid_duration), ShadowToast.getTextOfLatestToast());
        // The rotate button is clicked on the same editor after the cut screen was built; the
        // queue is empty again, so the next intent read belongs to rotate.
        ui.rotateView.performClick();
        Intent rotate = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(VideoRotateActivity.class.getName(), rotate.getComponent().getClassName());
        assertEquals(videoPath, rotate.getStringExtra("uri"));
    }

    /** Opens a black photo in the image editor, clicks one of its tool buttons and returns the intent it starts. */
    private static Intent fromImageEditor(boolean sticker) throws Exception {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A new ARGB_8888 bitmap has all-zero pixels and JPEG drops alpha, so the photo is black
        // at 40 by 30, which is the width the brightness test later expects back.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photoPath = cameraFile("IMG_2.jpg", jpeg.toByteArray()).getAbsolutePath();
        // The image editor reads a plain file path under the key Uri.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("Uri", photoPath);
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        ActivityImageEditBinding ui = (ActivityImageEditBinding) editor.getBinding();
        (sticker ? ui.stickerView : ui.brightnessView).performClick();
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    @Test
    public void brightnessSliderBrightensThePhoto() throws Exception {
        Intent toBrightness = fromImageEditor(false);
        assertEquals(BrightnessActivity.class.getName(), toBrightness.getComponent().getClassName());
        BrightnessActivity screen = Robolectric.buildActivity(BrightnessActivity.class, toBrightness).setup().get();
        ActivityBrighnessBinding ui = (ActivityBrighnessBinding) screen.getBinding();
        // Done stays hidden until the slider changes the value.
        assertEquals(View.GONE, ui.doneBtn.getVisibility());
        // The seek bar has no size until it is laid out; at 400 by 100, the x of a touch can map
        // to a progress.
        ui.seekBar.layout(0, 0, 400, 100);
        // One ACTION_DOWN is enough, because a seek bar outside a scrolling container sets its
        // progress on the down event.
        long now = SystemClock.uptimeMillis();
        ui.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 287.5f, 50f, 0)); // three quarters: +50
        assertEquals("50", ui.filterValue.getText().toString());
        assertEquals(View.VISIBLE, ui.doneBtn.getVisibility());
        ColorMatrix preview = new ColorMatrix();
        ((ColorMatrixColorFilter) ui.imageview.getColorFilter()).getColorMatrix(preview);
        // Index 4 of the 4x5 colour matrix array is the constant added to red, so the filter value
        // reaches the preview as a red offset.
        assertEquals(25.5f, preview.getArray()[4], 0.01f); // red raised by 50/500 of 255
        ui.doneBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The bitmap handed back keeps the photo's 40 pixel width.
        assertEquals(40, BitmapHolder.bitmap.getWidth());
    }

    @Test
    public void stickerScreenStampsStickerAndHandsBackBitmap() throws Exception {
        Intent toSticker = fromImageEditor(true);
        assertEquals(StickerActivity.class.getName(), toSticker.getComponent().getClassName());
        StickerActivity sticker = Robolectric.buildActivity(StickerActivity.class, toSticker).setup().get();
        ActivityStickerBinding ui = (ActivityStickerBinding) sticker.getBinding();
        RecyclerView grid = ui.emojiList;
        // measure(0, 0) passes an unspecified spec of size 0. The layout at 1080 by 600 that
        // follows makes the list bind its first rows; without it, the view holder lookup gives
        // null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        FrameLayout frame = ui.frameLayout;
        // The count is taken first because the frame already holds views before any sticker is
        // added; one tap must add exactly one.
        int before = frame.getChildCount();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(before + 1, frame.getChildCount());
        // An exact 400 by 300 measure and layout give the frame a size. The bitmap handed back is
        // then 400 wide, the frame's width rather than the photo's 40.
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 400, 300);
        ui.doneBtn.performClick();
        // Idles after Done so that posted or background work setting the result can run before the
        // checks.
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(sticker).getResultCode());
        assertTrue(sticker.isFinishing());
        assertEquals(400, BitmapHolder.bitmap.getWidth());
    }
}
