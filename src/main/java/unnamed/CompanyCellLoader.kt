package unnamed

class CompanyCellLoader(
    val repository: CatalogRepository,
    val sessionProvider: AuthSession,
) {
    /**
     * Both result lists always start with one blank entry (empty name, country id -1) before the
     * fetched items.
     */
    suspend fun inject(): CatalogResult {
        val authorizationHeader = sessionProvider.getAuthorizationHeader()
        val catalog = repository.fetchCatalog(authorizationHeader, forceRefresh = false)!!
        // Prepend an empty placeholder entry to both lists
        return catalog.copy(
            countries = listOf(CountryListingModel(countryId = "", countryValue = "")) + catalog.countries,
            categories = listOf(CountryWithIdListingModel(id = -1L, value = "")) + catalog.categories,
        )
    }

    /** The listings with the blank entries first, as a result. */
    suspend operator fun invoke(): Result<CatalogResult> = runCatching { inject() }

    /** The listing's companies with a blank one (id -1, "not selected") first. */
    suspend fun fetch(): CompanyEntries {
        val catalog = repository.fetchCatalog(sessionProvider.getAuthorizationHeader(), forceRefresh = false)!!
        return CompanyEntries(listOf(ExtendedEntry(-1L, "", -1L, -1L, "", "", false)) + catalog.campaigns)
    }
}
