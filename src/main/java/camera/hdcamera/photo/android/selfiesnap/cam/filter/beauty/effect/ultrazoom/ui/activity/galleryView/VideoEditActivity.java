/*
 * Plays the video named by the "Uri" intent extra in a looping ExoPlayer and wires the edit
 * screen's buttons, ad banner and back handling; with no URI the activity finishes. setupViews
 * reads the extra, gets the AudioManager and builds the first player; onPause releases the player
 * and onResume rebuilds it through setupPlayer. The player's volume follows the music-stream
 * volume and the shared muted flag: volume keys, the volume-change receiver and syncVolume all
 * feed updateMuteState and updateMuteIcon. A single ProgressUpdater is kept posted on mainHandler,
 * replaced on each setupPlayer call.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView;

import app.callback.ActivityResultHandler;

import android.app.Dialog;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import playback.ProgressUpdater;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoEditBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.helpers.AdsHelper;

import binding.RootProvider;

import app.net.MultiEventReceiver;

import app.support.ContextAvailableListener;

import app.listeners.BackPressCallback;

import app.ads.AdDisplayController;

import app.gallery.VideoEditClickListener;
import app.gallery.VideoEditRunnable;
import app.gallery.VideoEditStateListener;

import app.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEditActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int ZERO;
    /**
     * Volatile so the double-checked locking in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public AudioManager audioManager;
    public ActivityResultLauncher galleryLauncher;
    /**
     * Mirrors muteView's selected state, copied in setupPlayer and setupViews; when true the
     * player is held at volume 0 whatever the stream level.
     */
    public boolean muted;
    /**
     * Null between onPause and the next setupPlayer call, so every use goes through a null check.
     */
    public ExoPlayer player;
    public ProgressUpdater progressUpdater;
    public MultiEventReceiver volumeReceiver;
    public Dialog progressDialog = null;
    /**
     * An empty value means no video was passed, which makes setupViews finish the activity.
     */
    public String videoUri = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Music-stream volume seen on the previous syncVolume call; -1 until setupViews reads the real
     * level, so the "was zero" branch cannot fire early.
     */
    public int lastVolume = -1;

    public VideoEditActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check skips the lock once the manager exists; the second, inside the lock, stops
        // two threads both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void dismissProgressDialog() {
        // The try guards dismiss(), which can throw if the dialog's window is already gone; the
        // exception is only printed.
        if (this.progressDialog != null) {
            try {
                Dialog dialog = this.progressDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.progressDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    dialog2.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Runs the base onDestroy, then clears the Hilt saved-state holders.
    public final void hiltOnDestroy() {
        // onDestroy calls this first, before the volume receiver is unregistered and the player
        // released.
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    public final void syncVolume() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        // Stream 3 is the music stream, the one the volume keys adjust here.
        int streamVolume = audioManager.getStreamVolume(3);
        // Rising from 0 to a positive level (say 0 to 4) restores player volume through
        // updateMuteState, which still honours the muted flag.
        if (this.lastVolume == 0 && streamVolume > 0) {
            updateMuteState();
        } else if (streamVolume == 0) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setVolume(0.0f);
            }
        } else if (!this.muted) {
            updateMuteState();
        }
        this.lastVolume = streamVolume;
        updateMuteIcon();
    }

    public final void setupPlayer() {
        // A player released in onPause is null here, so resuming builds a fresh one; an existing
        // one from setupViews is reused.
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(this).build();
        }
        ((ActivityVideoEditBinding) getBinding()).videoView.setPlayer(this.player);
        String str = this.videoUri;
        // videoUri is never null in practice since setupViews substitutes "", but the null check
        // keeps parse from being called on null.
        Uri parse = str == null ? null : Uri.parse(str);
        MediaItem mediaItem = new MediaItem.Builder().setUri(parse).build();
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            exoPlayerImpl.setMediaItem(mediaItem);
        }
        ExoPlayer exoPlayerImpl2 = this.player;
        if (exoPlayerImpl2 != null) {
            exoPlayerImpl2.prepare();
        }
        ExoPlayer exoPlayerImpl3 = this.player;
        if (exoPlayerImpl3 != null) {
            exoPlayerImpl3.setPlayWhenReady(true);
        }
        ExoPlayer exoPlayerImpl4 = this.player;
        if (exoPlayerImpl4 != null) {
            // Repeat mode 1 is REPEAT_MODE_ONE, so the single item loops forever.
            exoPlayerImpl4.setRepeatMode(1);
        }
        ((ActivityVideoEditBinding) getBinding()).videoTime.setText(getString(R.string.temp_time));
        ExoPlayer exoPlayerImpl5 = this.player;
        if (exoPlayerImpl5 != null) {
            exoPlayerImpl5.addListener(new VideoEditStateListener(this));
        }
        // muted is re-read from muteView on every setup, so the mute choice survives a pause and
        // resume even though the player is replaced.
        boolean isSelected = ((ActivityVideoEditBinding) getBinding()).muteView.isSelected();
        this.muted = isSelected;
        if (isSelected) {
            ExoPlayer exoPlayerImpl6 = this.player;
            if (exoPlayerImpl6 != null) {
                exoPlayerImpl6.setVolume(0.0f);
            }
        } else {
            updateMuteState();
        }
        ProgressUpdater progressUpdater = this.progressUpdater;
        Handler handler = this.mainHandler;
        // Any earlier updater is unposted first so only one progress loop runs on mainHandler at a
        // time.
        if (progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
            this.progressUpdater = null;
        }
        // A fresh updater is posted right away; its ongoing rescheduling happens inside
        // ProgressUpdater.
        ProgressUpdater progressUpdater2 = new ProgressUpdater(this, 13);
        this.progressUpdater = progressUpdater2;
        handler.post(progressUpdater2);
    }

    public final void updateMuteState() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        int streamVolume = audioManager.getStreamVolume(3);
        AudioManager audioManager2 = this.audioManager;
        if (audioManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        int streamMaxVolume = audioManager2.getStreamMaxVolume(3);
        // Silence wins if either the stream is 0 or the user muted; otherwise volume is the
        // stream's fraction of its maximum.
        if (streamVolume <= 0 || this.muted) {
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setVolume(0.0f);
            }
        } else {
            ExoPlayer exoPlayerImpl2 = this.player;
            if (exoPlayerImpl2 != null) {
                // Example: stream 6 of a maximum 15 gives 6 / 15 = 0.4 as the player volume.
                exoPlayerImpl2.setVolume((float) streamVolume / streamMaxVolume);
            }
        }
        // With muteView selected, finalDone is made visible (0 is VISIBLE) and the label reads
        // mute; otherwise it reads unMute.
        if (((ActivityVideoEditBinding) getBinding()).muteView.isSelected()) {
            View finalDone = ((ActivityVideoEditBinding) getBinding()).finalDone;
            finalDone.getClass();
            finalDone.setVisibility(0);
            ((ActivityVideoEditBinding) getBinding()).muteTxt.setText(getString(R.string.mute));
            return;
        }
        ((ActivityVideoEditBinding) getBinding()).muteTxt.setText(getString(R.string.unMute));
    }

    public final void updateMuteIcon() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        int streamVolume = audioManager.getStreamVolume(3);
        // The icon is selected whenever the user muted or the stream is at 0, and cleared only
        // when neither holds.
        if (this.muted) {
            ((ActivityVideoEditBinding) getBinding()).muteIcon.setSelected(true);
        } else if (streamVolume != 0 || this.muted) {
            ((ActivityVideoEditBinding) getBinding()).muteIcon.setSelected(false);
        } else {
            ((ActivityVideoEditBinding) getBinding()).muteIcon.setSelected(true);
        }
        // A selected muteView overrides the above: the icon is forced on, finalDone shown and the
        // label set to mute.
        if (((ActivityVideoEditBinding) getBinding()).muteView.isSelected()) {
            ((ActivityVideoEditBinding) getBinding()).muteIcon.setSelected(true);
            View finalDone = ((ActivityVideoEditBinding) getBinding()).finalDone;
            finalDone.getClass();
            finalDone.setVisibility(0);
            ((ActivityVideoEditBinding) getBinding()).muteTxt.setText(getString(R.string.mute));
            return;
        }
        ((ActivityVideoEditBinding) getBinding()).muteIcon.setSelected(this.muted || streamVolume == 0);
        ((ActivityVideoEditBinding) getBinding()).muteTxt.setText(getString(R.string.unMute));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hands the ViewModel creation extras to Hilt's saved-state holder after the base onCreate
        // has run.
        componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final RootProvider inflateBinding() {
        ActivityVideoEditBinding inflate = ActivityVideoEditBinding.inflate(getLayoutInflater());
        // getClass() here only forces a null check on the inflated binding.
        inflate.getClass();
        return inflate;
    }

    @Override
    public final void onDestroy() {
        hiltOnDestroy();
        // The receiver exists only when a URI was present, so the null check covers the finish()
        // path; unregister errors are caught and printed.
        MultiEventReceiver broadcastReceiver = this.volumeReceiver;
        if (broadcastReceiver != null) {
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            // Usually already null here because onPause released and cleared it.
            exoPlayerImpl.release();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 24 is KEYCODE_VOLUME_UP; the stream is raised one step with the system volume UI shown
        // (flag 1).
        if (keyCode == 24) {
            AudioManager audioManager = this.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager.adjustStreamVolume(3, 1, 1);
            ((ActivityVideoEditBinding) getBinding()).videoView.postDelayed(new VideoEditRunnable(this, 0), 100L);
            // Returning true consumes the key so the default volume handling does not adjust a
            // second time.
            return true;
        }
        // 25 is KEYCODE_VOLUME_DOWN, handled the same way with direction -1 and runnable variant
        // 1.
        if (keyCode == 25) {
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager2.adjustStreamVolume(3, -1, 1);
            ((ActivityVideoEditBinding) getBinding()).videoView.postDelayed(new VideoEditRunnable(this, 1), 100L);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer exoPlayerImpl = this.player;
        // Releasing on pause frees the decoder; setting the field to null makes onResume's
        // setupPlayer build a new player.
        if (exoPlayerImpl != null) {
            exoPlayerImpl.release();
        }
        this.player = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupPlayer();
    }

    @Override
    public final void setupViews() {
        // The banner is added only when ads are enabled and the container has no adsdk banner yet,
        // so repeated calls do not stack banners; otherwise the container is hidden (8 is GONE).
        boolean shouldShowAds = AdsHelper.shouldShowAds(getPrefHelper().activity);
        if (shouldShowAds) {
            ((ActivityVideoEditBinding) getBinding()).adContainer.setVisibility(0);
            AdDisplayController prefHelper = getPrefHelper();
            View adContainer = ((ActivityVideoEditBinding) getBinding()).adContainer;
            adContainer.getClass();
            prefHelper.getClass();
            if (adContainer.findViewById(plugin.adsdk.R.id.adsdk_banner_ad) == null) {
                AdDisplayController prefHelper2 = getPrefHelper();
                View adContainer2 = ((ActivityVideoEditBinding) getBinding()).adContainer;
                adContainer2.getClass();
                prefHelper2.showBannerAd((ViewGroup) adContainer2);
            }
        } else {
            ((ActivityVideoEditBinding) getBinding()).adContainer.setVisibility(8);
        }
        // A missing extra becomes "" so the length check below treats it as no video.
        String stringExtra = getIntent().getStringExtra("Uri");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.videoUri = stringExtra;
        Object systemService = getSystemService("audio");
        systemService.getClass();
        AudioManager audioManager = (AudioManager) systemService;
        this.audioManager = audioManager;
        // Seeds lastVolume with the current music-stream level so the first syncVolume compares
        // against a real value.
        this.lastVolume = audioManager.getStreamVolume(3);
        this.player = new ExoPlayer.Builder(this).build();
        // Everything that needs a video, including the volume receiver, click listeners and result
        // launcher, is set up only on this branch; with no URI the activity finishes.
        if (!(this.videoUri.length() == 0)) {
            setupPlayer();
            this.volumeReceiver = new MultiEventReceiver(this, 5);
            IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            // The receiver listens for the system's volume-changed broadcast, so changes not made
            // with the volume keys are also seen.
            registerReceiver(this.volumeReceiver, intentFilter);
            ExoPlayer exoPlayerImpl = this.player;
            Float volume = exoPlayerImpl != null ? Float.valueOf(exoPlayerImpl.getVolume()) : null;
            ((ActivityVideoEditBinding) getBinding()).muteView.setSelected(volume != null && volume.floatValue() == 0.0f);
            boolean isSelected = ((ActivityVideoEditBinding) getBinding()).muteView.isSelected();
            this.muted = isSelected;
            if (isSelected) {
                ExoPlayer exoPlayerImpl2 = this.player;
                if (exoPlayerImpl2 != null) {
                    exoPlayerImpl2.setVolume(0.0f);
                }
            } else {
                updateMuteState();
            }
            updateMuteIcon();
            ((ActivityVideoEditBinding) getBinding()).backBtn.setOnClickListener(new VideoEditClickListener(this, 0));
            ((ActivityVideoEditBinding) getBinding()).cutView.setOnClickListener(new VideoEditClickListener(this, 1));
            ((ActivityVideoEditBinding) getBinding()).rotateView.setOnClickListener(new VideoEditClickListener(this, 2));
            ((ActivityVideoEditBinding) getBinding()).playIcon.setOnClickListener(new VideoEditClickListener(this, 3));
            ((ActivityVideoEditBinding) getBinding()).muteView.setOnClickListener(new VideoEditClickListener(this, 4));
            ((ActivityVideoEditBinding) getBinding()).finalDone.setOnClickListener(new VideoEditClickListener(this, 5));
            // The launcher is registered here during view setup, alongside the listeners, and only
            // when a video is present.
            this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 25));
        } else {
            finish();
        }
        // The back-press callback is added on both branches, bound to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 7));
    }

    static {
        // ZERO is a constant 0 set once when the class loads.
        ZERO = 0;
    }
}
