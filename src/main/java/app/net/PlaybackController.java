/*
 * Serves several independent roles, each chosen by the constructor that builds the object. The
 * four fields primary, secondary, core and state change meaning with the role, and each method
 * assumes the matching constructor and casts the fields to suit. As a process-wide singleton it
 * takes network type codes from a connectivity receiver and passes changes to weakly held
 * listeners. As a bounded deque it keeps the newest entries and evicts the oldest to a close
 * callback. As an asset loader it drives a configured ExoPlayer; as a supplier or future callback
 * it builds an audio encoder config or routes a billing override value.
 */
package app.net;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.util.SparseIntArray;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.common.util.concurrent.FutureCallback;
import com.google.android.gms.internal.play_billing.zzjd;

import audiosource.AudioSourceSettings;
import billing.BillingClientCore;
import com.android.billingclient.api.BillingResult;
import billing.PendingState;
import callback.StateCallback;
import codec.CodecNameRecorder;
import com.google.common.collect.ImmutableMap;
import androidx.media3.common.util.Assertions;
import androidx.camera.core.internal.utils.RingBuffer;
import config.AudioEncoderConfigBuilder;
import encoder.AudioSettings;
import encoding.AudioConfigUtils;
import androidx.core.util.Supplier;
import androidx.core.util.Consumer;
import player.BufferLoadControl;
import player.ContextSupplier;
import androidx.media3.exoplayer.ExoPlayer;
import player.InstanceSupplier;
import player.PlayerBuilder;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.camera.core.impl.Timebase;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.common.util.Clock;
import androidx.media3.transformer.AssetLoader;
import transform.AudioSwitchListener;
import androidx.media3.transformer.Codec;
import androidx.media3.transformer.EditedMediaItem;
import transform.PlayerListener;
import app.update.AppUpdateUtils;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

public class PlaybackController implements AssetLoader, Supplier, FutureCallback {

    /**
     * Depending on the constructor, this is a SparseIntArray array, a deque, a MIME type, an
     * edited media item, a result consumer, or a main-thread Handler.
     */
    public Object primary;
    /**
     * Depending on the constructor, this is an ArrayList, an eviction callback, AudioSettings, a
     * CodecNameRecorder, a fallback Runnable, or a CopyOnWriteArrayList of weak listener
     * references.
     */
    public final Object secondary;
    /**
     * Depending on the constructor, this is a StateCallback, a plain lock object,
     * AudioSourceSettings, the ExoPlayer, or the billing client.
     */
    public final Object core;
    /**
     * Depending on the constructor, this holds the deque capacity, the encoder profile, the loader
     * state (0 after construction, 1 after start), the billing reason code, or the last network
     * type code.
     */
    public int state;

    /**
     * Created once by getInstance and reused after that.
     */
    public static PlaybackController instance;
    public static HandlerThread handlerThread;
    public static Handler mainHandler;


    /**
     * Allocates nine SparseIntArray slots, all null until filled, and starts with state 1.
     */
    public PlaybackController() {
        this.primary = new SparseIntArray[9];
        this.secondary = new ArrayList();
        this.core = new StateCallback(this);
        this.state = 1;
    }

    /**
     * Bounded deque role: state is the capacity, core guards the deque, and the closer may be
     * null, which push allows for.
     */
    public PlaybackController(int capacity, RingBuffer.OnRemoveCallback closer) {
        this.core = new Object();
        this.state = capacity;
        this.primary = new ArrayDeque<>(capacity);
        this.secondary = closer;
    }

    /**
     * Stores the inputs that get() later combines into an audio encoder config.
     */
    public PlaybackController(String mimeType, int profile, AudioSettings audioSettings, AudioSourceSettings sourceSettings) {
        this.primary = mimeType;
        this.state = profile;
        this.secondary = audioSettings;
        this.core = sourceSettings;
    }

