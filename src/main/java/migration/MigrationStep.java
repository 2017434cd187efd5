package migration;

import app.prefs.store.PreferenceStore;

import kotlin.coroutines.Continuation;

/**
 * The migrate step of a SharedPreferences migration: it takes the legacy file's values and the
 * store's current data (arity 3 with the continuation). A PreferenceChecker holds it next to the
 * check that decides whether the migration runs.
 */
public final class MigrationStep implements PreferenceStore {
    public final int arity;
    public final Continuation completion;

    public MigrationStep(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }
}
