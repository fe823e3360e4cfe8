package unnamed

internal class ItemsLoader(val api: PartnerRemoteSource, val request: AuthSession) {
    suspend fun loadItems(isArchive: Boolean): List<MarketingAffiliateLinkModel> {
        // The authorization header is fetched anew on every call.
        val header = request.getAuthorizationHeader()
        val items = api.getLinks(header, isArchive).orEmpty()
        return if (isArchive) {
            items
        } else {
            // The added (visible) links are returned in reverse order, newest first.
            items.reversed()
        }
    }
}
