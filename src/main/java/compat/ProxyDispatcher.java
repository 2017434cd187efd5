/*
 * Reflection-based InvocationHandler whose kind chooses its behaviour. Kind 0 forwards each
 * proxied call to the same-named method on target, looked up in target's own class loader. Any
 * other kind records the called method on target and returns null.
 */
package compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyDispatcher implements InvocationHandler {

   public final int kind;
   public final Object target;

   public ProxyDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Object result = null;
      switch(this.kind){
      case 0:
         Object delegate = this.target;
         ClassLoader classLoader = delegate.getClass().getClassLoader();

         try {
            String className = method.getDeclaringClass().getName();
            // Re-resolving the declaring interface by name in the target's loader lets the call
            // cross class loaders where the proxy's Method object would not match.
            Class<?> targetClass = Class.forName(className, true, classLoader);
            Method targetMethod = targetClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            result = targetMethod.invoke(delegate, args);
         } catch (InvocationTargetException e) {
            // Unwraps so callers see the target's own exception rather than the reflection
            // wrapper.
            throw e.getTargetException();
         } catch (ReflectiveOperationException e) {
            String message = "Reflection failed for method ";
            throw new RuntimeException(message + method, e);
         }

         return result;
      default:
         String methodName = method.getName();
         // Every method except toString is stored into the target's field a; all calls of this
         // kind return null.
         if(!"toString".equals(methodName)) {
            ((com.facebook.ads.internal.dynamicloading.b_2)this.target).a = method;
         }

         return null;
      }
   }
}
