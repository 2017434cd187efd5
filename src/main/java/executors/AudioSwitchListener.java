package executors;

import java.util.concurrent.Executor;

/** The executor that runs each task at once on the calling thread. */
public final class AudioSwitchListener implements Executor {
    public static final AudioSwitchListener INSTANCE = new AudioSwitchListener();

    private AudioSwitchListener() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
