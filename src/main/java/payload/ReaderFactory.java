package payload;

import java.util.List;

/**
 * Makes the payload readers of a transport stream's elementary streams; closedCaptionFormats are
 * the caption formats assumed when the stream declares none, flags tune the readers.
 */
public final class ReaderFactory {
    public final List closedCaptionFormats;
    public final int flags;

    public ReaderFactory(List closedCaptionFormats, int flags) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.flags = flags;
    }
}
