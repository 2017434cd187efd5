package concurrent;

/**
 * The completer side of a CompleterFuture: set or setException completes the future once.
 * resolvable is the cancellation future, tag names the future in its description.
 */
public final class CompleterHolder {
    public Object tag;
    public CompleterFuture future;
    public ResolvableState resolvable;

    /** Fills a completer for the future it was made for and returns the future's tag. */
    public interface Resolver {
        Object attachCompleter(CompleterHolder completer) throws Exception;
    }

    public boolean set(Object value) {
        CompleterFuture target = this.future;
        boolean done = target != null && target.set(value);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setException(Throwable error) {
        CompleterFuture target = this.future;
        boolean done = target != null && target.setException(error);
        if (done) {
            clear();
        }
        return done;
    }

    private void clear() {
        this.tag = null;
        this.future = null;
        this.resolvable = null;
    }
}
