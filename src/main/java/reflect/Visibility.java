/*
 * The four visibility levels getVisibility can report, in declared order.
 */
package reflect;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;
}
