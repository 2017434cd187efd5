/*
 * Bundles one deferred action into a Runnable whose behaviour is picked by kind. Kind 0 records
 * one input future's result into a CombinedFuture and completes it when the last input finishes.
 * Kind 1 applies a typeface and style to a TextView, kind 2 sets a bottom-sheet state, and any
 * other kind forwards a navigation event. The fields view, argument and index are read differently
 * for each kind, so the kind must match the object types that run() casts to.
 */
package app.future;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import app.update.AppUpdateUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import tabs.NavigationForwarder;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object view;
   public final Object argument;
   /**
    * Slot in combined.values for kind 0, text style for kind 1, sheet state for kind 2, and the
    * navigation event code for any other kind.
    */
   public final int index;
   @Override
   public final void run() {
      int kind = this.kind;
      boolean nonNegative = false;

      switch (kind) {
         case 0: {
            CombinedFuture combined = (CombinedFuture) this.argument;
            ListenableFuture future = (ListenableFuture) this.view;
            boolean propagateFailures = combined.propagateFailures;
            AtomicInteger remaining = combined.remaining;
            ArrayList values = combined.values;
            // Nothing is recorded once the combined future is already done or its values list is
            // null.
            if (!combined.isDone() && values != null) {
               Completer completer;
               ArrayList snapshot;
               try {
                  try {
                     boolean done = future.isDone();
                     String message = "Tried to set value from future which is not done";
                     AppUpdateUtils.requireOrLog(message, done);
                     // Each input writes only its own index, so results keep the input order
                     // whatever order the inputs finish in. getUninterruptibly would block if the
                     // future were not yet done.
                     values.set(this.index, Futures.getUninterruptibly(future));
                  } catch (CancellationException e) {
                     if (propagateFailures) {
                        combined.cancel(false);
                     }

                     // Returns without recording, but the finally block still runs, so a cancelled
                     // input is still counted down.
                     return;
                  } catch (ExecutionException e) {
                     if (propagateFailures) {
                        // Only when propagateFailures is set does a failure fail the combined
                        // future, and it fails with the unwrapped cause. Otherwise this input's
                        // slot is left as it was and counting continues.
                        combined.completer.setException(e.getCause());
                     }
                  } catch (RuntimeException e) {
                     if (propagateFailures) {
                        combined.completer.setException(e);
                     }
                  } catch (Error e) {
                     // Errors are forwarded even when propagateFailures is false.
                     combined.completer.setException(e);
                  }
               } finally {
                  // Decrementing in finally makes every input count exactly once, whether it
                  // succeeded or not. For example, with three inputs the third completion takes
                  // remaining from 1 to 0 and completes the combined future.
                  int left = remaining.decrementAndGet();
                  String message = "Less than 0 remaining futures";
                  if (left >= 0) {
                     nonNegative = true;
                  }

                  AppUpdateUtils.requireOrLog(message, nonNegative);
                  if (left == 0) {
                     ArrayList current = combined.values;
                     if (current != null) {
                        completer = combined.completer;
                        // Copies the list so the completed value does not change with later
                        // changes to combined.values.
                        snapshot = new ArrayList<>(current);
                        completer.set(snapshot);
                     } else {
                        String noMessage = null;
                        boolean done = combined.isDone();
                        AppUpdateUtils.requireOrLog(noMessage, done);
                     }
                  }
               }
            } else {
               // Here the combined result was already decided before this input was recorded; the
               // condition handed to requireOrLog is propagateFailures.
               String message = "Future was done before all dependencies completed";
               AppUpdateUtils.requireOrLog(message, propagateFailures);
            }
            break;
         }
         case 1:
            ((TextView) this.view).setTypeface((Typeface) this.argument, this.index);
            return;
         case 2: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.argument;
            View sheetView = (View) this.view;
            behavior.setState(this.index);
            return;
         }
         default:
            NavigationForwarder forwarder = (NavigationForwarder) this.argument;
            forwarder.callback.onNavigationEvent(this.index, (Bundle) this.view);
      }
   }

   /**
    * General constructor; argument and view must be of the types run() casts to for the given
    * kind.
    */
   public DispatchRunnable(Object argument, int index, int kind, Object view) {
      this.kind = kind;
      this.argument = argument;
      this.index = index;
      this.view = view;
   }

   public DispatchRunnable(TextView textView, Typeface typeface, int style) {
      this.kind = 1;
      this.view = textView;
      this.argument = typeface;
      this.index = style;
   }

   public DispatchRunnable(BottomSheetBehavior behavior, View sheetView, int state) {
      this.kind = 2;
      this.argument = behavior;
      this.view = sheetView;
      this.index = state;
   }
}
