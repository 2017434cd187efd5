package app.media

/**
 * Loads the list of photos and videos that a media repository publishes.
 */
fun interface MediaLoader {
    suspend fun load(): List<Any>?
}
