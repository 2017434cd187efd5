package app.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Preference values by key. A snapshot can be frozen; after that it must not change.
 */
public final class StateSnapshot {
    public final Map values;
    /** Holds the AtomicBoolean that tells whether this snapshot is frozen. */
    public final Lazy frozen;

    public StateSnapshot(Map values, boolean frozen) {
        this.values = values;
        this.frozen = LazyKt.lazyOf(new AtomicBoolean(frozen));
    }

    public StateSnapshot() {
        this(new LinkedHashMap(), false);
    }

    public Map getValues() {
        return this.values;
    }

    /** A read-only view of the values. */
    public Map asMap() {
        return Collections.unmodifiableMap(this.values);
    }

    /** Throws when the snapshot is frozen; callers that change values directly check first. */
    public void checkMutable() {
        if (((AtomicBoolean) this.frozen.getValue()).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Sets the value of the key; a null value removes it. */
    public void set(Object key, Object value) {
        if (((AtomicBoolean) this.frozen.getValue()).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }
}
