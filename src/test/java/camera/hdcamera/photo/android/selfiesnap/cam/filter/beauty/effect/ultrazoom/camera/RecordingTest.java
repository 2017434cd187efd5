/*
 * Drives the camera screen through Robolectric to record, then checks the files and media-store
 * rows each recording leaves behind. Before each test, device() registers MediaStoreRows as the
 * media-store provider and gives the storage free space. openCamera then starts the screen, and
 * closeCameraScreen tears it down afterwards through the controller openCamera kept. Tests switch
 * the view pager to a tab, wait with runUntil until that tab's video capture exists, click the
 * record control, and poll with run and runUntil while the main looper and the app's background
 * threads advance. Recorded files are read back with MediaExtractor and MediaMetadataRetriever to
 * check sample times, tracks, duration and rotation.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.camera;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.grantPermissionScreen;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.launchReturningUser;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.shutDownCameraX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import app.camera.ui.SlowMotionFragment;
import app.camera.ui.VideoCameraFragment;
import app.view.ViewUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoRotateBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;
import timelapse.TimeLapseFragment;

/**
 * Recording jobs from the launcher start on the stand-in camera and encoders: the Video tab (record, pause, resume,
 * snapshot, stop, gallery), the Time-lapse tab at a chosen speed, the Slow-motion tab, and the video editor's jobs
 * on a recorded video (play, cut, rotate, save muted).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /** The device's media store: rows for inserted media, their files under the external storage. */
    static final class MediaStoreRows extends ContentProvider {
        /**
         * Rows in insertion order, each a copy of the inserted values plus the columns insert
         * adds; tests read this list directly, so its size and first row tell what the app saved.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        /**
         * Finds the row whose _id equals the URI's trailing id, or null when none matches;
         * openFile, delete and update all look rows up this way.
         */
        ContentValues row(Uri uri) {
            long id = ContentUris.parseId(uri);
            for (ContentValues r : rows) if (r.getAsLong("_id") == id) return r;
            return null;
        }

        @Override public synchronized Uri insert(Uri uri, ContentValues v) {
            ContentValues r = new ContentValues(v);
            // Ids start at 1 and equal the row count after this insert, so the first recording
            // gets id 1 and its URI ends in /1.
            long id = rows.size() + 1;
            String dir = v.getAsString("relative_path");
            // The path is relative_path under external storage, or DCIM when the app sends none,
            // plus the display name; the file itself is not created here, only when openFile is
            // called.
            File file = new File(new File(Environment.getExternalStorageDirectory(), dir == null ? "DCIM" : dir),
                    v.getAsString("_display_name"));
            r.put("_id", id);
            r.put("_data", file.getAbsolutePath());
            r.put("date_added", System.currentTimeMillis() / 1000);
            r.put("is_favorite", 0);
            // Keeps the collection URI the row was inserted under, so a later query on that
            // collection finds the row by prefix.
            r.put("volume", uri.toString());
            rows.add(r);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override public synchronized Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String[] cols = {"_id", "_data", "_display_name", "mime_type", "date_added", "is_favorite", "_size"};
            MatrixCursor c = new MatrixCursor(cols);
            for (ContentValues r : rows) {
                // A trailing all-digit segment means a single-row URI, matched by id; any other
                // URI matches each row whose insert URI is a prefix of it. Projection, selection,
                // arguments and sort order are ignored.
                boolean one = uri.getLastPathSegment().matches("\\d+");
                if (one ? r.getAsLong("_id") != ContentUris.parseId(uri) : !uri.toString().startsWith(r.getAsString("volume"))) continue;
                // is_favorite is reported as 0 whatever the row holds, and _size is read from the
                // file on disk at query time, so it grows while a recording is being written.
                c.addRow(new Object[] {r.get("_id"), r.get("_data"), r.get("_display_name"), r.get("mime_type"),
                        r.get("date_added"), 0, new File(r.getAsString("_data")).length()});
            }
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(row(uri).getAsString("_data"));
            // Creates the parent folders first, because insert only computed the path and opening
            // for writing fails when the directory is absent.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override public String getType(Uri uri) { return "video/mp4"; }
        /**
         * Returns 1 when the URI's row was present and removed, otherwise 0.
         */
        @Override public synchronized int delete(Uri uri, String s, String[] a) { return rows.remove(row(uri)) ? 1 : 0; }
        @Override public synchronized int update(Uri uri, ContentValues v, String s, String[] a) {
            ContentValues r = row(uri);
            if (r == null) return 0;
            // Merges the given values into the stored row, so a later is_pending value replaces
            // the inserted one.
            r.putAll(v);
            return 1;
        }
    }

    /**
     * Registered as the media-store provider in device(); JUnit builds a new test instance per
     * test, so each test starts with no rows.
     */
    MediaStoreRows media = new MediaStoreRows();
    /**
     * Set by openCamera so closeCameraScreen can tear down the screen a test opened; stays null if
     * a test never opens one.
     */
    ActivityController<CameraMainActivity> camera;
    HdCameraApplication app;

    /**
     * Polls for a fixed wall-clock time: each pass advances the main looper's clock by 100 ms,
     * running the tasks due in that span, then sleeps 50 ms of real time so the camera and encoder
     * threads can work. The looper's clock can therefore run ahead of real time.
     */
    static void run(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Runs the main looper, with the camera and encoder threads, until done holds (at most ms of wall time). */
    static void runUntil(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Asserts after the loop, so a condition still false at the deadline fails the test
        // instead of letting it go on.
        assertTrue(done.getAsBoolean());
    }

    static <T extends Fragment> T tab(CameraMainActivity main, Class<T> type) {
        // Returns the first attached fragment of the given type, or null before the view pager has
        // created it; callers poll until it is non-null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    boolean savedToMediaStore() {
        // True once exactly one row exists and its is_pending is 0; comparing through
        // Integer.valueOf gives false while the column is absent or holds another value.
        return media.rows.size() == 1 && Integer.valueOf(0).equals(media.rows.get(0).getAsInteger("is_pending"));
    }

    /** Opens the Video tab and waits until its video capture is set up. */
    CameraMainActivity onVideoTab() throws Exception {
        CameraMainActivity main = openCamera();
        // Page 2 of the view pager is the video tab; false switches without a scroll animation.
        main.binding.cameraViewPager.setCurrentItem(2, false);
        // The tab's session and its video capture appear asynchronously, so each link of the chain
        // is checked for null before the next.
        runUntil(() -> tab(main, VideoCameraFragment.class) != null && tab(main, VideoCameraFragment.class).cameraSession != null
                && tab(main, VideoCameraFragment.class).cameraSession.videoCapture != null, 20000);
        // Gives the capture one more second of looper and thread time before the caller acts.
        run(1000);
        return main;
    }

    @Before
    public void device() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        grantPermissionScreen(app);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo binds the provider to the application and runs its onCreate; registering
        // under MediaStore.AUTHORITY then routes the app's media-store calls to these rows.
        media.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // the device has 2 GB free on its shared storage (the host gives a stand-in storage no free space)
        for (File storage : new File[] {Environment.getExternalStorageDirectory(), ViewUtils.getOutputDirectory()}) {
            // The arguments are the total, free and available block counts for that path.
            ShadowStatFs.registerStats(storage, 1 << 20, 1 << 19, 1 << 19);
        }
    }

    CameraMainActivity openCamera() throws Exception {
        ActivityController<CameraMainActivity> controller = launchReturningUser(app);
        // setup drives the activity through create, start and resume; the controller is kept so
        // teardown can reverse it.
        CameraMainActivity main = controller.setup().get();
        camera = controller;
        run(2000);
        return main;
    }

    /**
     * The camera screen leaves (its receivers, held by process-wide managers, go with it), then CameraX's provider is
     * shut down, so the next test sets both up for its own application.
     */
    @After
    public void closeCameraScreen() throws Exception {
        // Only a screen that openCamera started is torn down, following the lifecycle order pause,
        // stop, destroy.
        if (camera != null) camera.pause().stop().destroy();
        shutDownCameraX();
    }

    static File[] cameraFiles(String prefix) {
        // Names are matched by prefix only; a missing output directory makes listFiles return
        // null, which becomes an empty array.
        File[] files = ViewUtils.getOutputDirectory().listFiles((d, n) -> n.startsWith(prefix));
        return files == null ? new File[0] : files;
    }

    /** The video samples of a recorded file, read back as a player's extractor reads them: their times. */
    static List<Long> videoTimes(File file) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(file.getAbsolutePath());
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            // Each track whose MIME type starts with video/ is selected and the rest stay
            // unselected, so only video samples are stepped through.
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("video/")) extractor.selectTrack(i);
        }
        // getSampleTime returns -1 after the last sample, which ends the loop; the times are in
        // microseconds.
        for (long t; (t = extractor.getSampleTime()) >= 0; extractor.advance()) times.add(t);
        extractor.release();
        return times;
    }

    @Test
    public void videoTabRecordsPausesTakesASnapshotAndSavesToTheGallery() throws Exception {
        CameraMainActivity main = onVideoTab();
        // The first click starts recording; the app inserts its media-store row at that point,
        // which is what the wait below watches for.
        main.binding.cameraRecordSimpleVideoImage.performClick();
        runUntil(() -> media.rows.size() == 1, 20000);
        run(1500);
        // The timer text is captured partway through, to check later that it kept counting across
        // pause, resume and snapshot.
        String timer = main.binding.cameraTxtVideoTiming.getText().toString();
        // Pauses; the next click on the same control resumes.
        main.binding.cameraVideoResumePauseImage.performClick();
        run(1000);
        main.binding.cameraVideoResumePauseImage.performClick();
        run(1500);
        main.binding.cameraPhotoSnapShot.performClick();
        run(1500);
        assertNotEquals(timer, main.binding.cameraTxtVideoTiming.getText().toString());
        main.binding.cameraRecordSimpleVideoImage.performClick();
        // The second click on record stops; saving is complete once the row's is_pending reaches
        // 0.
        runUntil(this::savedToMediaStore, 20000);
        run(1500);

        ContentValues row = media.rows.get(0);
        assertEquals("video/mp4", row.getAsString("mime_type"));
        File video = new File(row.getAsString("_data"));
        assertTrue(video.length() > 0);
        // More than ten video samples shows frames were actually encoded, not only a file header.
        assertTrue(videoTimes(video).size() > 10);
        // The snapshot taken while recording is written as its own file in the output directory.
        assertEquals(1, cameraFiles("VIDEO_SNAPSHOT_").length);
        assertTrue(cameraFiles("VIDEO_SNAPSHOT_")[0].length() > 0);

        main.binding.layCameraPhotoVideoThumbnail.performClick();
        // The thumbnail click starts the gallery by intent; the test builds that activity itself
        // from the captured intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), open.getComponent().getClassName());
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, open).setup().get();
        run(1000);
        // One page, matching the single row in the media store.
        assertEquals(1, ((ActivityGalleryViewBinding) gallery.getBinding()).viewpager.getAdapter().getItemCount());
    }

    @Test
    public void timeLapseTabSavesARecordingAtTheChosenSpeed() throws Exception {
        CameraMainActivity main = openCamera();
        // Page 0 is the time-lapse tab.
        main.binding.cameraViewPager.setCurrentItem(0, false);
        runUntil(() -> tab(main, TimeLapseFragment.class) != null && tab(main, TimeLapseFragment.class).cameraSession != null
                && tab(main, TimeLapseFragment.class).cameraSession.videoCapture != null, 20000);
        run(1000);
        TimeLapseFragment tab = tab(main, TimeLapseFragment.class);
        SeekBar speed = tab.binding.speedSeekbar2;
        // Calls the seek bar's listener directly, as a user drag would, with fromUser true.
        shadowOf(speed).getOnSeekBarChangeListener().onProgressChanged(speed, 1, true); // 15x
        main.binding.layCameraRecordModernVideo.performClick();
        // Recording writes to a temporary file first; its appearance marks the start, and its
        // removal after the second click marks the end of saving.
        runUntil(() -> cameraFiles("HD_CAMERA_TEMP_VIDEO_").length == 1, 20000);
        run(3000);
        main.binding.layCameraRecordModernVideo.performClick();
        runUntil(() -> cameraFiles("HD_CAMERA_TEMP_VIDEO_").length == 0, 20000);

        File[] saved = cameraFiles("HD_CAMERA_TIME_LAPSE_");
        assertEquals(1, saved.length);
        assertEquals(0, cameraFiles("HD_CAMERA_TEMP_VIDEO_").length);
        // The saved file is handed to the media scanner, whose shadow records it by path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        // Sample times are in microseconds; the check after the size test expects the first gap
        // near 1,000,000 / 15 / 15, about 4,444 µs, and allows a fifth of that, about 889 µs,
        // either way.
        List<Long> times = videoTimes(saved[0]);
        assertTrue(times.size() > 5);
        // each frame of the recording (the camera stand-in gives about 15 a second) lasts a fifteenth as long
        assertEquals(1_000_000.0 / 15 / 15, times.get(1) - times.get(0), 1_000_000.0 / 15 / 15 / 5);
    }

    @Test
    public void slowMotionTabSavesARecordingMuxedAtFiveTimesTheLength() throws Exception {
        CameraMainActivity main = openCamera();
        // Page 3 is the slow-motion tab, whose capture hangs off controller rather than
        // cameraSession.
        main.binding.cameraViewPager.setCurrentItem(3, false);
        runUntil(() -> tab(main, SlowMotionFragment.class) != null && tab(main, SlowMotionFragment.class).controller != null
                && tab(main, SlowMotionFragment.class).controller.videoCapture != null, 20000);
        run(1000);
        // While recording, the tab keeps exactly one file in this temp folder; the folder is
        // emptied once the slowed file is written.
        File temp = new File(ViewUtils.getOutputDirectory(), "temp");
        main.binding.layCameraRecordModernVideo.performClick();
        runUntil(() -> temp.list() != null && temp.list().length == 1, 20000);
        run(1500);
        // the recording state reaches the camera screen: tab strip and thumbnail hidden, the timer running
        String timer = main.binding.cameraTxtVideoTiming.getText().toString();
        // assertNotEquals accepts the tab strip as either INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, main.binding.cameraTabView.getVisibility());
        assertEquals(View.GONE, main.binding.layCameraPhotoVideoThumbnail.getVisibility());
        run(1500);
        assertNotEquals(timer, main.binding.cameraTxtVideoTiming.getText().toString());
        main.binding.layCameraRecordModernVideo.performClick();
        runUntil(() -> temp.list().length == 0, 20000);
        // The thumbnail returns only after saving, so this wait also lets the screen leave its
        // recording state.
        runUntil(() -> main.binding.layCameraPhotoVideoThumbnail.getVisibility() == View.VISIBLE, 5000);

        File[] saved = cameraFiles("HD_CAMERA_SLOW_MOTION_");
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        List<Long> times = videoTimes(saved[0]);
        assertTrue(times.size() > 5);
        // the camera gives at most 30 frames a second; at speed 0.2 each second lasts five
        long averageGap = (times.get(times.size() - 1) - times.get(0)) / (times.size() - 1);
        assertTrue("gap " + averageGap, averageGap >= 5 * 1_000_000L / 30);
    }

    /** A file's duration (ms) and rotation, as the app reads them. */
    static long[] durationAndRotation(String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // Both metadata values come back as strings: the duration in milliseconds and the rotation
        // in degrees.
        long[] read = {Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)),
                Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))};
        retriever.release();
        return read;
    }

    @Test
    public void recordedVideoPlaysAndTheVideoEditorCutsRotatesAndSavesItMuted() throws Exception {
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        CameraMainActivity main = onVideoTab();
        main.binding.cameraRecordSimpleVideoImage.performClick();
        runUntil(() -> media.rows.size() == 1, 20000);
        run(4000);
        main.binding.cameraRecordSimpleVideoImage.performClick();
        runUntil(this::savedToMediaStore, 20000);
        run(1500);
        main.binding.layCameraPhotoVideoThumbnail.performClick();
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        run(2000);
        // The gallery's player has started the recording by itself within two seconds of opening.
        assertTrue(gallery.viewPagerAdapter.player.isPlaying());
        ((ActivityGalleryViewBinding) gallery.getBinding()).editView.performClick();
        // Editing is started for a result; the test builds each child activity from the captured
        // intent and later feeds its result back.
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class,
                shadowOf(gallery).getNextStartedActivityForResult().intent).setup().get();
        run(2000);
        assertTrue(editor.player.isPlaying());
        ActivityVideoEditBinding ui = (ActivityVideoEditBinding) editor.getBinding();

        // cut: the right handle dragged to the middle keeps the first half
        ui.cutView.performClick();
        Intent toCut = shadowOf(editor).getNextStartedActivityForResult().intent;
        VideoCutActivity cut = Robolectric.buildActivity(VideoCutActivity.class, toCut).setup().get();
        run(1000);
        ActivityVideoCutBinding cutUi = (ActivityVideoCutBinding) cut.getBinding();
        // Lays the slider out 1000 px wide, so x = 1000 is its right edge and x = 500 its middle.
        cutUi.trimSlider.layout(0, 0, 1000, 100);
        long now = SystemClock.uptimeMillis();
        // Down, move and up at the same time stamp form one drag of the right handle from the edge
        // to the middle.
        cutUi.trimSlider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1000f, 50f, 0));
        cutUi.trimSlider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500f, 50f, 0));
        cutUi.trimSlider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500f, 50f, 0));
        cutUi.doneBtn.performClick();
        // The cut activity finishes itself once its output file is written.
        runUntil(cut::isFinishing, 20000);
        String cutPath = shadowOf(cut).getResultIntent().getStringExtra("video_path");
        long[] recorded = durationAndRotation(media.rows.get(0).getAsString("_data"));
        long[] cutFile = durationAndRotation(cutPath);
        // The recording must last over 4 s, so the cut's end falls well inside it.
        assertTrue(recorded[0] > 4000);
        // the cut ends at the chosen end, to within a sample (the stand-in's audio samples last about 0.7 s)
        assertEquals(cut.endPosition, cutFile[0], 1000);
        // Cutting keeps the source's rotation.
        assertEquals(recorded[1], cutFile[1]);
        // Delivers the cut's result to the editor so its current video becomes the cut file; the
        // rotate intent below carries that path.
        shadowOf(editor).receiveResult(toCut, Activity.RESULT_OK, shadowOf(cut).getResultIntent());

        // rotate by 90 degrees (counterclockwise, as Media3's ScaleAndRotateTransformation turns) into a new file
        ui.rotateView.performClick();
        Intent toRotate = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The rotate step starts from the cut file, not the original recording.
        assertEquals(cutPath, toRotate.getStringExtra("uri"));
        VideoRotateActivity rotate = Robolectric.buildActivity(VideoRotateActivity.class, toRotate).setup().get();
        run(1000);
        ((ActivityVideoRotateBinding) rotate.getBinding()).rotateView.performClick();
        ((ActivityVideoRotateBinding) rotate.getBinding()).doneBtn.performClick();
        runUntil(rotate::isFinishing, 20000);
        String rotatedPath = shadowOf(rotate).getResultIntent().getStringExtra("video_path");
        long[] rotated = durationAndRotation(rotatedPath);
        assertNotEquals(cutPath, rotatedPath);
        // Rotating writes a new file of the same length, to within 100 ms.
        assertEquals(cutFile[0], rotated[0], 100);
        // A 90-degree counterclockwise turn adds 270 to the stored rotation, modulo 360: a cut
        // file at 90 degrees expects 0, one at 0 expects 270.
        assertEquals((cutFile[1] + 270) % 360, rotated[1]);
        // Feeds the rotated file back so the final save starts from it.
        shadowOf(editor).receiveResult(toRotate, Activity.RESULT_OK, shadowOf(rotate).getResultIntent());

        // mute, then Done saves the video track alone in DCIM/Camera
        ui.muteView.performClick();
        ui.finalDone.performClick();
        runUntil(editor::isFinishing, 20000);
        // The editor returns the saved File as a serializable extra, not as a path string.
        File saved = (File) shadowOf(editor).getResultIntent().getSerializableExtra("edit_path");
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(saved.getPath());
        // Exactly one track is left and it is video, so muting dropped the audio track rather than
        // silencing it.
        assertEquals(1, extractor.getTrackCount());
        assertTrue(extractor.getTrackFormat(0).getString(MediaFormat.KEY_MIME).startsWith("video/"));
        extractor.release();
        // The saved file keeps the rotation written by the rotate step.
        assertEquals(rotated[1], durationAndRotation(saved.getPath())[1]);
    }
}
