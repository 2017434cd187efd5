package app.callback;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

import codec.DataSpaceKind;
import codec.ResolvedConfig;
import concurrent.CompleterHolder;
import recorder.EncoderSession;

/**
 * Future resolver; kind picks the body. Kind 3 configures the video encoder of an encoder session
 * (first: the EncoderSession, second: the surface request, third: the ResolvedConfig): a codec of
 * the config's type is created and configured, the session turns ready (code 4) and the future
 * gets the codec; a codec that can't be created or configured fails the future.
 */
public final class PaidEventListener implements CompleterHolder.Resolver {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PaidEventListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        switch (kind) {
            case 3: {
                EncoderSession session = (EncoderSession) first;
                ResolvedConfig config = (ResolvedConfig) third;
                MediaFormat format = MediaFormat.createVideoFormat(config.mimeType,
                        config.resolution.getWidth(), config.resolution.getHeight());
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
                format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
                format.setInteger(MediaFormat.KEY_CAPTURE_RATE, config.captureFrameRate);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);
                if (config.profile != -1) {
                    format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
                }
                DataSpaceKind dataSpace = config.dataSpace;
                if (dataSpace != DataSpaceKind.UNSPECIFIED) {
                    format.setInteger(MediaFormat.KEY_COLOR_STANDARD, dataSpace.standard);
                    format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, dataSpace.transfer);
                    format.setInteger(MediaFormat.KEY_COLOR_RANGE, dataSpace.range);
                }
                try {
                    MediaCodec codec = MediaCodec.createEncoderByType(config.mimeType);
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    session.encoder = codec;
                    session.stage = 4;
                    completer.set(codec);
                } catch (IOException | RuntimeException e) {
                    completer.setException(e);
                }
                return "ConfigureVideoEncoderFuture " + session;
            }
            default:
                throw new IllegalStateException("PaidEventListener kind " + kind);
        }
    }
}
