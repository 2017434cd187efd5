// Stand-in for Google Play services Tasks: com.google.android.gms.tasks.Task. A plain in-process
// task: it completes once (result, failure or cancel) and then runs its listeners on the thread
// that completed it; listeners added later run at once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners added without an executor run here on the thread that completes the task, or at once
 * on the adding thread if the task is already complete. The Play services Task runs such listeners
 * on the main thread.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenDone(() -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
        return this;
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        whenDone(() -> executor.execute(() -> {
            if (isCanceled()) {
                next.getTask().cancel();
                return;
            }
            Exception e = getException();
            if (e != null) {
                next.trySetException(e);
                return;
            }
            try {
                Task<TContinuationResult> then = continuation.then(result);
                if (then == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                then.addOnCompleteListener(done -> {
                    if (done.isCanceled()) {
                        next.getTask().cancel();
                    } else if (done.getException() != null) {
                        next.trySetException(done.getException());
                    } else {
                        next.trySetResult(done.getResult());
                    }
                });
            } catch (Exception ex) {
                next.trySetException(ex);
            }
        }));
        return next.getTask();
    }

    private void whenDone(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    boolean complete(TResult value, Exception failure, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
        return true;
    }

    boolean cancel() {
        return complete(null, null, true);
    }
}
