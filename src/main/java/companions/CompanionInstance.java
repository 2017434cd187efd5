package companions;

import android.content.Context;

import app.ads2.ConsentManager;

/**
 * A process-wide single instance that is created from a Context on first use; kind picks what is
 * created (16: the ConsentManager). The instance is built at most once, even when several threads
 * ask at the same time.
 */
public final class CompanionInstance<T> {
    public final int kind;
    private volatile T instance;

    public CompanionInstance(int kind) {
        this.kind = kind;
    }

    public final T get(Context context) {
        T current = instance;
        if (current == null) {
            synchronized (this) {
                current = instance;
                if (current == null) {
                    current = create(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private T create(Context context) {
        switch (kind) {
            case 16:
                return (T) new ConsentManager(context);
            default:
                throw new IllegalStateException("No instance of kind " + kind);
        }
    }
}
