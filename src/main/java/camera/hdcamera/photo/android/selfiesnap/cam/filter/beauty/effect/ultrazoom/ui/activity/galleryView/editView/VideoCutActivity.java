/*
 * Shows a video from the "uri" intent extra in an ExoPlayer without controls, reads its length
 * from the file's metadata, and sets up a trim slider and buttons for cutting it. setupViews
 * closes the screen when the path is missing or empty. Otherwise it wires the views and calls
 * startPlayback, which builds a fresh player and fills in the total, start and end times. The
 * lifecycle methods share savedPosition and wasPlaying: onPause and onStop record them, onStop
 * also frees the player, and onResume either rebuilds the player through startPlayback or seeks
 * the existing one. Hilt's component manager is created lazily and shared by the injection hooks.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.activity.BaseActivity;
import app.coroutine.ThumbnailCoroutine;
import app.editor.listeners.VideoCutClickListener;
import app.editor.listeners.VideoCutPlayerListener;
import app.editor.listeners.VideoCutProgressRunnable;
import app.listeners.ActionFunction;
import app.listeners.BackPressCallback;
import app.ui2.AppConstants;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.trimView.TrimmerSlider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import coroutines.CoroutineLauncher;

import java.io.File;
import java.util.Arrays;

import app.support.ContextAvailableListener;

import binding.RootProvider;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

public final class VideoCutActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_CODE;
    /**
     * Guards the one-time creation of componentManagerInstance in componentManager().
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    static {
        int i = 0;
        DEFAULT_CODE = i;
    }
    /**
     * Video length in milliseconds, taken from file metadata; it is 0 when the metadata could not
     * be read.
     */
    public long duration;
    /**
     * End of the selected range; startPlayback resets it to the full duration.
     */
    public long endPosition;
    public Dialog progressDialog;
    public final VideoCutProgressRunnable progressRunnable;
    /**
     * Playback state saved by onPause and onStop, and restored by startPlayback or onResume.
     */
    public boolean wasPlaying;
    public long startPosition;
    public long savedPosition;
    public ExoPlayer player;
    /**
     * Main-looper handler; releasePlayer clears everything queued on it.
     */
    public final Handler handler;
    public String videoPath;
    public VideoCutActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
        // Stays empty until setupViews copies the intent extra in.
        this.videoPath = "";
        this.handler = new Handler(Looper.getMainLooper());
        progressRunnable = new VideoCutProgressRunnable(this, 0);
    }

    /**
     * Does nothing when no dialog was created or the dialog is already hidden. An exception from
     * dismiss is printed, not thrown.
     */
    public final void dismissProgressDialog() {
        if (this.progressDialog != null) {
            try {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs the platform onDestroy and then clears the saved-state holder, so onDestroy only has to
     * add the player release.
     */
    public final void releaseComponents() {
        super.onDestroy();
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    public final void releasePlayer() {
        // Every pending callback and message on the handler, including any queued progress update,
        // is dropped before the player is freed.
        this.handler.removeCallbacksAndMessages((Object) null);
        ExoPlayer current = this.player;
        if (current != null) {
            current.stop();
            current.release();
        }

        // Cleared so that onResume sees null and builds a new player through startPlayback.
        this.player = null;
    }

    public final void startPlayback() {
        try {
            // Any previous player is freed first, so repeated calls keep only one instance.
            this.releasePlayer();
            ExoPlayer p = new ExoPlayer.Builder(this).build();
            this.player = p;
            ((ActivityVideoCutBinding)this.getBinding()).playerView.setPlayer(p);
            ((ActivityVideoCutBinding)this.getBinding()).playerView.setUseController(false);
            String path = this.videoPath;
            Uri uri = path == null ? null : Uri.parse(path);
            // A null path gives an item without a source.
            p.setMediaItem(new MediaItem.Builder().setUri(uri).build());
            p.prepare();

            String filePath = this.videoPath;
            // The duration comes from a separate metadata read of the file, not from the player,
            // so it is known even though prepare() finishes asynchronously.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long durationMs = 0L;
            try {
                // Only a path to an existing file is read; any other string leaves the duration at
                // 0.
                if (new File(filePath).exists()) {
                    retriever.setDataSource(filePath);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Long parsed;
                    // A missing duration, or one that is not a number, also leaves the duration
                    // at 0.
                    if (value != null && (parsed = StringsKt.toLongOrNull(value)) != null) {
                        durationMs = parsed;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Released on every path, including when setDataSource throws.
                retriever.release();
            }
            duration = durationMs;

            TextView videoTime = ((ActivityVideoCutBinding)getBinding()).videoTime;
            String runningTime = getString(R.string.running_time);
            videoTime.setText(String.format(runningTime, Arrays.copyOf(new Object[]{AppConstants.formatTime(duration)}, 1)));
            // The selection starts as the whole clip. For a metadata duration of "12500", duration
            // and endPosition both become 12500 and the end label shows that time.
            endPosition = duration;
            ((ActivityVideoCutBinding)getBinding()).txtStartTime.setText(getString(R.string.temp_time1));
            ((ActivityVideoCutBinding)getBinding()).txtEndTime.setText(AppConstants.formatTime(duration));
            VideoCutPlayerListener listener = new VideoCutPlayerListener(this);

            p.addListener(listener);
            // A saved position of 0 skips both the seek and the resume, so savedPosition 0 with
            // wasPlaying true leaves a new player paused.
            long position = this.savedPosition;
            if (position > 0L) {
                p.seekTo(position);
                if (this.wasPlaying) {
                    p.setPlayWhenReady(true);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }



    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops two threads that both saw null from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized(this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the default creation extras to the saved-state holder that releaseComponents
        // clears later.
        this.componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs inside releaseComponents, before the player is released.
        this.releaseComponents();
        this.releasePlayer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer p = this.player;
        if (p == null) {
            return;
        } else {
            // State is read before pausing, so it reflects playback as it was when the pause
            // began.
            this.wasPlaying = p.isPlaying();
            this.savedPosition = p.getCurrentPosition();
            p.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer p = this.player;
        if (p == null) {
            // A null player means onStop freed it or none exists yet. startPlayback rebuilds it
            // and applies savedPosition and wasPlaying itself.
            this.startPlayback();
        } else {
            // The existing player is moved to the saved position every time, but it resumes only
            // if it was playing.
            p.seekTo(this.savedPosition);
            if (this.wasPlaying) {
                p.setPlayWhenReady(true);
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        ExoPlayer p = this.player;
        if (p == null) {
            return;
        } else {
            // After onPause the player is already paused and isPlaying reports false, so the OR
            // keeps the true value that onPause stored.
            this.wasPlaying = this.wasPlaying || p.isPlaying();
            this.savedPosition = p.getCurrentPosition();
            // Freeing the player here means the next onResume goes through startPlayback.
            this.releasePlayer();
        }
    }

    @Override
    public final RootProvider inflateBinding() {
        ActivityVideoCutBinding binding = ActivityVideoCutBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews() {
        // A missing extra is treated the same as an empty one.
        String path = this.getIntent().getStringExtra("uri");
        if (path == null) {
            path = "";
        }

        this.videoPath = path;
        if (path.length() == 0) {
            // With no path the screen closes at once and no player is created.
            this.finish();
        } else {
            // The coroutine runs on the IO dispatcher in the lifecycle scope, so it is cancelled
            // when the activity is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, (scope, continuation) -> new ThumbnailCoroutine(2, this).invoke((Continuation) continuation), 2);
            ((ActivityVideoCutBinding)this.getBinding()).playIcon.setOnClickListener(new VideoCutClickListener(this, 0));
            ((ActivityVideoCutBinding)this.getBinding()).closeBtn.setOnClickListener(new VideoCutClickListener(this, 1));
            ((ActivityVideoCutBinding)this.getBinding()).doneBtn.setOnClickListener(new VideoCutClickListener(this, 2));
            TrimmerSlider slider = ((ActivityVideoCutBinding)this.getBinding()).trimSlider;
            // Border, handle stroke and handle fill all use the same color.
            slider.setBorderColor(getColor(R.color.languageSelectColor));
            slider.setHandleStrokeColor(getColor(R.color.languageSelectColor));
            slider.setHandleColor(getColor(R.color.languageSelectColor));
            slider.setOnRangeChangedListener(new ActionFunction(this, 3));
            this.startPlayback();
        }

        // Registered on both paths, even after finish() has been requested.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 12));
    }

    // Lets checked exceptions (e.g. from MediaMetadataRetriever.release()) pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the method
        // never returns normally. Callers write "throw" in front of it only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
