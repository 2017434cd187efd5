/*
 * Packs many small deferred jobs into one Runnable chosen by kind, with target and payload read
 * differently for each kind. The jobs are: handing a future's outcome to a callback, running work
 * under a thread policy, delivering queued event posts, uploading a bitmap to a GL texture,
 * running coroutine tasks in bounded batches, reporting billing timeouts, opening an overflow
 * popup, starting item change animations, applying a font, notifying a resource request, and
 * draining a SequentialExecutor queue. payload is mutable because the batching and draining kinds
 * store each task they run in it. A kind 12 worker shares workerState and the queue with its
 * SequentialExecutor under the queue's lock.
 */
package app.future;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.internal.play_billing.zzjd;

import app.callback.TaggedCallback;
import app.ads2.BillingManager;
import app.ads2.PurchaseUpdateHandler;

import billing.BillingLogger;
import billing.PendingState;

import com.android.billingclient.api.BillingResult;
import com.google.common.collect.ImmutableList;

import concurrent.SequentialExecutor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import coroutines.TaskRunner;

import diagnostics.Logger2;

import dispatch.BoundedDispatcher;

import events.EventDispatcher;
import events.PendingPost;

import executors.ExecutorHolder;

import fonts.TypefaceCallback;

import loading.CallbackEntry;
import loading.CallbackException;
import loading.CallbackList;
import loading.LoadJob;

import popup.DropdownPopup;

import posting.PostQueue;

import androidx.recyclerview.widget.RecyclerView;
import recycler.ChangeAnimationListener;
import recycler.ChangeInfo;
import recycler.ItemChangeAnimator;

import render.GlFilterRenderer;

import requests.ResourceRequest;

import scheduling.Task;

import strings.StringDecoder;

import threads.WorkerThreadConfig;

