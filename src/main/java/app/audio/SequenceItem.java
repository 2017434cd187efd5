package app.audio;

import android.net.Uri;

/** One media item of a sequence. */
public final class SequenceItem {
    public final Uri uri;

    public SequenceItem(Uri uri) {
        this.uri = uri;
    }
}
