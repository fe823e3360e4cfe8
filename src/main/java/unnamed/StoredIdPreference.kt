package unnamed

/**
 * A legacy selection preference (merchant, promo type, site category, language) as the old app
 * stored it in JSON; only its id is read.
 */
data class StoredIdPreference(val id: String? = null)
