package unnamed

/**
 * What the listing pickers share: a cell of a picker's list, the choice handed back to the
 * screen that opened the picker, the result contracts of the pickers whose callers observe one
 * contract class each, and the pickers' one-shot effects.
 */

/** One value of a listing as a picker shows it; selected marks the value chosen before. */
data class ListingItem(val id: Long, val name: String, val selected: Boolean)

/**
 * A picker's choice: the listing value's id and name (id -1 is "not chosen"); for a company also
 * the currency it works in.
 */
data class ListingChoice(val id: Long, val name: String, val currencyId: Long = -1L)

/** The company picker's result under the key its route was given. */
data class CompanyResultKey(override val key: String) : KeyMatcher

/** The site picker's result under the key its route was given. */
data class SiteResultKey(override val key: String) : KeyMatcher

/** The country picker's result under the key its route was given. */
data class CountryResultKey(override val key: String) : KeyMatcher

/** The media type picker's result under the key its route was given. */
data class MediaTypeResultKey(override val key: String) : KeyMatcher

/** The site category picker's result (its route carries no key). */
data object SiteCategoryResultKey : KeyMatcher {
    override val key: String get() = "SITE_CATEGORY"
}

/** The pickers' one-shot effects. */
sealed interface ListingSideEffect {
    data class ShowError(val message: String) : ListingSideEffect
}

/** Values whose name contains search (any case); all of them for a blank search. */
fun <T> List<T>.searchBy(search: String, name: (T) -> String): List<T> =
    if (search.isBlank()) this else filter { name(it).contains(search.trim(), ignoreCase = true) }
