package unnamed

/**
 * Loads the general listings again for the signed-in partner (with its own sites), as right after
 * login; force asks past any cache.
 */
class GetAppConfigUseCase(
    private val catalogApi: CatalogApi,
    private val session: AuthSession
) {
    suspend operator fun invoke(force: Boolean): GeneralListings =
        catalogApi.service.getGeneralListings(session.getAuthorizationHeader()).extractValue()
}
