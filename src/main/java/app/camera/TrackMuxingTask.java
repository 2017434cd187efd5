/*
 * Remuxes a recorded MP4 on a coroutine without re-encoding. It reads the file at outputPath and
 * copies the video track with timestamps divided by speed. It then copies the audio track with its
 * original timing, up to the last video timestamp, and writes the result to inputPath. The outcome
 * goes to the RecordingCompletionCallback as (true, inputPath) or (false, reason). create and
 * invoke follow the Kotlin suspend-lambda pattern, so each run uses a fresh copy with the same
 * arguments.
 */
package app.camera;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackMuxingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController2 controller;
    public final RecordingCompletionCallback callback;
    public final String inputPath;
    public final String outputPath;
    /**
     * Divisor for video timestamps: values below 1 stretch the video, and values above 1 shorten
     * it.
     */
    public final float speed;

    public TrackMuxingTask(CameraController2 cameraController2, RecordingCompletionCallback completionCallback, String str, String str2, float f, Continuation continuation) {
        super(2, continuation);
        this.controller = cameraController2;
        this.callback = completionCallback;
        this.inputPath = str;
        this.outputPath = str2;
        this.speed = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackMuxingTask(this.controller, this.callback, this.inputPath, this.outputPath, this.speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackMuxingTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.inputPath;
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(obj);
        MediaExtractor mediaExtractor = null;
        MediaMuxer mediaMuxer = null;
        try {
            try {
                // The extractor is only kept for cleanup once its source has been set.
                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(this.outputPath);
                mediaExtractor = extractor;
                // A video track is required; without one the callback gets false and no muxer is
                // created.
                int findTrackIndex = CameraController2.findTrackIndex(this.controller, mediaExtractor, "video/");
                if (findTrackIndex < 0) {
                    this.callback.invoke(Boolean.FALSE, "video track Not found");
                } else {
                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(findTrackIndex);
                    int findTrackIndex2 = CameraController2.findTrackIndex(this.controller, mediaExtractor, "audio/");
                    boolean hasAudio = findTrackIndex2 >= 0;
                    // The muxer writes to inputPath, the path the success callback reports.
                    MediaMuxer muxer = new MediaMuxer(str, 0);
                    mediaMuxer = muxer;
                    // MediaMuxer needs the orientation hint and every track before start();
                    // copying rotation-degrees keeps the source rotation.
                    if (trackFormat.containsKey("rotation-degrees")) {
                        muxer.setOrientationHint(trackFormat.getInteger("rotation-degrees"));
                    }
                    int addTrack = muxer.addTrack(trackFormat);
                    // The audio track index stays -1 when there is no audio, and it is not used
                    // then.
                    int addTrack2 = hasAudio ? muxer.addTrack(mediaExtractor.getTrackFormat(findTrackIndex2)) : -1;
                    muxer.start();
                    int integer = trackFormat.getInteger("max-input-size");
                    int integer2 = hasAudio ? mediaExtractor.getTrackFormat(findTrackIndex2).getInteger("max-input-size") : 0;
                    // One shared buffer is sized for the larger sample; for example, a video
                    // maximum of 1048576 and an audio maximum of 8192 give 1048576 bytes.
                    ByteBuffer allocateDirect = ByteBuffer.allocateDirect(Math.max(integer, integer2));
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Only the video track is selected first, so the first loop reads video
                    // samples alone until readSampleData returns -1.
                    mediaExtractor.selectTrack(findTrackIndex);
                    long audioStartTime = -1;
                    long lastVideoTime = 0;
                    long videoStartTime = -1;
                    // Video timestamps are compressed by the speed factor.
                    while (true) {
                        ((Buffer) allocateDirect).clear();
                        int readSampleData = mediaExtractor.readSampleData(allocateDirect, 0);
                        bufferInfo.size = readSampleData;
                        if (readSampleData < 0) {
                            break;
                        }
                        long sampleTime = mediaExtractor.getSampleTime();
                        // The first sample's time becomes zero, so the output starts at 0 even if
                        // the source does not.
                        if (videoStartTime == -1) {
                            videoStartTime = sampleTime;
                        }
                        // With speed 0.2, a sample 1000000 us after the first is written at
                        // 5000000 us; with speed 2 it lands at 500000 us.
                        bufferInfo.presentationTimeUs = (long) ((sampleTime - videoStartTime) / this.speed);
                        bufferInfo.flags = mediaExtractor.getSampleFlags();
                        bufferInfo.offset = 0;
                        ((Buffer) allocateDirect).flip();
                        muxer.writeSampleData(addTrack, allocateDirect, bufferInfo);
                        // Tracks the scaled end of the video, which is the cutoff used for audio.
                        lastVideoTime = bufferInfo.presentationTimeUs;
                        mediaExtractor.advance();
                    }
                    // Audio keeps its timing and is cut at the end of the video.
                    if (hasAudio) {
                        mediaExtractor.unselectTrack(findTrackIndex);
                        // Switching the selection and seeking back to 0 is needed because the
                        // video pass left the extractor at end of stream.
                        mediaExtractor.selectTrack(findTrackIndex2);
                        mediaExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                        while (true) {
                            ((Buffer) allocateDirect).clear();
                            int readSampleData2 = mediaExtractor.readSampleData(allocateDirect, 0);
                            bufferInfo.size = readSampleData2;
                            if (readSampleData2 < 0) {
                                break;
                            }
                            long sampleTime2 = mediaExtractor.getSampleTime();
                            if (audioStartTime == -1) {
                                audioStartTime = sampleTime2;
                            }
                            // Audio is rebased to its own first sample but not scaled.
                            bufferInfo.presentationTimeUs = sampleTime2 - audioStartTime;
                            bufferInfo.flags = mediaExtractor.getSampleFlags();
                            bufferInfo.offset = 0;
                            ((Buffer) allocateDirect).flip();
                            // Samples past lastVideoTime are read but dropped. For example, with
                            // speed 2 a 10 s clip gives about 5 s of video, so only the first 5 s
                            // of audio is kept.
                            if (bufferInfo.presentationTimeUs <= lastVideoTime) {
                                muxer.writeSampleData(addTrack2, allocateDirect, bufferInfo);
                            }
                            mediaExtractor.advance();
                        }
                    }
                    // The muxer is stopped and released before the result is reported.
                    muxer.stop();
                    // Cleared before release so the cleanup at the end does not stop or release
                    // the muxer a second time.
                    mediaMuxer = null;
                    muxer.release();
                    this.callback.invoke(Boolean.TRUE, str);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any Exception, including one from track setup, is reported as false with its
                // message, which may be null.
                this.callback.invoke(Boolean.FALSE, e.getMessage());
            }
        } catch (Throwable th) {
            // Reached only for throwables the inner catch does not handle, such as Errors or a
            // throw from the failure callback; both resources are freed and the throwable is
            // rethrown.
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            if (mediaMuxer != null) {
                try {
                    mediaMuxer.stop();
                    mediaMuxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        if (mediaExtractor != null) {
            mediaExtractor.release();
        }
        // The muxer is still non-null here only if setup or copying failed after it was created.
        // stop and release sit in separate try blocks so that release still runs when stop throws.
        if (mediaMuxer != null) {
            try {
                mediaMuxer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mediaMuxer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return unit;
    }
}
