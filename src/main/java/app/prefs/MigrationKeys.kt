package app.prefs

/**
 * Passed as the keys to migrate when every key of the file is to be migrated; only this very
 * instance means that.
 */
@JvmField
val ALL_KEYS: Set<String> = LinkedHashSet()
