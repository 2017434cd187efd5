package codec;

import android.media.metrics.LogSessionId;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.transformer.Codec;
import androidx.media3.transformer.ExportException;

/**
 * A decoder factory that makes its decoders through another one and keeps the name of the last
 * audio and of the last video decoder it made, so a loader can tell which decoders it used.
 * kind is the number its maker passes along; this class has the one body.
 */
public final class CodecNameRecorder implements Codec.DecoderFactory {
    public final Codec.DecoderFactory factory;
    public final int kind;
    public String audioDecoderName;
    public String videoDecoderName;

    public CodecNameRecorder(Codec.DecoderFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Codec createForAudioDecoding(Format format, LogSessionId logSessionId) throws ExportException {
        Codec codec = this.factory.createForAudioDecoding(format, logSessionId);
        this.audioDecoderName = codec.getName();
        return codec;
    }

    @Override
    public Codec createForVideoDecoding(Format format, Surface outputSurface, boolean requestSdrToneMapping, LogSessionId logSessionId) throws ExportException {
        Codec codec = this.factory.createForVideoDecoding(format, outputSurface, requestSdrToneMapping, logSessionId);
        this.videoDecoderName = codec.getName();
        return codec;
    }
}
