package unnamed

/**
 * The listings (currencies, companies, sites, languages, countries, media types, site categories)
 * for the signed-in partner, from CatalogRepository and its five-minute cache.
 */
class AccountModel(
    private val repository: CatalogRepository,
    private val session: AuthSession,
) {
    suspend fun loadFilterValues(forceRefresh: Boolean): CatalogResult =
        repository.fetchCatalog(session.getAuthorizationHeader(), forceRefresh)!!
}
