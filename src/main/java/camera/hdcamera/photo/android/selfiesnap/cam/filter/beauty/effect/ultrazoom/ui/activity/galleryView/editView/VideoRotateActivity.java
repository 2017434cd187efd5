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

import b4.b0_2;
import b4.f1_2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoRotateBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import f4.e0_2;
import f4.f0_2;
import f4.g0_2;
import f4.h0_2;
import f4.j0_2;
import f4.m0_2;

import h7.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.support.i_2;

import m4.n0_2;
import m4.o0_2;

import n4.d0_2;
import n4.n_2;

import se.n1_2;

public final class VideoRotateActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_CODE;
    public final Object lock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentManager componentManagerInstance;
    static {
        int i = 0;
        DEFAULT_CODE = i;
    }
    public File outputFile;
    public int rotation;
    public long savedPosition;
    public boolean wasPlaying;
    public boolean flipX;
    public boolean flipY;
    public Dialog progressDialog;
    public b0_2 positionUpdater;

    public d0_2 player;
    public String videoPath;
    public final Handler handler;
    public VideoRotateActivity() {
        super();
        l(new i_2(this, 10));
        this.videoPath = "";
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns an empty list when there is no rotation and no flip. Otherwise it returns one
     * effect. flipX negates the first scale and flipY the second. With rotation 90 and flipX set,
     * the effect is (-1, 1, transform.c) after b(90).
     */
    public final ArrayList buildEffects() {
        ArrayList effects = new ArrayList();
        int degrees = this.rotation;
        if (degrees == 0 && !this.flipX && !this.flipY) {
            return effects;
        } else {
            float hScale = 1.0F;
            float vScale = this.flipX ? -1.0F : 1.0F;
            if (this.flipY) {
                hScale = -1.0F;
            }

            n0_2 transform = new n0_2();
            transform.b(degrees);
            transform.a = vScale;
            transform.b = hScale;
            effects.add(new o0_2(vScale, hScale, transform.c));
            return effects;
        }
    }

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

    public final void releaseComponents() {
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();
    }

    public final void releasePlayer() {
        b0_2 updater = this.positionUpdater;
        if (updater != null) {
            this.handler.removeCallbacks(updater);
            this.positionUpdater = null;
        }

        // The token is null, so every pending callback and message on this handler is dropped.
        this.handler.removeCallbacksAndMessages((Object)null);
        d0_2 current = this.player;
        if (current != null) {
            current.T();
            current.B();
        }

        this.player = null;
    }

    public final void startPlayback() {
        this.releasePlayer();
        d0_2 p = (new n_2(this)).a();
        this.player = p;
        ((ActivityVideoRotateBinding)this.getBinding()).videoView.setPlayer(p);
        String path = this.videoPath;
        f4.b0_2 itemConfig = new f4.b0_2();
        se.d0_2 listRef = se.n0_2.Y;
        n1_2 mapRef = n1_2.k0;
        List list = Collections.EMPTY_LIST;
        n1_2 extras = n1_2.k0;
        e0_2 configBuilder = new e0_2();
        h0_2 defaultMetadata = h0_2.a;
        Uri uri = path == null ? null : Uri.parse(path);
        g0_2 localConfig = uri != null ? new g0_2(uri, null, null, list, extras, -9223372036854775807L) : null;
        p.K(new j0_2("", new f4.d0_2(itemConfig), localConfig, new f0_2(configBuilder), m0_2.y, defaultMetadata));
        // Effects are applied only for a non-identity setting, matching the empty case of
        // buildEffects.
        if (this.rotation != 0 || this.flipX || this.flipY) {
            p.Q(this.buildEffects());
        }
        p.A();
        p.N(1);
        if (this.savedPosition > 0L) {
            p.G(this.savedPosition);
        }

        // Unlike the cut screen, M(true) is called every time, whatever wasPlaying says.
        p.M(true);
        // Any previous updater is removed before a new one is posted, so at most one runs on the
        // handler.
        b0_2 updater = this.positionUpdater;
        if (updater != null) {
            this.handler.removeCallbacks(updater);
            this.positionUpdater = null;
        }

        updater = new b0_2(this, 14);
        this.positionUpdater = updater;
        this.handler.post(updater);
    }

    public final void resumeAtPosition() {
        d0_2 p = this.player;
        if (p == null) {
            return;
        }

        // The position is captured before M(false), and DispatchTask receives it 100 ms later.
        long pos = p.j();
        if (p.v()) {
            p.M(false);
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new DispatchTask(this, p, pos, 0), 100L);
    }

    public final void updatePlayIcon() {
        ( ((ActivityVideoRotateBinding)this.getBinding()).playIcon).setImageResource(this.player != null && this.player.v() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
    }



    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        }

        // Position and play state are saved before M(false) is called.
        this.savedPosition = p.j();
        this.wasPlaying = p.v();
        p.M(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        d0_2 p = this.player;
        if (p == null) {
            this.startPlayback();
        } else {
            // On resume the saved position is always applied. M(true) is called only if the player
            // was playing when it paused.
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
        }

        this.savedPosition = p.j();
        this.wasPlaying = p.v();
        // After the release the player is null, so onResume rebuilds it through startPlayback,
        // which restores savedPosition.
        this.releasePlayer();
    }

    @Override
    public final a_2 inflateBinding() {
        ActivityVideoRotateBinding binding = ActivityVideoRotateBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews() {
        String path = this.getIntent().getStringExtra("uri");
        if (path == null) {
            path = "";
        }

        videoPath = path;
        // A missing or empty "uri" extra finishes the activity. The back-press callback below is
        // still registered.
        if (path.length() == 0) {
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

        this.a().a(this, new BackPressCallback(this, 13));
    }

}
