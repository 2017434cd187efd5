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

import b4.f1_2;
import b4.t0_2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.trimView.TrimmerSlider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import f4.b0_2;
import f4.e0_2;
import f4.f0_2;
import f4.g0_2;
import f4.h0_2;
import f4.j0_2;
import f4.m0_2;

import app.ui3.l;

import hj.x_2;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.support.i_2;

import n4.d0_2;
import n4.n_2;

import se.n0_2;
import se.n1_2;

import sh.a_2;

public final class VideoCutActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_CODE;
    public final Object lock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentManager componentManagerInstance;

    static {
        int i = 0;
        DEFAULT_CODE = i;
    }
    public long duration;
    public long endPosition;
    public Dialog progressDialog;
    public final VideoCutProgressRunnable progressRunnable;
    public boolean wasPlaying;
    public long startPosition;
    public long savedPosition;
    public d0_2 player;
    public final Handler handler;
    public String videoPath;
    public VideoCutActivity() {
        super();
        l(new i_2(this, 9));
        this.videoPath = "";
        this.handler = new Handler(Looper.getMainLooper());
        progressRunnable = new VideoCutProgressRunnable(this, 0);
    }
    /**
     * Returns the first index whose running total of t()[i] / A().Y reaches timeMs, or t().length
     * if the total never does. With t() = {30, 30, 30} and Y = 30 the totals run 0, 1, 2, so
     * timeMs = 2 gives 2. timeMs <= 0, or an empty t(), gives 0.
     */
    public static final long indexForTime(VideoCutActivity activity, long timeMs, a_2 mode) {
        int length = mode.t().length;
        double pos = 0.0;
        for (int i = 0; i < length; i++) {
            if (pos >= timeMs) {
                return i;
            }
            // The cast to double keeps fractional steps that integer division would drop.
            pos = pos + mode.t()[i] / (double)mode.A().Y;
        }
        return mode.t().length;
    }


    public final void dismissProgressDialog() {
        if (this.progressDialog != null) {
            // Any exception from the dialog is logged and swallowed so the caller carries on.
            try {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final void releaseComponents() {
        // This runs the superclass teardown; onDestroy calls it before the player is released.
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();
    }

    public final void releasePlayer() {
        // A null token removes every callback and message on this handler, including
        // progressRunnable.
        this.handler.removeCallbacksAndMessages((Object) null);
        d0_2 current = this.player;
        if (current != null) {
            current.T();
            current.B();
        }

        this.player = null;
    }

    public final void startPlayback() {
        try {
            // Any earlier player is released first, so only one instance is ever held.
            this.releasePlayer();
            d0_2 p = new n_2(this).a();
            this.player = p;
            ((ActivityVideoCutBinding)this.getBinding()).playerView.setPlayer(p);
            ((ActivityVideoCutBinding)this.getBinding()).playerView.setUseController(false);
            String path = this.videoPath;
            b0_2 itemConfig = new b0_2();
            se.d0_2 listRef = n0_2.Y;
            n1_2 mapRef = n1_2.k0;
            List list = Collections.EMPTY_LIST;
            n1_2 extras = n1_2.k0;
            e0_2 configBuilder = new e0_2();
            h0_2 defaultMetadata = h0_2.a;
            Uri uri = path == null ? null : Uri.parse(path);
            // Long.MIN_VALUE + 1 is passed as given; a null path produces no local config.
            g0_2 localConfig = uri != null ? new g0_2(uri, null, null, list, extras, -9223372036854775807L) : null;
            p.K(new j0_2("", new f4.d0_2(itemConfig), localConfig, new f0_2(configBuilder), m0_2.y, defaultMetadata));
            p.A();

            String filePath = this.videoPath;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long durationMs = 0L;
            try {
                // Only a path naming an existing file is read. Anything else, such as a content
                // URI string, leaves the duration at 0.
                if (new File(filePath).exists()) {
                    retriever.setDataSource(filePath);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Long parsed;
                    // A missing duration, or one that l.U maps to null, also leaves the duration
                    // at 0.
                    if (value != null && (parsed = l.U(value)) != null) {
                        durationMs = parsed;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The retriever is released whether or not reading the metadata failed.
                retriever.release();
            }
            duration = durationMs;

            TextView videoTime = ((ActivityVideoCutBinding)getBinding()).videoTime;
            String runningTime = getString(R.string.running_time);
            videoTime.setText(String.format(runningTime, Arrays.copyOf(new Object[]{AppConstants.formatTime(duration)}, 1)));
            // The trim range starts out covering the whole clip; with a duration of 0 both ends
            // are 0.
            endPosition = duration;
            ((ActivityVideoCutBinding)getBinding()).txtStartTime.setText(getString(R.string.temp_time1));
            ((ActivityVideoCutBinding)getBinding()).txtEndTime.setText(AppConstants.formatTime(duration));
            VideoCutPlayerListener listener = new VideoCutPlayerListener(this);

            p.l.a(listener);
            long position = this.savedPosition;
            // Saved state is applied only when onPause or onStop recorded a position above 0.
            // wasPlaying is ignored otherwise.
            if (position > 0L) {
                p.G(position);
                if (this.wasPlaying) {
                    p.M(true);
                }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }

    }



    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads.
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
    public final f1_2 m() {
        return DefaultViewModelFactories.getActivityFactory(this, super.m());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        this.releaseComponents();
        this.releasePlayer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        d0_2 p = this.player;
        if (p == null) {
            return;
        } else {
            // State is read before M(false) is called, so it reflects playback as it was when the
            // pause began.
            this.wasPlaying = p.v();
            this.savedPosition = p.j();
            p.M(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        d0_2 p = this.player;
        if (p == null) {
            // After onStop the player is null, so the player is rebuilt here and restored from
            // savedPosition.
            this.startPlayback();
        } else {
            p.G(this.savedPosition);
            if (this.wasPlaying) {
                p.M(true);
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        d0_2 p = this.player;
        if (p == null) {
            return;
        } else {
            this.wasPlaying = p.v();
            this.savedPosition = p.j();
            // The player is released here; onResume then takes the rebuild path.
            this.releasePlayer();
        }
    }

    @Override
    public final h7.a_2 inflateBinding() {
        ActivityVideoCutBinding binding = ActivityVideoCutBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews() {
        String path = this.getIntent().getStringExtra("uri");
        if (path == null) {
            path = "";
        }

        this.videoPath = path;
        // A missing or empty "uri" extra closes the screen. The back-press callback is still
        // registered.
        if (path.length() == 0) {
            this.finish();
        } else {
            x_2.n(t0_2.e(this), hj.f0_2.a, null, new ThumbnailCoroutine(this, null, 2), 2);
            ((ActivityVideoCutBinding)this.getBinding()).playIcon.setOnClickListener(new VideoCutClickListener(this, 0));
            ((ActivityVideoCutBinding)this.getBinding()).closeBtn.setOnClickListener(new VideoCutClickListener(this, 1));
            ((ActivityVideoCutBinding)this.getBinding()).doneBtn.setOnClickListener(new VideoCutClickListener(this, 2));
            TrimmerSlider slider = ((ActivityVideoCutBinding)this.getBinding()).trimSlider;
            slider.setBorderColor(getColor(R.color.languageSelectColor));
            slider.setHandleStrokeColor(getColor(R.color.languageSelectColor));
            slider.setHandleColor(getColor(R.color.languageSelectColor));
            slider.setOnRangeChangedListener(new ActionFunction(this, 3));
            this.startPlayback();
        }

        this.a().a(this, new BackPressCallback(this, 12));
    }

    // Lets checked exceptions (e.g. from MediaMetadataRetriever.release()) pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
