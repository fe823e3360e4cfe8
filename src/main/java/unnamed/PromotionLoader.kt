package unnamed

class PromotionLoader(
    @JvmField val service: CatalogRepository,
    @JvmField val provider: AuthSession
) {
    /**
     * Media types are rebuilt from a one-element list holding a MediaTypeListingModel
     * with id -1, plus the fetched items.
     */
    suspend fun loadPromotion(): CatalogResult {
        val authHeader = provider.getAuthorizationHeader()

        val result = service.fetchCatalog(
            authHeader,
            false
        )!!

        return result.copy(
            mediaTypes = listOf(
                    MediaTypeListingModel(
                        -1L,
                        ""
                    )
                ) + result.mediaTypes
        )
    }
}
