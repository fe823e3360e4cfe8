package unnamed

/**
 * The partner's sites for the my-sites screen: the shown ones or the hidden ones.
 */
class SessionModel(
    private val remoteSource: PartnerRemoteSource,
    private val session: AuthSession,
) {
    suspend fun load(hidden: Boolean): List<MarketingSitesModel> =
        remoteSource.getSites(session.getAuthorizationHeader(), hidden).orEmpty()
}
