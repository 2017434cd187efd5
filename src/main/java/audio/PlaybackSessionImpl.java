/*
 * Calls follow a fixed order. start reports the duration and a single track and begins the load.
 * The load callback runs on the single-thread executor, where it builds an sRGB format from the
 * bitmap size, announces the track and submits queueBitmap. progress is written on that thread and
 * read by getProgress on the caller's thread, which is why it is volatile.
 */
package audio;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.ConstantRateTimestampIterator;
import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.transformer.SampleConsumer;
import androidx.media3.transformer.Transformer;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Loads the image of an edited media item with bitmapLoader and hands it, as one decoded video
 * track lasting the item's duration at its frame rate, to the consumer the listener gives for it.
 * Half the progress is loading the bitmap, the rest queueing it; while the consumer is not ready
 * the bitmap is offered again every 10 ms.
 */
public final class PlaybackSessionImpl implements AssetLoader {
    /**
     * The announced track uses this generic image type; the bitmap's own encoding is never
     * inspected.
     */
    private static final String MIME_TYPE_IMAGE_ALL = "image/*";
    /**
     * The same delay applies when no consumer is available yet and when the consumer answers
     * TRY_AGAIN_LATER.
     */
    private static final int QUEUE_BITMAP_INTERVAL_MS = 10;

    private final EditedMediaItem editedMediaItem;
    private final AssetLoader.Listener listener;
    private final BitmapLoader bitmapLoader;
    /**
     * The load callback, queueBitmap and every retry all run on this one thread, so sampleConsumer
     * is only ever touched from it.
     */
    private final ScheduledExecutorService executor;
    /**
     * Stays null until onOutputFormat returns a consumer. It is kept from then on, so the listener
     * is asked again only while it keeps returning null.
     */
    private SampleConsumer sampleConsumer;
    private int progressState;
    /**
     * A percentage: 0 before the load, 50 once the bitmap arrives, and 100 after it is accepted or
     * the consumer reports end of stream.
     */
    private volatile int progress;

    public PlaybackSessionImpl(EditedMediaItem editedMediaItem, AssetLoader.Listener listener, BitmapLoader bitmapLoader) {
        this.editedMediaItem = editedMediaItem;
        this.listener = listener;
        this.bitmapLoader = bitmapLoader;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        // Until start runs, getProgress leaves the holder untouched and reports only this state.
        this.progressState = Transformer.PROGRESS_STATE_NOT_STARTED;
    }

    @Override
    public void start() {
        this.progressState = Transformer.PROGRESS_STATE_AVAILABLE;
        this.listener.onDurationUs(this.editedMediaItem.durationUs);
        this.listener.onTrackCount(1);
        Uri uri = this.editedMediaItem.mediaItem.localConfiguration.uri;
        // The callback runs on this.executor, not on the loader's thread.
        Futures.addCallback(this.bitmapLoader.loadBitmap(uri), new FutureCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                progress = 50;
                try {
                    Format format = new Format.Builder()
                            .setHeight(bitmap.getHeight())
                            .setWidth(bitmap.getWidth())
                            .setSampleMimeType(MIME_TYPE_IMAGE_ALL)
                            .setColorInfo(ColorInfo.SRGB_BT709_FULL)
                            .build();
                    listener.onTrackAdded(format, AssetLoader.SUPPORTED_OUTPUT_TYPE_DECODED);
                    executor.submit(() -> queueBitmap(bitmap, format));
                } catch (RuntimeException e) {
                    // A failure while building the format or announcing the track is reported as
                    // an unspecified error. A failed load, handled below, is reported as an I/O
                    // error instead.
                    listener.onError(ExportException.createForAssetLoader(e, ExportException.ERROR_CODE_UNSPECIFIED));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                listener.onError(ExportException.createForAssetLoader(t, ExportException.ERROR_CODE_IO_UNSPECIFIED));
            }
        }, this.executor);
    }

    @Override
    public int getProgress(ProgressHolder progressHolder) {
        // Before start and after release, the holder is not written and the caller sees only the
        // state.
        if (this.progressState == Transformer.PROGRESS_STATE_AVAILABLE) {
            progressHolder.progress = this.progress;
        }
        return this.progressState;
    }

    @Override
    public ImmutableMap<Integer, String> getDecoderNames() {
        // Bitmaps come from bitmapLoader, with no decoder involved, so there are no decoder names
        // to report.
        return ImmutableMap.of();
    }

    @Override
    public void release() {
        this.progressState = Transformer.PROGRESS_STATE_NOT_STARTED;
        // shutdownNow drops queued retries, so none of them run. A task that is already running
        // can still reach the listener.
        this.executor.shutdownNow();
    }

    private void queueBitmap(Bitmap bitmap, Format format) {
        try {
            if (this.sampleConsumer == null) {
                this.sampleConsumer = this.listener.onOutputFormat(format);
            }
            if (this.sampleConsumer == null) {
                this.executor.schedule(() -> queueBitmap(bitmap, format), QUEUE_BITMAP_INTERVAL_MS, TimeUnit.MILLISECONDS);
                return;
            }
            // The iterator spaces timestamps at frameRate across durationUs. For example, 30 fps
            // over 2,000,000 us gives about 60 frames, all drawn from this one bitmap.
            int result = this.sampleConsumer.queueInputBitmap(bitmap,
                    new ConstantRateTimestampIterator(this.editedMediaItem.durationUs, this.editedMediaItem.frameRate));
            switch (result) {
                // The consumer has already ended its input, so nothing more is signalled.
                case SampleConsumer.INPUT_RESULT_END_OF_STREAM:
                    this.progress = 100;
                    return;
                case SampleConsumer.INPUT_RESULT_TRY_AGAIN_LATER:
                    this.executor.schedule(() -> queueBitmap(bitmap, format), QUEUE_BITMAP_INTERVAL_MS, TimeUnit.MILLISECONDS);
                    return;
                case SampleConsumer.INPUT_RESULT_SUCCESS:
                    // This one bitmap is the whole track, so video input ends as soon as it is
                    // accepted.
                    this.sampleConsumer.signalEndOfVideoInput();
                    this.progress = 100;
                    return;
                default:
                    throw new IllegalStateException();
            }
        } catch (ExportException e) {
            this.listener.onError(e);
        } catch (RuntimeException e) {
            this.listener.onError(ExportException.createForAssetLoader(e, ExportException.ERROR_CODE_UNSPECIFIED));
        }
    }
}
