/*
 * Emits a fallback into a flow collector. Kind 0 emits default SessionData for a failure, and
 * other kinds emit what the suspend function held in arg returns.
 */
package app.session

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecovery(private val kind: Int, private val arg: Any) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun <T> invoke(collection: FlowCollector<T>, a: Any?) {
        if (kind == 0) {
            a as Throwable
            // Fall back to fresh session data when reading the store fails
            val sessionData = SessionData((arg as SessionManager).defaultsProvider.provide(null), null, null)
            a.message
            collection.emit(sessionData as T)
        } else {
            collection.emit((arg as suspend (Any?) -> Any?)(a) as T)
        }
    }
}
