/*
 * Plays a video from the "uri" intent extra on a loop and previews rotation and mirror flips on it
 * as ExoPlayer video effects. The fields rotation, flipX and flipY are the shared edit state:
 * buildEffects turns them into a scale-and-rotate effect, which startPlayback attaches when any of
 * them is set. startPlayback always frees the old player, builds a new one, resumes at
 * savedPosition and posts a position updater on the main handler, which releasePlayer removes
 * again. onPause and onStop save the position and play state, onStop also frees the player, and
 * onResume either rebuilds the player or seeks the existing one. Hilt's component manager is
 * created lazily under a lock.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.activity.BaseActivity;
import app.editor.listeners.DispatchTask;
import app.editor.listeners.VideoRotateClickListener;
import app.listeners.BackPressCallback;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.effect.ScaleAndRotateTransformation;
import androidx.media3.exoplayer.ExoPlayer;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoRotateBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.File;
import java.util.ArrayList;

import app.support.ContextAvailableListener;

import binding.RootProvider;

import playback.ProgressUpdater;

public final class VideoRotateActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_CODE;
    /**
     * Guards the one-time creation of componentManagerInstance.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    static {
        int i = 0;
        DEFAULT_CODE = i;
    }
    public File outputFile;
    /**
     * Rotation in degrees, passed unchanged to the effect; 0 with no flips means no effect is
     * applied.
     */
    public int rotation;
    public long savedPosition;
    public boolean wasPlaying;
    /**
     * Mirror flags; either one forces an effect even at rotation 0.
     */
    public boolean flipX;
    public boolean flipY;
    public Dialog progressDialog;
    /**
     * Runnable posted on handler by startPlayback and kept so it can be removed by reference.
     */
    public ProgressUpdater positionUpdater;

    public ExoPlayer player;
    public String videoPath;
    public final Handler handler;
    public VideoRotateActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 10));
        this.videoPath = "";
        // Main-looper handler that runs the position updater.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns an empty list when there is no rotation and no flip. Otherwise it returns one
     * effect. flipX negates the first scale and flipY the second. With rotation 90 and flipX set,
     * the effect scales by (-1, 1) and turns by 90 degrees.
     */
    public final ArrayList buildEffects() {
        ArrayList effects = new ArrayList();
        int degrees = this.rotation;
        // startPlayback tests the same condition before setting effects, so this empty case is
        // never passed to the player there.
        if (degrees == 0 && !this.flipX && !this.flipY) {
            return effects;
        } else {
            float hScale = 1.0F;
            float vScale = this.flipX ? -1.0F : 1.0F;
            if (this.flipY) {
                hScale = -1.0F;
            }

            ScaleAndRotateTransformation.Builder transform = new ScaleAndRotateTransformation.Builder();
            transform.setRotationDegrees(degrees);
            // With only flipY set this is setScale(1, -1); with both flips it is setScale(-1, -1).
            transform.setScale(vScale, hScale);
            effects.add(transform.build());
            return effects;
        }
    }

    /**
     * Does nothing without a showing dialog; an exception from dismiss is printed, not thrown.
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
     * Runs the platform onDestroy and then clears the saved-state holder.
     */
    public final void releaseComponents() {
        super.onDestroy();
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    public final void releasePlayer() {
        // The saved updater is removed and forgotten before the wider clear below.
        ProgressUpdater updater = this.positionUpdater;
        if (updater != null) {
            this.handler.removeCallbacks(updater);
            this.positionUpdater = null;
        }

        // Drops every other pending callback and message on handler before the player is freed.
        this.handler.removeCallbacksAndMessages((Object)null);
        ExoPlayer current = this.player;
        if (current != null) {
            current.stop();
            current.release();
        }

        // Cleared so that onResume rebuilds the player through startPlayback.
        this.player = null;
    }

    public final void startPlayback() {
        // Freeing the old player first means each call builds a player from scratch using the
        // current rotation and flip fields.
        this.releasePlayer();
        ExoPlayer p = new ExoPlayer.Builder(this).build();
        this.player = p;
        ((ActivityVideoRotateBinding)this.getBinding()).videoView.setPlayer(p);
        String path = this.videoPath;
        Uri uri = path == null ? null : Uri.parse(path);
        p.setMediaItem(new MediaItem.Builder().setUri(uri).build());
        // setVideoEffects is skipped when nothing is set, matching the empty case of buildEffects.
        if (this.rotation != 0 || this.flipX || this.flipY) {
            p.setVideoEffects(this.buildEffects());
        }
        p.prepare();
        // Mode 1 is Player.REPEAT_MODE_ONE, so the single item loops.
        p.setRepeatMode(1);
        // A saved position of 0 starts from the beginning without a seek.
        if (this.savedPosition > 0L) {
            p.seekTo(this.savedPosition);
        }

        // Unlike the cut screen, playback starts every time, whatever wasPlaying says.
        p.setPlayWhenReady(true);
        ProgressUpdater updater = this.positionUpdater;
        // Keeps at most one updater posted at a time.
        if (updater != null) {
            this.handler.removeCallbacks(updater);
            this.positionUpdater = null;
        }

        updater = new ProgressUpdater(this, 14);
        this.positionUpdater = updater;
        // Posted on handler, so releasePlayer's clearing cancels it as well.
        this.handler.post(updater);
    }

    /**
     * Does nothing without a player; a player that is already paused is left as it is.
     */
    public final void resumeAtPosition() {
        ExoPlayer p = this.player;
        if (p == null) {
            return;
        }

        // The position is captured before pausing, and DispatchTask receives it 100 ms later.
        long pos = p.getCurrentPosition();
        if (p.isPlaying()) {
            p.setPlayWhenReady(false);
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new DispatchTask(this, p, pos, 0), 100L);
    }

    /**
     * Shows the pause icon only while a player exists and is playing; otherwise it shows the play
     * icon.
     */
    public final void updatePlayIcon() {
        ( ((ActivityVideoRotateBinding)this.getBinding()).playIcon).setImageResource(this.player != null && this.player.isPlaying() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
    }



    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one prevents two managers from being created.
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
        // Gives the default creation extras to the saved-state holder that releaseComponents
        // clears.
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
        }

        // Position and play state are saved before playback is paused.
        this.savedPosition = p.getCurrentPosition();
        this.wasPlaying = p.isPlaying();
        p.setPlayWhenReady(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer p = this.player;
        if (p == null) {
            // A null player is rebuilt, and startPlayback seeks to savedPosition itself.
            this.startPlayback();
        } else {
            // On resume the saved position is always applied. Playback restarts only if the player
            // was playing when it paused.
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
        }

        // Saved so that the player rebuilt in onResume can seek back to this point.
        this.savedPosition = p.getCurrentPosition();
        this.wasPlaying = p.isPlaying();
        // Freeing the player here forces startPlayback on the next onResume.
        this.releasePlayer();
    }

    @Override
    public final RootProvider inflateBinding() {
        ActivityVideoRotateBinding binding = ActivityVideoRotateBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews() {
        // A missing "uri" extra is treated the same as an empty one.
        String path = this.getIntent().getStringExtra("uri");
        if (path == null) {
            path = "";
        }

        videoPath = path;
        if (path.length() == 0) {
            // With no path the screen closes and no player is created.
            finish();
        } else {
            startPlayback();
            ((ActivityVideoRotateBinding)this.getBinding()).flipXView.setOnClickListener(new VideoRotateClickListener(this, 0));
            ((ActivityVideoRotateBinding)this.getBinding()).flipYView.setOnClickListener(new VideoRotateClickListener(this, 1));
            ((ActivityVideoRotateBinding)this.getBinding()).rotateView.setOnClickListener(new VideoRotateClickListener(this, 2));
            ((ActivityVideoRotateBinding)this.getBinding()).playIcon.setOnClickListener(new VideoRotateClickListener(this, 3));
            ((ActivityVideoRotateBinding)this.getBinding()).closeBtn.setOnClickListener(new VideoRotateClickListener(this, 4));
            ((ActivityVideoRotateBinding)this.getBinding()).doneBtn.setOnClickListener(new VideoRotateClickListener(this, 5));
        }

        // Registered on both paths, even when the screen is finishing.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 13));
    }

}
