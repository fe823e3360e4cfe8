package unnamed

/**
 * A legacy period (or country) preference as the old app stored it in JSON; only its id is read.
 */
data class StoredPeriod(val id: String? = null)
