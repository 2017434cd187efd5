/*
 * Serves as the InvocationHandler of a dynamic proxy that stands in for a one-method consumer. An
 * accept call with one argument hands its value to callback on executor and returns at once, while
 * equals, hashCode and toString answer from the proxy's identity.
 */
package o7;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Handles the calls of a consumer proxy: each accepted value is passed to the callback on the
 * executor.
 */
public final class c_2 implements InvocationHandler {
    public final Function1 callback;
    public final Executor executor;

    public c_2(Function1 callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if ("accept".equals(name) && args != null && args.length == 1) {
            Object value = args[0];
            // The value is captured now, so callback runs later on whichever thread executor
            // chooses, after invoke has returned null.
            this.executor.execute(() -> this.callback.invoke(value));
            return null;
        }
        if ("equals".equals(name) && args != null && args.length == 1) {
            // Equal only to the very same proxy object, which matches the identityHashCode
            // returned for hashCode.
            return proxy == args[0];
        }
        if ("hashCode".equals(name)) {
            return System.identityHashCode(proxy);
        }
        if ("toString".equals(name)) {
            return "ConsumerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
        }
        // Any other method, or accept with another argument count, throws.
        throw new UnsupportedOperationException("Unexpected method call: " + method);
    }
}
