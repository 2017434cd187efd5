/*
 * Memoizing provider that calls its delegate at most once and then serves the cached result. of
 * wraps any provider, but returns one that is already scoped as it is. get uses double-checked
 * locking on volatile fields with a sentinel for "not yet computed", so a null result is cached
 * like any other value. After the first result the delegate is dropped.
 */
package inject;

public final class ScopedProvider implements Provider {
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider delegate;
   public volatile Object instance;

   public static Provider of(Provider provider) {
      if (provider instanceof ScopedProvider) {
         return provider;
      } else {
         ScopedProvider scoped = new ScopedProvider();
         scoped.instance = UNINITIALIZED;
         scoped.delegate = provider;
         return scoped;
      }
   }

   @Override
   public final Object get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      // The unsynchronized read serves cached values without locking; the second read under the
      // lock stops two threads from both calling the delegate.
      if (result == uninitialized) {
         synchronized(this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.delegate.get();
               Object current = this.instance;
               // a recursive call may already have stored a value
               if (current != uninitialized && current != result) {
                  StringBuilder message = new StringBuilder();
                  message.append("Scoped provider was invoked recursively returning different results: ");
                  message.append(current);
                  message.append(" & ");
                  message.append(result);
                  message.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.instance = result;
               // Clearing the delegate releases it once its value is cached; it is never consulted
               // again.
               this.delegate = null;
            }
         }
      }

      return result;
   }
}
