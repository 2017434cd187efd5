/*
 * Builder over a RetryTask held in Y. Every mutator calls i() first and then changes Y through a
 * static RetryTask helper. New setters should keep that order. putLong rejects a null key through
 * getClass before touching the map.
 */
package datastore;

import qh.n_2;
import qh.p_2;

public final class PreferencesEditor extends n_2 {
   public PreferencesEditor(p_2 defaultInstance) {
      super(defaultInstance);
   }

   public final void mergeFrom(RetryTask other) {
      this.i();
      RetryTask.mergeFrom((RetryTask)this.Y, other);
   }

   public final void putLong(long value, String key) {
      key.getClass();
      this.i();
      RetryTask.mutableLongMap((RetryTask)this.Y).put(key, value);
   }

   public final void setLong(long value) {
      this.i();
      RetryTask.setLong((RetryTask)this.Y, value);
   }

   public final void setTimestamp(long timestamp) {
      this.i();
      RetryTask.setTimestamp((RetryTask)this.Y, timestamp);
   }

   public final void setString(String value) {
      this.i();
      RetryTask.setString((RetryTask)this.Y, value);
   }
}