    /**
     * Builds a player for one edited media item. Decoder names are captured through the
     * CodecNameRecorder, tracks are picked at the highest supported bitrate, and a PlayerListener
     * is attached to receive player events.
     */
    public PlaybackController(Context context, EditedMediaItem editedItem, MediaSource.Factory mediaSourceFactory, Codec.DecoderFactory codecFactory, boolean forceAudioTrack, Looper looper, AssetLoader.Listener listener, Clock clock) {
        this.primary = editedItem;
        CodecNameRecorder codecNameRecorder = new CodecNameRecorder(codecFactory, 17);
        this.secondary = codecNameRecorder;
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(context);
        parametersBuilder.setForceHighestSupportedBitrate(true);
        trackSelector.setParameters(parametersBuilder.build());
        // Checks the fixed buffer values before use: 250 and 500 are at least 0, 50000 is at least
        // 250 and 500, and the max 50000 is at least the min 50000. All of them pass.
        BufferLoadControl.assertGreaterOrEqual(250, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.assertGreaterOrEqual(500, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.assertGreaterOrEqual(50000, 250, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.assertGreaterOrEqual(50000, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.assertGreaterOrEqual(50000, 50000, "maxBufferMs", "minBufferMs");
        DefaultAllocator allocator = new DefaultAllocator(true, 65536);
        BufferLoadControl loadControl = new BufferLoadControl(allocator, 250, 500);
        AudioSwitchListener renderersFactory = new AudioSwitchListener(editedItem.removeAudio, editedItem.removeVideo, codecNameRecorder, forceAudioTrack, listener);
        InstanceSupplier renderersFactorySupplier = new InstanceSupplier(renderersFactory, 3);
        ContextSupplier contextSupplier = new ContextSupplier(context, 1);
        PlayerBuilder builder = new PlayerBuilder(context, renderersFactorySupplier, contextSupplier);
        // Every builder setter is guarded this way, so assigning after build() throws
        // IllegalStateException.
        Assertions.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new InstanceSupplier(mediaSourceFactory, 2);
        Assertions.checkState(!builder.buildCalled);
        builder.trackSelectorSupplier = new InstanceSupplier(trackSelector, 1);
        Assertions.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new InstanceSupplier(loadControl, 0);
        Assertions.checkState(!builder.buildCalled);
        // Throws NullPointerException for a null looper before it is stored.
        looper.getClass();
        builder.looper = looper;
        Assertions.checkState(!builder.buildCalled);
        builder.usePlatformDiagnostics = false;
        // Worked values: 5000 ms on an emulator, otherwise 500 ms.
        long releaseTimeoutMs = Util.isRunningOnEmulator() ? 5000L : 500L;
        Assertions.checkState(!builder.buildCalled);
        builder.releaseTimeoutMs = releaseTimeoutMs;
        // A custom clock is set only when the caller passed something other than the default.
        if (clock != Clock.DEFAULT) {
            Assertions.checkState(!builder.buildCalled);
            builder.clock = clock;
        }
        ExoPlayer exoPlayerImpl = (ExoPlayer) builder.build();
        this.core = exoPlayerImpl;
        PlayerListener playerListener = new PlayerListener(this, listener);
        exoPlayerImpl.addListener(playerListener);
        // Reported as 0 by getProgress until start() sets 1.
        this.state = 0;
    }

    /**
     * Billing override role: the reason code is kept in state for success logging, and the
     * runnable is the fallback when no override applies.
     */
    public PlaybackController(BillingClientCore billingClient, final int reason, final Consumer resultListener, final Runnable runnable) {
        this.state = reason;
        this.primary = resultListener;
        this.secondary = runnable;
        this.core = billingClient;
    }

    /**
     * Only the compare-and-set runs under the lock; listeners are called outside it. A code equal
     * to the stored one returns early, so duplicate broadcasts notify nobody.
     */
    public static void notifyState(PlaybackController controller, int networkType) {
        synchronized (controller.core) {
            if (controller.state == networkType) {
                return;
            }
            controller.state = networkType;
        }
        // The copy-on-write iterator walks a snapshot, so references whose listener was collected
        // can be removed during the loop without disturbing it.
        Iterator it = ((CopyOnWriteArrayList) controller.secondary).iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) weakReference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
            } else {
                ((CopyOnWriteArrayList) controller.secondary).remove(weakReference);
            }
        }
    }

    /**
     * The first caller's context registers the connectivity receiver; contexts passed on later
     * calls are ignored.
     */
    public static synchronized PlaybackController getInstance(Context context) {
        if (instance == null) {
            instance = new PlaybackController(context);
        }
        return instance;
    }

    /**
     * Starts at code 0, so the first broadcast that yields any other code notifies listeners.
     * Registering the kind-0 receiver is what feeds notifyState.
     */
    public PlaybackController(Context context) {
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = new CopyOnWriteArrayList();
        this.core = new Object();
        this.state = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new MultiEventReceiver(this, 0), intentFilter);
    }

    /**
     * push adds at the head, so the tail removed here is the oldest entry. The lock is reentrant,
     * so calling this from inside push is allowed.
     */
    public Object takeLast() {
        synchronized (this.core) {
             return ((ArrayDeque<Object>) this.primary).removeLast();
        }
    }

    /**
     * Example with capacity 3: a push onto a deque of size 3 first evicts the tail and then adds
     * the new head, leaving size 3. With a size below capacity, nothing is evicted.
     */
    public void push(final Object obj) throws Exception {
        Object evicted;
        synchronized (this.core) {
            evicted = ((ArrayDeque<?>) this.primary).size() >= this.state ? takeLast() : null;
            ((ArrayDeque<Object>) this.primary).addFirst(obj);
        }
        // The evicted entry is passed to the closer outside the lock, and only when a closer was supplied.
        if (((RingBuffer.OnRemoveCallback)this.secondary) != null) {
            if (evicted != null) {
                ((RingBuffer.OnRemoveCallback)this.secondary).onRemove(evicted);
            }
        }
    }

