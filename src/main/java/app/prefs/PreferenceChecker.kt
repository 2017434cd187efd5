package app.prefs

import android.content.Context
import android.content.SharedPreferences

import app.prefs.store.PreferenceStore

/**
 * Tells whether the legacy [SharedPreferences] file [prefsName] still holds data to migrate.
 *
 * @param context Context used to open the [SharedPreferences].
 * @param prefsName Legacy [SharedPreferences] file name.
 * @param keysToMigrate [ALL_KEYS] to check the whole file, otherwise the keys to look for.
 */
class PreferenceChecker(
    private val context: Context,
    private val prefsName: String,
    keysToMigrate: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val dataStore: PreferenceStore
) {
    /**
     * Lazy, so the file is only opened once the predicate has passed.
     */
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    /**
     * Identity check: only the ALL_KEYS instance itself selects the whole file; an equal separate
     * set is treated as explicit keys.
     */
    private val keys: Set<String>? = if (keysToMigrate === ALL_KEYS) null else keysToMigrate.toMutableSet()

    suspend fun shouldMigrate(args: Any?): Boolean {
        if (!predicate(args)) {
            return false
        }

        return when (keys) {
            null -> prefs.all.isNotEmpty()
            else -> prefs.let { value -> keys.any { value.contains(it) } }
        }
    }
}
