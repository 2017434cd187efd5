/*
 * Holds a single g0_2 description, built once at class load, with STRING keys, INT64 values and a
 * default of 0L.
 */
package datastore;

import qh.g0_2;
import qh.n1_2;
import qh.r1_2;

public abstract class Int64Spec {
   public static final g0_2 spec;

   static {
      n1_2 keyType = r1_2.STRING;
      r1_2 valueType = r1_2.INT64;
      Long defaultValue = 0L;
      g0_2 entry = new g0_2(keyType, valueType, defaultValue);
      spec = entry;
   }
}
