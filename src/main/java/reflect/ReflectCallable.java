/*
 * Callable reflection element, invoked either with positional arguments or with a map of
 * arguments, using raw List and Map types.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends ReflectElement {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   ReflectType getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();
}
