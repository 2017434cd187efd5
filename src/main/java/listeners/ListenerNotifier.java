package listeners;

/** Holds the current value the observers of a codec.ListenerRegistry are told. */
public final class ListenerNotifier {
    public volatile Object value;
}
