package core;

import androidx.core.util.Consumer;

/** An observer of a value (see codec.ListenerRegistry). */
public final class ListenerKey {
    public final Consumer<Object> consumer;

    public ListenerKey(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void onNewData(Object value) {
        consumer.accept(value);
    }
}
