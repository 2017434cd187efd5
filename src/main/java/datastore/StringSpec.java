/*
 * Holds a single g0_2 description, built once at class load, with STRING for both key and value
 * and the empty string literal as default.
 */
package datastore;

import qh.g0_2;
import qh.n1_2;
import qh.r1_2;

public abstract class StringSpec {
   public static final g0_2 spec;

   static {
      n1_2 stringType = r1_2.STRING;
      g0_2 entry = new g0_2(stringType, stringType, "");
      spec = entry;
   }
}