import ui.FontRequest;
import ui.MenuCallback;
import ui.OptionsMenu;
import ui.OverflowMenuPresenter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class WorkerTask implements Runnable {
   public Object payload;
   public final Object target;
   public final int kind;
   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            CameraCallback callback = (CameraCallback) this.target;
            Object result;
            try {
               // An ExecutionException is unwrapped to its cause when there is one. A
               // RuntimeException or Error from the read also goes to onFailure, so onSuccess only
               // ever receives a value that was read without throwing.
               result = Futures.getDone((Future) this.payload);
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               if (cause == null) {
                  callback.onFailure(e);
                  return;
               }
               callback.onFailure(cause);
               return;
            } catch (RuntimeException | Error e) {
               callback.onFailure(e);
               return;
            }
            callback.onSuccess(result);
            return;
         }
         case 1: {
            // Runs payload once on the current thread; any Throwable it throws is caught so it
            // never leaves run().
            WorkerThreadConfig config = (WorkerThreadConfig) this.target;
            if (config.strictNetwork) {
               // detectNetwork with penaltyDeath makes any network call on this thread end the
               // process.
               StrictMode.setThreadPolicy(new android.os.StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
            }

            try {
               ((Runnable) this.payload).run();
            } catch (Throwable e) {
               config.throwableStrategy.getClass();
               Log.isLoggable("GlideExecutor", 6);
            }

            return;
         }
         case 2: {
            // Each run delivers at most one post; an empty queue is reported instead of passing
            // silently.
            PendingPost post = ((PostQueue) this.payload).poll();
            if (post != null) {
               ((EventDispatcher) this.target).deliver(post);
            } else {
               Logger2.report("No pending post available");
            }
            return;
         }
         case 3: {
            GlFilterRenderer renderer = (GlFilterRenderer) this.target;
            Bitmap source = (Bitmap) this.payload;
            Bitmap padded = null;
            // odd widths are padded to an even width before upload
            if (source.getWidth() % 2 == 1) {
               // For example, a 101x50 bitmap is drawn onto a transparent 102x50 copy, which
               // leaves one blank column on the right.
               padded = Bitmap.createBitmap(source.getWidth() + 1, source.getHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(padded);
               canvas.drawARGB(0, 0, 0, 0);
               canvas.drawBitmap(source, 0.0F, 0.0F, null);
            }

            Bitmap upload;
            if (padded != null) {
               upload = padded;
            } else {
               upload = source;
            }

            int textureId = renderer.textureId;
            int[] ids = new int[1];
            // A textureId of -1 means no texture exists yet, so one is created and sized by a full
            // upload. Later runs reuse it and only overwrite pixels from 0,0 with texSubImage2D,
            // which does not resize the texture.
            if (textureId == -1) {
               // new GL_TEXTURE_2D with linear filtering and clamp-to-edge wrapping
               GLES20.glGenTextures(1, ids, 0);
               GLES20.glBindTexture(3553, ids[0]);
               GLES20.glTexParameterf(3553, 10240, 9729.0F);
               GLES20.glTexParameterf(3553, 10241, 9729.0F);
               GLES20.glTexParameterf(3553, 10242, 33071.0F);
               GLES20.glTexParameterf(3553, 10243, 33071.0F);
               GLUtils.texImage2D(3553, 0, upload, 0);
            } else {
               GLES20.glBindTexture(3553, textureId);
               GLUtils.texSubImage2D(3553, 0, 0, 0, upload);
               ids[0] = textureId;
            }

            renderer.textureId = ids[0];
            if (padded != null) {
               // The padded copy is recycled only after the upload call has used its pixels.
               padded.recycle();
            }

            // The recorded size is the source's, not the padded one, so a 101-wide bitmap records
            // 101 rather than 102.
            renderer.textureWidth = source.getWidth();
            renderer.textureHeight = source.getHeight();
            // Runs last, after textureId and both size fields hold the new values.
            renderer.onTextureUploaded();
            return;
         }
         case 4:
            ((TaskRunner) this.payload).runTask((Task) this.target);
            return;
         case 5: {
            BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
            CoroutineDispatcher delegate = dispatcher.delegate;
            int runs = 0;

            // after 16 tasks the worker is handed back to the delegate if it needs a dispatch
            do {
               try {
                  ((Runnable) this.payload).run();
               } catch (Throwable e) {
                  // Each task's exception is reported and swallowed, so one failing task does not
                  // end the batch.
                  CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
               }

               // The next queued task goes into payload; if none is left, the worker simply ends.
               Runnable next = dispatcher.nextTask();
               if (next == null) {
                  return;
               }

               this.payload = next;
            } while (++runs < 16 || !delegate.isDispatchNeeded(dispatcher));

            // Re-dispatching this same object keeps payload, which already holds the next task, so
            // the yield loses no work.
            delegate.dispatch(dispatcher, this);
            return;
         }
         case 6: {
            // Handles an async timeout by logging it with code 3 and answering the acknowledge
            // callback with the shared timeout result.
            BillingLogger logger = (BillingLogger) this.payload;
            TaggedCallback callback = (TaggedCallback) this.target;
            zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
            BillingResult outcome = PendingState.timeout;
            logger.logFailure(3, reason, outcome);
            callback.onAcknowledgePurchaseResponse(outcome);
            return;
         }
         case 7: {
            // Handles an async timeout by logging it with code 7. Only if the timeout result's
            // response code is 0 are the manager's purchases replaced with an empty list.
            BillingLogger logger = (BillingLogger) this.payload;
            PurchaseUpdateHandler handler = (PurchaseUpdateHandler) this.target;
            zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
            BillingResult outcome = PendingState.timeout;
            logger.logFailure(7, reason, outcome);
            ImmutableList purchaseList = ImmutableList.of();
            ImmutableList.of();
            BillingManager manager = handler.owner;
            StringDecoder.decode(-8743788445521185520L);
            outcome.getClass();
            StringDecoder.decode(-8743788475585956592L);
            if (outcome.getResponseCode() == 0) {
               StringDecoder.decode(-8743788497060793072L);
               purchaseList.getClass();
               manager.purchases = purchaseList;
               StringDecoder.decode(-8743788613024910064L);
               StringDecoder.decode(-8743788677449419504L);
               manager.purchases.size();
               StringDecoder.decode(-8743788711809157872L);
            } else {
               StringDecoder.decode(-8743788784823601904L);
               StringDecoder.decode(-8743788849248111344L);
            }

            return;
         }
         case 8: {
            DropdownPopup popup = (DropdownPopup) this.payload;
            OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
            // The menu's callback hears of the mode change before any attempt to show the popup.
            // The popup is only shown while menuView has a window token, that is, while it is
            // attached to a window.
            OptionsMenu menu = presenter.menu;
            if (menu != null) {
               MenuCallback menuCallback = menu.callback;
               if (menuCallback != null) {
                  menuCallback.onMenuModeChange(menu);
               }
            }

            View menuView = (View) presenter.menuView;
            if (menuView != null && menuView.getWindowToken() != null) {
               if (popup.tryShow()) {
                  // overflowPopup is set only when the popup was shown, first by tryShow and
                  // otherwise at offset 0,0 if an anchor exists.
                  presenter.overflowPopup = popup;
               } else if (popup.anchorView != null) {
                  popup.show(0, 0, false, false);
                  presenter.overflowPopup = popup;
               }
            }

            // The posted open request is cleared whether or not the popup was shown.
            presenter.postedOpenRunnable = null;
            return;
         }
         case 9: {
            ItemChangeAnimator itemAnimator = (ItemChangeAnimator) this.target;
            ArrayList changes = (ArrayList) this.payload;
            // Starts up to two animations for each ChangeInfo. The old view moves by toX-fromX and
            // toY-fromY and fades out, and the new view returns to zero translation and fades in.
            // For example, fromX 0 and toX 40 slide the old view 40 pixels to the right.
            int size = changes.size();
            int position = 0;

            while (position < size) {
               Object item = changes.get(position);
               position++;
               ChangeInfo change = (ChangeInfo) item;
               ArrayList running = itemAnimator.changeAnimations;
               long duration = itemAnimator.changeDuration;
               RecyclerView.ViewHolder oldHolder = change.oldHolder;
               View newView = null;
               View oldView;
               if (oldHolder == null) {
                  oldView = null;
               } else {
                  oldView = oldHolder.itemView;
               }
               RecyclerView.ViewHolder newHolder = change.newHolder;
               if (newHolder != null) {
                  newView = newHolder.itemView;
               }
               if (oldView != null) {
                  ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                  // Each animated holder is added to changeAnimations as its animation is set up;
                  // a side with no view adds nothing.
                  running.add(change.oldHolder);
                  oldAnimation.translationX(change.toX - change.fromX);
                  oldAnimation.translationY(change.toY - change.fromY);
                  oldAnimation.alpha(0.0F).setListener(new ChangeAnimationListener(itemAnimator, change, oldAnimation, oldView, 0)).start();
               }
               if (newView != null) {
                  ViewPropertyAnimator newAnimation = newView.animate();
                  running.add(change.newHolder);
                  newAnimation.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                     .setListener(new ChangeAnimationListener(itemAnimator, change, newAnimation, newView, 1)).start();
               }
            }

            // The batch list is emptied and dropped from changesList only after every change in it
            // has been started.
            changes.clear();
            itemAnimator.changesList.remove(changes);
            return;
         }
         case 10: {
            FontRequest request = (FontRequest) this.payload;
            Typeface typeface = (Typeface) this.target;
            // Does nothing when the request has no callback.
            TypefaceCallback typefaceCallback = (TypefaceCallback) request.callback;
            if (typefaceCallback != null) {
               typefaceCallback.applyFont(typeface);
            }
            return;
         }
         case 11: {
            ResourceRequest request = (ResourceRequest) this.payload;
            // Takes the request's lock, then the job's. The request is notified only while it is
            // still registered in the job's callbacks with the direct executor.
            request.verifier.throwIfRecycled();
            synchronized (request.lock) {
               synchronized ((LoadJob) this.target) {
                  CallbackList callbacks = ((LoadJob) this.target).callbacks;
                  ResourceRequest current = (ResourceRequest) this.payload;
                  if (callbacks.entries.contains(new CallbackEntry(current, ExecutorHolder.direct))) {
                     LoadJob job = (LoadJob) this.target;
                     ResourceRequest pending = (ResourceRequest) this.payload;
                     job.getClass();

                     try {
                        pending.onResourceReady(job.result, 5);
                     } catch (Throwable e) {
                        // Failures from onResourceReady are rethrown wrapped in CallbackException.
                        throw new CallbackException(e);
                     }
                  }

                  ((LoadJob) this.target).decrementPending();
               }
            }
            return;
         }
         case 12:
         default: {
            try {
               // If an Error escapes drainQueue, the worker is set back to IDLE under the queue
               // lock before the Error is rethrown, so a later drainQueue is not turned away by a
               // stale RUNNING state.
               this.drainQueue();
               return;
            } catch (Error e) {
               synchronized (((SequentialExecutor) this.target).queue) {
                  ((SequentialExecutor) this.target).workerState = 1;
               }
               throw e;
            }
         }
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return WorkerTask.class.getSimpleName() + "," + (CameraCallback) this.target;
         case 12:
            Runnable running = (Runnable) this.payload;
            // While draining, shows the task being run; otherwise shows the name of the executor's
            // workerState.
            return running != null ? "SequentialExecutorWorker{running=" + running + "}" : "SequentialExecutorWorker{state=" + switch (((SequentialExecutor) this.target).workerState) {
               case 1 -> "IDLE";
               case 2 -> "QUEUING";
               case 3 -> "QUEUED";
               case 4 -> "RUNNING";
               default -> "null";
            } + "}";
         default:
            return super.toString();
      }
   }

   /**
    * Unlike the three-argument constructor, this one takes target before payload.
    */
   public WorkerTask(int kind, Object target, Object payload, boolean targetFirst) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   public WorkerTask(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   public WorkerTask(EventDispatcher dispatcher) {
      this.kind = 2;
      this.target = dispatcher;
      // Creates the queue that each later kind 2 run polls one post from.
      this.payload = new PostQueue(8);
   }

   /**
    * Runs queued tasks one at a time until the queue is empty. On the first pass it claims the
    * executor: if a worker is already RUNNING it returns at once, otherwise it counts a run and
    * marks RUNNING. Finding the queue empty and setting IDLE happen in the same locked block.
    */
   public void drainQueue() {
      boolean hasSetRunning = false;
      boolean interrupted = false;

      try {
         while (true) {
            ArrayDeque queue = ((SequentialExecutor) this.target).queue;
            synchronized (queue) {
               // state 4 is RUNNING, state 1 is IDLE
               if (!hasSetRunning) {
                  SequentialExecutor executor = (SequentialExecutor) this.target;
                  if (executor.workerState == 4) {
                     return;
                  }
                  executor.workerRunCount += 1L;
                  executor.workerState = 4;
                  hasSetRunning = true;
               }

               this.payload = (Runnable) ((SequentialExecutor) this.target).queue.poll();
               if (this.payload == null) {
                  ((SequentialExecutor) this.target).workerState = 1;
                  return;
               }
            }

            // Clears the interrupt flag before each task so a leftover interrupt does not reach
            // it; the flag is set again once the drain ends.
            interrupted |= Thread.interrupted();

            try {
               ((Runnable) this.payload).run();
            } catch (RuntimeException e) {
               // A RuntimeException from a task is logged and draining continues. Clearing payload
               // afterwards stops toString from reporting the task as running.
               SequentialExecutor.log
                  .log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
            } finally {
               this.payload = null;
            }
         }
      } finally {
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * payload starts null, which toString reports as no task running.
    */
   public WorkerTask(SequentialExecutor executor) {
      this.kind = 12;
      this.target = executor;
   }
}
