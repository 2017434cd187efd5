package o7;

import androidx.window.core.ConsumerAdapter;

import java.lang.reflect.Method;

/**
 * A registered listener: disposing calls the remove method on its owner with the listener.
 */
public final class d_2 implements ConsumerAdapter.Subscription {
    public final Method a;
    public final Object b;
    public final Object c;

    public d_2(Method removeMethod, Object owner, Object listener) {
        this.a = removeMethod;
        this.b = owner;
        this.c = listener;
    }

    @Override
    public void dispose() {
        try {
            this.a.invoke(this.b, this.c);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
