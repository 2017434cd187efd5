package app.settings;

import app.state.StateSnapshot;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Settings kept as preference values in a storage; readers take the current values from the
 * storage's data store as one snapshot.
 */
public final class SettingsRepository {
    public final Storage storage;

    public SettingsRepository(Storage storage) {
        this.storage = storage;
    }

    /** Holds the data store the settings live in. */
    public static final class Storage {
        public final SnapshotStore dataStore;

        public Storage(SnapshotStore dataStore) {
            this.dataStore = dataStore;
        }
    }

    /**
     * Keeps the current preference values as a frozen snapshot; data emits it and every later
     * one.
     */
    public static final class SnapshotStore {
        private final MutableStateFlow<StateSnapshot> current = StateFlowKt.MutableStateFlow(new StateSnapshot(new java.util.LinkedHashMap(), true));

        public Flow<StateSnapshot> getData() {
            return current;
        }
    }
}
