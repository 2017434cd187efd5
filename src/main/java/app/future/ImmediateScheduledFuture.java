/*
 * Turns an already completed ImmediateFuture into a ScheduledFuture that reports zero delay and
 * always orders itself first in compareTo.
 */
package app.future;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {
   @Override
   public final int compareTo(Object other) {
      return -1;
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return 0L;
   }

   public ImmediateScheduledFuture(Object value, int variant) {
      super(value, variant);
   }
}
