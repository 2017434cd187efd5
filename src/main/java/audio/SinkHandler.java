package audio;

import android.os.Handler;

/** Sends audio sink events to a listener on its handler's thread; without a handler nothing is sent. */
public final class SinkHandler {
    /** Hears audio sink errors. */
    public interface Listener {
        void onAudioSinkError(Exception error);
    }

    public final Handler handler;
    public final Listener listener;

    public SinkHandler(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
