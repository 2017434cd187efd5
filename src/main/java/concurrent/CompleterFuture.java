/*
 * Makes set and setException public so a CompleterHolder can complete it. It holds that holder
 * only weakly, so while it is pending its description shows the holder's tag, or notes that the
 * holder has been garbage collected.
 */
package concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.lang.ref.WeakReference;

/** A future completed through its CompleterHolder. */
public final class CompleterFuture extends AbstractResolvableFuture<Object> {
    public final WeakReference<CompleterHolder> completer;

    public CompleterFuture(CompleterHolder completer) {
        this.completer = new WeakReference<>(completer);
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    protected String pendingToString() {
        CompleterHolder holder = completer.get();
        return holder == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + holder.tag + "]";
    }
}
