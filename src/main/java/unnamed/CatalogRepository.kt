/*
 * Loads a catalog of lookup lists, either from a shared cache or from the API. When a fresh copy
 * is needed, each raw list is mapped to model entries and the results are bundled into a
 * CatalogResult. The cache's lastFetchedAt and cachedResult are read at the start and written only
 * at the end, so a request or conversion error leaves the previous cache untouched.
 */
package unnamed

class CatalogRepository(
    val api: CatalogApi,
    val cache: CatalogCache,
    val deviceInfo: LocaleResolver
) {
    suspend fun fetchCatalog(query: String, forceRefresh: Boolean): CatalogResult? {
        // The cached catalog is served while it is at most five minutes old
        val staleDuration = System.currentTimeMillis() - cache.lastFetchedAt
        // forceRefresh skips the age check; for example, a fetch 240000 ms ago returns
        // cachedResult as-is, while one 301000 ms ago goes to the API.
        if (!forceRefresh && staleDuration <= 300000) {
            return cache.cachedResult
        }
        val response = api.service.getGeneralListings(query)
        val data = response.extractValue()

        // A list missing from the response becomes an empty list instead of failing.
        val currencies = data.currencies?.map {
            // A missing or non-numeric id throws here, aborting the whole fetch before the cache
            // is written; most lists below follow this rule.
            val id = it.id?.toLongOrNull()!!
            Currency(id, it.name ?: "")
        } ?: emptyList()

        val sites = data.sites?.map {
            val isVisible = it.getIsVisible() ?: false
            val value = it.getValue()?.toLongOrNull()!!
            SiteListingModel(value, isVisible, it.getTextValue() ?: "")
        } ?: emptyList()

        val names = data.names?.map {
            val id = it.id?.toLongOrNull()!!
            NameEntry(id, it.name ?: "")
        } ?: emptyList()

        val services = data.services?.map {
            // Ids here use toLong, so null throws and a non-numeric value throws
            // NumberFormatException; a missing media id falls back to -1.
            val id = it.id!!.toLong()
            val name = it.name ?: ""
            val currencyId = it.currencyId!!.toLong()
            val symbol = it.currencySymbol ?: ""
            val domain = it.domain ?: ""
            val directLink = it.directLink ?: false
            ExtendedEntry(id, name, currencyId, it.mediaId?.toLongOrNull() ?: -1L, symbol, domain, directLink)
        } ?: emptyList()

        val languages = data.languages?.map {
            val id = it.id?.toLongOrNull()!!
            LanguageListingModel(id, it.name ?: "")
        } ?: emptyList()

        val tags = data.tags?.map {
            val id = it.id?.toLongOrNull()!!
            TagEntry(id, it.name ?: "")
        } ?: emptyList()

        val mediaTypes = data.mediaTypes?.map {
            val id = it.id?.toLongOrNull()!!
            MediaTypeListingModel(id, it.name ?: "")
        } ?: emptyList()

        val categories = data.categories?.map {
            val id = it.id?.toLongOrNull()!!
            CountryWithIdListingModel(id, it.name ?: "")
        } ?: emptyList()

        val countries = data.countries?.map {
            // Country ids stay strings and default to empty, so this list never throws on ids.
            val id = it.id ?: ""
            CountryListingModel(id, it.name ?: "")
        } ?: emptyList()

        val ratings = data.ratings?.map {
            val id = it.id?.toLongOrNull()!!
            RatingEntry(id, it.name ?: "")
        } ?: emptyList()

        val badges = data.badges?.map {
            val id = it.id?.toLongOrNull()!!
            BadgeEntry(id, it.name ?: "")
        } ?: emptyList()

        val images = data.images?.map {
            // Image ids are used unparsed but must not be null.
            val id = it.id!!
            val url = it.url ?: ""
            val thumbnailUrl = it.thumbnailUrl ?: ""
            val caption = it.caption ?: ""
            val isPrimary = it.isVisible ?: false
            ImageEntry(id, url, thumbnailUrl, caption, isPrimary)
        } ?: emptyList()

        val result = CatalogResult(currencies, sites, names, services, languages, tags, mediaTypes, categories, countries, ratings, badges, images)
        // Timestamp and result are stored together only after every list converted successfully.
        cache.lastFetchedAt = System.currentTimeMillis()
        cache.cachedResult = result
        return result
    }
}