    /**
     * Fills in progress only while state is 2. Example: position 30000 of duration 60000 gives 50,
     * and a position equal to the duration gives 100, which is capped to 99.
     */
    @Override // AssetLoader
    public int getProgress(ProgressHolder progressHolder) {
        ExoPlayer exoPlayerImpl = (ExoPlayer) this.core;
        if (state == 2) {
            long duration = exoPlayerImpl.getDuration();
            progressHolder.progress = Math.min((int) (exoPlayerImpl.getCurrentPosition() * 100L / duration), 99);
        }
        return state;
    }

    /**
     * Keys follow the media3 track types, 1 for audio and 2 for video, and a decoder not yet
     * recorded is simply left out, so the map may be empty.
     */
    @Override // AssetLoader
    public ImmutableMap getDecoderNames() {
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        CodecNameRecorder codecNameRecorder = (CodecNameRecorder) this.secondary;
        String audioDecoderName = (String) codecNameRecorder.audioDecoderName;
        if (audioDecoderName != null) {
            mapBuilder.put(1, audioDecoderName);
        }
        String videoDecoderName = (String) codecNameRecorder.videoDecoderName;
        if (videoDecoderName != null) {
            mapBuilder.put(2, videoDecoderName);
        }
        return mapBuilder.buildOrThrow();
    }

    /**
     * Reads under the same lock notifyState writes with, so a reader sees a code that is fully
     * stored.
     */
    public int getState() {
        int currentState;
        synchronized (this.core) {
            currentState = this.state;
        }
        return currentState;
    }


    /**
     * Passes a base of 156000 along with reference values 2 and 48000, the source's channel count
     * and sample rate, and the encoder's bitrate range to scaleAndClampBitrate, and uses the
     * result as the bitrate. The profile ends up as the constructor's value, since the -1 is
     * overwritten.
     */
    @Override
    public Object get() {
        AudioSettings audioSettings = (AudioSettings) this.secondary;
        Range range = audioSettings.bitrateRange;
        AppUpdateUtils.log(3, "AudioEncCfgDefaultRslvr");
        AudioSourceSettings sourceSettings = (AudioSourceSettings) this.core;
        int bitrate = AudioConfigUtils.scaleAndClampBitrate(156000, sourceSettings.channelCount, 2, sourceSettings.sampleRate, 48000, range);
        AudioEncoderConfigBuilder configBuilder = new AudioEncoderConfigBuilder();
        configBuilder.profile = -1;
        configBuilder.mimeType = (String) this.primary;
        configBuilder.profile = this.state;
        configBuilder.inputTimebase = Timebase.UPTIME;
        configBuilder.channelCount = sourceSettings.channelCount;
        configBuilder.captureSampleRate = sourceSettings.captureSampleRate;
        configBuilder.sampleRate = sourceSettings.sampleRate;
        configBuilder.bitrate = bitrate;
        return configBuilder.build();
    }

    /**
     * Checked under the deque lock, so the answer is consistent with any concurrent push or
     * takeLast.
     */
    public boolean isEmpty2() {
        boolean isEmpty;
        synchronized (this.core) {
            isEmpty = ((ArrayDeque) this.primary).isEmpty();
        }
        return isEmpty;
    }

    /**
     * Resets state to 0, so getProgress reports 0 afterwards.
     */
    @Override
    public void release() {
        ((ExoPlayer) this.core).release();
        this.state = 0;
    }

    /**
     * Must run before progress is meaningful; it loads the edited item's media item, starts
     * preparation and moves state to 1.
     */
    @Override
    public void start() {
        ExoPlayer exoPlayerImpl = (ExoPlayer) this.core;
        exoPlayerImpl.setMediaItem(((EditedMediaItem) this.primary).mediaItem);
        exoPlayerImpl.prepare();
        this.state = 1;
    }


    /**
     * Timeouts and other errors are logged with different billing reasons, and both paths then run
     * the fallback runnable.
     */
    @Override
    public void onFailure(Throwable th) {
        BillingClientCore billingClient = (BillingClientCore) this.core;
        if (th instanceof TimeoutException) {
            billingClient.logBillingResult(28, zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, PendingState.overrideCallFailed);
            zzc.zzp("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            billingClient.logBillingResult(28, zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, PendingState.overrideCallFailed);
            zzc.zzp("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        ((Runnable) this.secondary).run();
    }

    /**
     * A positive override value becomes a BillingResult delivered to the consumer, and the
     * fallback is skipped. Zero or a negative value runs only the fallback.
     */
    @Override
    public void onSuccess(Object obj) {
        Integer overrideValue = (Integer) obj;
        BillingClientCore billingClient = (BillingClientCore) this.core;
        if (overrideValue.intValue() > 0) {
            int reason = this.state;
            billingClient.getClass();
            int intValue = overrideValue.intValue();
            BillingResult result = PendingState.create(intValue, "Billing override value was set by a license tester.");
            billingClient.logBillingResult(reason, zzjd.LICENSE_TESTER_BILLING_OVERRIDE, result);

            ((Consumer) this.primary).accept(result);
            return;
        }
        ((Runnable) this.secondary).run();
    }
}
