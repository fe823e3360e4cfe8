package unnamed

/**
 * Holds the GeneralDataApi service that CatalogRepository fetches the listings through.
 */
class CatalogApi(val service: GeneralDataApi)
