package unnamed

/**
 * The last listings CatalogRepository fetched and when (a singleton, so every screen shares it).
 */
class CatalogCache {
    var lastFetchedAt: Long = 0L
    var cachedResult: CatalogResult? = null
}
