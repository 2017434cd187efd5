/*
 * Static helpers for ListenableFuture: attaching success and failure callbacks, merging lists of
 * futures into a CombinedFuture, reading finished values without losing thread interrupts, and
 * linking a future to a CallbackToFutureAdapter completer. addCallback wraps the callback in a
 * WorkerTask of kind 0, which reads the value through getDone. allAsList and allAsListFailFast
 * both copy the input list and use a direct executor. allAsList passes propagateFailures as true
 * and allAsListFailFast passes false.
 */
package app.future;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.callback.FutureResolver;

import app.update.AppUpdateUtils;

import callbacks.CompleterCallback;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import tasks.DelegatingRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
   public static void addCallback(ListenableFuture future, CameraCallback callback, Executor executor) {
      // Dereferencing the callback makes a null callback throw NullPointerException here rather
      // than later, when the listener runs.
      callback.getClass();
      future.addListener(new WorkerTask(0, future, callback), executor);
   }

   public static CombinedFuture allAsList(List futures) {
      return new CombinedFuture(new ArrayList<>(futures), true, CameraXExecutors.directExecutor());
   }

   /**
    * Expects a finished future, but the check only goes through requireOrLog; the read that
    * follows blocks if the future is in fact still pending.
    */
   public static Object getDone(Future future) throws ExecutionException {
      boolean condition = future.isDone();
      String message = "Future was expected to be done, " + future;
      AppUpdateUtils.requireOrLog(message, condition);
      return getUninterruptibly(future);
   }

   /**
    * Calls get() again after each interrupt until it gets a value or an ExecutionException. The
    * finally block then sets the interrupt flag again, so callers still see that an interrupt
    * happened.
    */
   public static Object getUninterruptibly(Future future) throws ExecutionException {
      boolean interrupted = false;

      try {
         while (true) {
            try {
               return future.get();
            } catch (InterruptedException e) {
               interrupted = true;
            }
         }
      } finally {
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   public static ImmediateFuture immediateFuture(Object value) {
      // A null value reuses the shared NULL_FUTURE instead of allocating a new one.
      return (ImmediateFuture)(value == null ? ImmediateFuture.NULL_FUTURE : new ImmediateFuture(value, 0));
   }

   public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
      future.getClass();
      // A finished future is returned unchanged; a pending one is wrapped in a new adapter future
      // through a kind 2 FutureResolver.
      if (future.isDone()) {
         return future;
      } else {
         FutureResolver resolver = new FutureResolver(2, future);
         return CallbackToFutureAdapter.getFuture(resolver);
      }
   }

   public static void addCallbackIgnoring(ListenableFuture future, Completer completer) {
      addCallbackWithCleanup(true, future, completer, CameraXExecutors.directExecutor());
   }

   public static void addCallbackWithCleanup(boolean propagateCancel, ListenableFuture future, Completer completer, Executor executor) {
      future.getClass();
      completer.getClass();
      executor.getClass();
      addCallback(future, new CompleterCallback(1, completer), executor);
      // With propagateCancel set, a DelegatingRunnable over the source future is registered to run
      // when the completer is cancelled. addCallbackIgnoring always passes true.
      if (propagateCancel) {
         completer.addCancellationListener(new DelegatingRunnable(future, 19), CameraXExecutors.directExecutor());
      }
   }

   public static CombinedFuture allAsListFailFast(ArrayList futures) {
      return new CombinedFuture(new ArrayList<>(futures), false, CameraXExecutors.directExecutor());
   }

   public static ChainingFuture whenDone(ListenableFuture future, AsyncFunction function, Executor executor) {
      ChainingFuture chained = new ChainingFuture(function, future);
      // ChainingFuture is itself the input's listener, so its work runs on executor only after the
      // input completes.
      future.addListener(chained, executor);
      return chained;
   }
}
