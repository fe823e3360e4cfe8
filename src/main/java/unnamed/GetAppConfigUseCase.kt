package unnamed

/**
 * Loads the general listings for the signed-in partner (with its own sites); force skips the
 * five-minute cache, as right after login.
 */
class GetAppConfigUseCase(
    private val catalogRepository: CatalogRepository,
    private val session: AuthSession
) {
    suspend operator fun invoke(force: Boolean): CatalogResult? =
        catalogRepository.fetchCatalog(session.getAuthorizationHeader(), force)
}
