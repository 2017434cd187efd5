/*
 * Collects player parts as suppliers and turns them into an ExoPlayer in a single build call. Each
 * non-null supplier is asked for its object only then, and that object is cast to the type
 * ExoPlayer.Builder expects and passed on. The diagnostics flag, release timeout and clock are
 * always passed. The fields are public and mutable, so any change must come before build;
 * afterwards buildCalled is true and a second build fails its state check.
 */
package player;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

/**
 * The settings of an ExoPlayer, filled in field by field; build() makes the player from them
 * through ExoPlayer.Builder, once. A supplier or looper left null keeps ExoPlayer's default.
 * Callers check buildCalled before they change a setting.
 */
public final class PlayerBuilder {
    public final Context context;
    public Supplier renderersFactorySupplier;
    public Supplier mediaSourceFactorySupplier;
    public Supplier trackSelectorSupplier;
    public Supplier loadControlSupplier;
    /**
     * Null leaves the playback looper to ExoPlayer.Builder's own default.
     */
    public Looper looper;
    public boolean usePlatformDiagnostics = true;
    public long releaseTimeoutMs = ExoPlayer.DEFAULT_RELEASE_TIMEOUT_MS;
    public Clock clock = Clock.DEFAULT;
    public boolean buildCalled;

    public PlayerBuilder(Context context, Supplier renderersFactorySupplier, Supplier mediaSourceFactorySupplier) {
        this.context = context;
        this.renderersFactorySupplier = renderersFactorySupplier;
        this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
    }

    public ExoPlayer build() {
        // checkState throws IllegalStateException on a second call, so each instance yields at
        // most one player.
        Assertions.checkState(!this.buildCalled);
        this.buildCalled = true;
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
        if (this.renderersFactorySupplier != null) {
            // The supplier must return a RenderersFactory; any other object fails this cast with
            // ClassCastException at build time, and the same holds for the casts below.
            builder.setRenderersFactory((RenderersFactory) this.renderersFactorySupplier.get());
        }
        if (this.mediaSourceFactorySupplier != null) {
            builder.setMediaSourceFactory((MediaSource.Factory) this.mediaSourceFactorySupplier.get());
        }
        if (this.trackSelectorSupplier != null) {
            builder.setTrackSelector((TrackSelector) this.trackSelectorSupplier.get());
        }
        if (this.loadControlSupplier != null) {
            builder.setLoadControl((LoadControl) this.loadControlSupplier.get());
        }
        if (this.looper != null) {
            builder.setLooper(this.looper);
        }
        builder.setUsePlatformDiagnostics(this.usePlatformDiagnostics);
        builder.setReleaseTimeoutMs(this.releaseTimeoutMs);
        builder.setClock(this.clock);
        return builder.build();
    }
}
