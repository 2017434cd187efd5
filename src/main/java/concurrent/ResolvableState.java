package concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** The cancellation future of a CompleterHolder. */
public final class ResolvableState extends AbstractResolvableFuture<Void> {
}
