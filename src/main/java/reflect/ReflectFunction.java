/*
 * A callable that is also a kotlin.Function and adds the function-specific modifier queries.
 */
package reflect;

public interface ReflectFunction extends ReflectCallable, kotlin.Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
