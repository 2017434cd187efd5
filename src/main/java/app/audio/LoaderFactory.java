package app.audio;

import android.os.Looper;

/** Makes the loader of one sequence item; the loader reports to the sequence on looper's thread. */
public interface LoaderFactory {
    SequenceLoader.ItemLoader create(SequenceItem item, Looper looper, SequenceLoader sequence);
}
