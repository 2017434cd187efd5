package reflect;

public interface ReflectFunction extends ReflectCallable, ji.a_2 {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
