/*
 * Sends reports through a dispatcher. Sends made within two seconds of construction are marked
 * throttled, so their completion waits for background work. It also keeps a token count that rises
 * while its single-thread executor's queue is full and falls otherwise, by one step per refill
 * interval.
 */
package app.upload;

import android.os.SystemClock;
import android.util.Log;

import app.camera.internal.ObjectHolder;
import b4.ViewModelLazy;
import app.model.ReportPayload;
import app.report.ReportEntry;
import app.settings.UploadSettings;
import app.transport.EventPriority;
import app.transport.TransportEvent;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedUploader {
  public final double rateLimitPerSecond;
  public final double burstCapacity;
  public final long refillIntervalMillis;
  public final ViewModelLazy dispatcher;
  public final ObjectHolder listener;
  public final long startTimeMillis = SystemClock.elapsedRealtime();
  public final ArrayBlockingQueue pendingQueue;
  public final ThreadPoolExecutor executor;
  public final int queueCapacity;
  public int tokenCount;
  public long lastRefillTime;

  public RateLimitedUploader(
    ViewModelLazy dispatcher,
    UploadSettings rateLimitConfig,
    ObjectHolder listener) {
    this.rateLimitPerSecond = rateLimitConfig.uploadRate;
    this.burstCapacity = rateLimitConfig.backoffBase;
    this.refillIntervalMillis = rateLimitConfig.backoffStepSeconds * 1000L;
    this.dispatcher = dispatcher;
    this.listener = listener;
    // The rate is truncated to size the queue, so 10.7 gives 10 slots; a value below 1 makes
    // ArrayBlockingQueue throw IllegalArgumentException.
    int queueCapacity = (int) rateLimitPerSecond;
    this.queueCapacity = queueCapacity;
    this.pendingQueue = new ArrayBlockingQueue(queueCapacity);
    this.executor =
      new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, pendingQueue);
    this.tokenCount = 0;
    this.lastRefillTime = 0;
  }

  // Steps the count up while the queue is full and down otherwise, once per interval
  public final int refillTokens() {
    // The first call only records the time, so elapsed time is counted from then.
    if (lastRefillTime == 0) {
      lastRefillTime = System.currentTimeMillis();
    }
    long elapsedTime = System.currentTimeMillis() - lastRefillTime;
    // Counts whole intervals only: with a 60,000 ms interval, 150,000 ms elapsed gives 2. An
    // interval of 0 makes this division throw ArithmeticException.
    int refillAmount = (int) (elapsedTime / refillIntervalMillis);
    int currentTokenCount =
      (pendingQueue.size() == queueCapacity)
        ? Math.min(100, tokenCount + refillAmount)
        : Math.max(0, tokenCount - refillAmount);
    // The timestamp moves only when the count changes, so time keeps adding up while the count is
    // pinned at 100 or 0.
    if (tokenCount != currentTokenCount) {
      tokenCount = currentTokenCount;
      lastRefillTime = System.currentTimeMillis();
    }
    return currentTokenCount;
  }

  public final void enqueueUpload(ReportEntry request, TaskCompletionSource taskCompletionSource) {
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    // Throttled only during the first 2,000 ms of elapsed realtime after this uploader was built.
    boolean throttled =
      SystemClock.elapsedRealtime() - startTimeMillis
        < 2000L;
    ReportPayload task = request.report;
    TransportEvent event = new TransportEvent(task, EventPriority.HIGHEST, null);
    DelayedResultListener listener =
      new DelayedResultListener(throttled, this, taskCompletionSource, request);
    // The listener carries this uploader, the task to complete and the request, whose report is
    // also sent as the event at highest priority.
    dispatcher.schedule(event, listener);
  }
}
