package executors;

import java.util.concurrent.Executor;

/** Runs tasks on the wrapped executor and hands a task's failure to the handler. */
public final class HandlerExecutor implements Executor {
    public final Executor delegate;
    public final ExceptionHandler exceptionHandler;

    public HandlerExecutor(Executor delegate, ExceptionHandler exceptionHandler) {
        this.delegate = delegate;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException e) {
                exceptionHandler.handle(e);
            }
        });
    }
}
