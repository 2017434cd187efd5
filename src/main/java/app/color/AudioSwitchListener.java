package app.color;

import androidx.media3.common.util.TimestampAdjuster;

import extractor.Demuxer;
import payload.ReaderFactory;
import text.ParserFactories;

/**
 * The demuxer of a transport stream (ThrowHelper kind 2 makes it): mode picks how its program
 * tables are read, the timestamp adjuster maps its 33-bit timestamps and the reader factory makes
 * the readers of its elementary streams.
 */
public final class AudioSwitchListener implements Demuxer {
    public final int mode;
    public final ParserFactories subtitleParserFactory;
    public final TimestampAdjuster timestampAdjuster;
    public final ReaderFactory readerFactory;

    public AudioSwitchListener(int mode, ParserFactories subtitleParserFactory, TimestampAdjuster timestampAdjuster, ReaderFactory readerFactory) {
        this.mode = mode;
        this.subtitleParserFactory = subtitleParserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.readerFactory = readerFactory;
    }
}
