package audio;

import android.os.Looper;

import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.EditedMediaItem;

/** Makes the asset loader that reads an edited media item and reports to listener. */
public interface SessionFactory {
    AssetLoader createSession(EditedMediaItem format, Looper looper, AssetLoader.Listener listener);
}
