package app.common;

import java.util.concurrent.Executor;

/** An executor of the app's own background work. */
public interface AppExecutor extends Executor {
}
