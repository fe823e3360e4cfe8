/*
 * Fetches promo codes with the session's authorization header, and gives an empty list when the
 * source returns null.
 */
package unnamed

class FetchListUseCase(
    private val repository: PartnerRemoteSource,
    private val tokenProvider: AuthSession,
) {
    suspend operator fun invoke(): List<MarketingPromoCodeModel> =
        repository
            .getPromoCodes(tokenProvider.getAuthorizationHeader())
            .orEmpty()
}
