package loop;

import android.os.HandlerThread;

/** A background thread with its own message loop, running at the given thread priority until stop(). */
public final class Looper {
    public final HandlerThread thread;

    public Looper(int threadPriority) {
        this.thread = new HandlerThread("ValueLooper", threadPriority);
        this.thread.start();
    }

    /** Ends the loop once the messages already due are handled. */
    public void stop() {
        thread.quitSafely();
    }
}
