package app.session

import kotlinx.coroutines.flow.Flow

/**
 * The stored session state: the session [payload] with the time the app went to the background
 * and the data of its processes, when known.
 */
data class SessionData(val payload: Any?, val backgroundTime: Any?, val processData: Any?)

/** Makes a value, possibly from an earlier one. */
fun interface ValueSource {
    fun provide(previous: Any?): Any?
}

/** Makes a fresh value. */
fun interface FreshValueSource {
    fun provide(): Any?
}

/** Persistent store of the session data. */
interface SessionDataStore {
    /** The stored data, and every later change of it. */
    val data: Flow<SessionData>

    /** Replaces the stored data with what [transform] makes of it, and returns that. */
    suspend fun updateData(transform: suspend (SessionData) -> SessionData): SessionData
}

/**
 * Keeps the session data in memory ([localSessionData]) and in [dataStore]; [defaultsProvider]
 * makes the payload of a new session and [valueProvider] the payload of an updated one.
 */
class SessionManager(
    val dataStore: SessionDataStore,
    val defaultsProvider: ValueSource,
    val valueProvider: FreshValueSource,
) {
    var localSessionData: SessionData = SessionData(defaultsProvider.provide(null), null, null)
}
