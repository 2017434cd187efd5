package trim;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

/**
 * Cuts the part between startTime and endTime (milliseconds) out of a video file into an MP4 file,
 * copying the samples of every audio and video track without re-encoding. The cut starts at the
 * key frame at or before startTime. The listener gets Boolean.TRUE when the output was written,
 * Boolean.FALSE otherwise. The work runs on executor, one trim at a time.
 */
public final class VideoTrimmer {
    public final String inputPath;
    public final String outputPath;
    public long startTime;
    public long endTime;
    public Function1 listener;
    /** The trim running now, or null. */
    public Runnable currentTask;
    public ExecutorService executor;

    public VideoTrimmer(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    /** Runs the trim on the calling thread and reports the outcome to the listener. */
    public final void trim() {
        boolean success;
        try {
            success = copyRange();
        } catch (Exception e) {
            e.printStackTrace();
            new File(outputPath).delete();
            success = false;
        }
        Function1 callback = this.listener;
        if (callback != null) {
            callback.invoke(success);
        }
    }

    private boolean copyRange() throws Exception {
        int rotation = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(inputPath);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (value != null) {
                rotation = Integer.parseInt(value);
            }
        } catch (Exception ignored) {
            // Without rotation metadata the output keeps the stored orientation.
        } finally {
            retriever.release();
        }

        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(inputPath);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                outTracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    outTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (rotation != 0) {
                muxer.setOrientationHint(rotation);
            }
            long startUs = startTime * 1000L;
            long endUs = endTime * 1000L;
            if (startUs > 0) {
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long seekUs = extractor.getSampleTime();
                if (seekUs >= 0 && seekUs < startUs) {
                    startUs = seekUs;
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean wroteSample = false;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                if (endUs > 0 && sampleTime > endUs) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                if (track >= 0 && outTracks[track] >= 0) {
                    info.set(0, size, Math.max(0L, sampleTime - startUs), extractor.getSampleFlags());
                    muxer.writeSampleData(outTracks[track], buffer, info);
                    wroteSample = true;
                }
                extractor.advance();
            }
            muxer.stop();
            return wroteSample;
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
