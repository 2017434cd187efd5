package view;

import android.os.Looper;

import concurrent.CompleterFuture;
import concurrent.CompleterHolder;
import concurrent.ResolvableState;

/** Future and thread helpers of the copied recorder code. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * A future the resolver completes through the completer it is given. If the resolver throws,
     * the future fails with that exception.
     */
    public static CompleterFuture createFuture(CompleterHolder.Resolver resolver) {
        CompleterHolder completer = new CompleterHolder();
        completer.resolvable = new ResolvableState();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
