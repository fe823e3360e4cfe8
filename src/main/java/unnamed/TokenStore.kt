package unnamed

/**
 * Shows or hides one of the partner's sites.
 */
class TokenStore(
    private val remoteSource: PartnerRemoteSource,
    private val session: AuthSession,
) {
    suspend fun setVisibility(siteId: Int, visible: Boolean) =
        remoteSource.updateSiteVisibility(session.getAuthorizationHeader(), siteId, visible)
}
