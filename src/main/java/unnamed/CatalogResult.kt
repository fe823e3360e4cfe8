package unnamed

/**
 * Every listing of GetGeneralListings, each list already mapped; a list the server left out is
 * empty.
 */
data class CatalogResult(
    val currencies: List<Currency>,
    val sites: List<SiteListingModel>,
    val names: List<NameEntry>,
    val campaigns: List<ExtendedEntry>,
    val languages: List<LanguageListingModel>,
    val tags: List<TagEntry>,
    val mediaTypes: List<MediaTypeListingModel>,
    val categories: List<CountryWithIdListingModel>,
    val countries: List<CountryListingModel>,
    val ratings: List<RatingEntry>,
    val badges: List<BadgeEntry>,
    val images: List<ImageEntry>,
)
