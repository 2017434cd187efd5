package audiosource;

import java.util.concurrent.Executor;

import callbacks.PostQueue;

/**
 * An audio source: state is a state code (see base.StateCodes): 1 configured, 2 started,
 * 3 released. Its callback can be set only while configured.
 */
public final class AudioRecorderHolder {
    public int state = 1;
    public Executor callbackExecutor;
    public PostQueue callback;
}
