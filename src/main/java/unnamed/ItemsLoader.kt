package unnamed

internal class ItemsLoader(private val api: WepariRemoteSource, private val request: AuthSession) {
    suspend fun loadItems(forceRefresh: Boolean): List<Item> {
        // The authorization header is fetched anew on every call.
        val header = request.getAuthorizationHeader()
        val items = api.fetchTopics(header, forceRefresh)
        return if (forceRefresh) {
            items
        } else {
            // Without a forced refresh, the items pass through V before being returned.
            items.V()
        }
    }
}
