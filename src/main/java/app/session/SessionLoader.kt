/*
 * Keeps a SessionManager's local session data in step with its data store, falling back to default
 * data when reading fails.
 */
package app.session

import kotlinx.coroutines.flow.catch

class SessionLoader(private val sessionManager: SessionManager) {
    suspend fun loadLocalData() {
        sessionManager.dataStore.data
            .catch { e -> ErrorRecovery(0, sessionManager)(this, e) }
            .collect { sessionManager.localSessionData = it }
    }

    suspend fun updateStoredData() {
        try {
            sessionManager.dataStore.updateData { sessionManager.localSessionData }
        } catch (e: Exception) {
            e.message
            // On a failed write, only the local copy changes: its payload gets a freshly provided
            // value.
            sessionManager.localSessionData = sessionManager.localSessionData.copy(
                payload = sessionManager.valueProvider.provide()
            )
        }
    }
}
