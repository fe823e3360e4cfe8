package unnamed

/**
 * The country sheet: the countries loaded, their flags, the search text and the country chosen
 * before (selectedId, -1 for none).
 */
data class CountryRegistrationState(
    val selectedId: Long = -1L,
    val remote: List<Country> = emptyList(),
    val phoneFlags: List<CountryFlag> = emptyList(),
    val searchQuery: String = "",
    val loading: Boolean = true,
) {
    /** The countries whose name contains the search text (ignoring case). */
    val filteredCountries: List<CountryRegistrationItem>
        get() = remote.filter { it.name.contains(searchQuery.trim(), ignoreCase = true) }.map { country ->
            CountryRegistrationItem(country.id, country.name, country.prefix, country.id == selectedId)
        }
}

/** A country of the sheet's list. */
data class CountryRegistrationItem(val id: Long, val name: String, val phoneCode: String, val selected: Boolean)

/** What the country sheet does. */
sealed interface CountryRegistrationAction {
    sealed interface Country : CountryRegistrationAction {
        data class CountrySelected(val countryId: Long) : Country
    }
    data class SearchChanged(val query: String) : CountryRegistrationAction
    object BackPressed : CountryRegistrationAction
    object Dismissed : CountryRegistrationAction
}

/** The country sheet's one-shot effects. */
sealed interface CountryRegistrationSideEffect {
    data class ShowToast(val message: String) : CountryRegistrationSideEffect
    object Logout : CountryRegistrationSideEffect
}
