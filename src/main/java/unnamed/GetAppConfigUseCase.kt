package unnamed

/**
 * Loads the general listings again for the signed-in partner (with its own sites), as right after
 * login, into the listings' shared cache (CatalogRepository, CatalogCache); force asks past the
 * cache.
 */
class GetAppConfigUseCase(
    private val repository: CatalogRepository,
    private val session: AuthSession
) {
    suspend operator fun invoke(force: Boolean): CatalogResult? =
        repository.fetchCatalog(session.getAuthorizationHeader(), force)
}
