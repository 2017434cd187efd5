// Stand-in for Google Play services Tasks: com.google.android.gms.tasks.Tasks (static helpers).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            } catch (Throwable t) {
                source.setException(new RuntimeException(t));
            }
        });
        return source.getTask();
    }

    /** A task that completes when all given tasks have completed; it fails if any of them failed. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.length == 0) {
            source.setResult(null);
            return source.getTask();
        }
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        Exception[] failure = new Exception[1];
        boolean[] canceled = new boolean[1];
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
            task.addOnCompleteListener(done -> {
                synchronized (failure) {
                    if (done.isCanceled()) {
                        canceled[0] = true;
                    } else if (done.getException() != null) {
                        failure[0] = done.getException();
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failure[0] != null) {
                        // Only the cause is given here. The ExecutionException from Play services
                        // also carries a message counting how many of the tasks failed.
                        source.setException(new java.util.concurrent.ExecutionException(failure[0]));
                    } else if (canceled[0]) {
                        source.getTask().cancel();
                    } else {
                        source.setResult(null);
                    }
                }
            });
        }
        return source.getTask();
    }
}
