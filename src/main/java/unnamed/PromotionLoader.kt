package unnamed

import kotlin.collections.CollectionsKt

class PromotionLoader(
    @JvmField val service: CatalogRepository,
    @JvmField val provider: AuthSession
) {
    /**
     * Items are rebuilt by CollectionsKt.S from a one-element list holding a MediaTypeListingModel
     * with id -1, plus the fetched items.
     */
    suspend fun loadPromotion(): CatalogResult {
        val authHeader = provider.getAuthorizationHeader()

        val result = service.fetchCatalog(
            authHeader,
            false
        )

        return CatalogResult.copyWith(
            result,
            null, null,
            CollectionsKt.S(
                ListFactory.singletonList(
                    MediaTypeListingModel(
                        -1L,
                        ""
                    )
                ) as Collection<*>, result.items as Iterable<*>
            ),
            null,
            null, 4031
        )
    }
}
