package unnamed

import com.dordenex.listings.api.domain.models.MessengerType

// PartnerDataLoader's names that the build doesn't declare, or declares with another meaning.
// The reference data is CatalogApi's GetGeneralListings answer (GeneralListings), which the loader
// reads through the extensions below; a field the catalogue doesn't carry reads null, so the
// loader reports it missing and gives null, as it does for any answer without it.

/**
 * The loader's `PartnerApi` (PartnerDataLoader.kt imports it under that name; the tree's
 * PartnerApi is the profile's Retrofit interface): the reference data's calls over CatalogApi.
 */
class PartnerDataApi(val catalog: CatalogApi) {
    val service = PartnerDataService(catalog)
}

class PartnerDataService(private val catalog: CatalogApi) {
    /** The reference data: the catalogue (GetGeneralListings) without a partner's token. */
    suspend fun getReferenceData(): ApiResponse<GeneralListings> = catalog.service.getGeneralListings(null)

    /**
     * (a guess: no call of the tree or the partner server lists these banners; the promo
     * material's GetAffiliateMedia needs a token, a currency and a page) none.
     */
    suspend fun getBanners(): FetchedList<BannerResponse> = FetchedList(emptyList())

    /** (a guess: no call of the tree or the partner server lists documents) none. */
    suspend fun getDocuments(): FetchedList<DocumentFile> = FetchedList(emptyList())
}

/** A list fetched without an answer's envelope. */
class FetchedList<T>(private val items: List<T>) {
    fun extractValue(): List<T> = items
}

/** A document's file: its id and its path under file-storage. */
class DocumentFile(val id: Long?, val path: String?)

/** What the loader last fetched. */
class PartnerCache {
    var referenceData: ReferenceDataResult? = null
    var banners: List<BannersListModel>? = null
    var documents: List<DocumentsListModel>? = null
}

typealias ResponseErrors = ErrorReporter

fun ErrorReporter.missingField() = report()

/** A banner: its id and its file's address. */
typealias BannersListModel = PromoBanner

data class DocumentsListModel(val id: Long, val url: String)

data class ReferenceDataResult(
    val sites: List<SiteModel>,
    val countries: List<CountryModel>,
    val domains: List<ListingEntry?>,
    val statuses: List<ListingEntry?>,
    val paymentMethods: List<ListingPaymentMethodModel>,
    val accountCurrencies: List<ListingEntry?>,
    val currencies: List<ListingEntry?>,
    val messengers: List<MessengerModel>,
)

data class SiteModel(
    val id: String,
    val name: String,
    val url: String,
    val language: String,
    val category: String,
    val type: String,
    val statusId: String,
)

/** A payment method of the listings (the loader's PaymentMethodModel; the tree's is the profile's). */
data class ListingPaymentMethodModel(val id: String, val name: String, val fields: List<ListingPaymentFieldModel>)

/** A payment method's field (the loader's PaymentFieldModel; the tree's is the profile's). */
data class ListingPaymentFieldModel(
    val id: String,
    val name: String,
    val title: String,
    val value: String,
    val type: String,
    val required: Boolean,
)

data class MessengerModel(val id: String, val name: String, val url: String, val icon: String, val type: MessengerType)

/** The listing mappers: an item's numeric id and name, null (reported) where one is missing. */
fun GeneralListings.Item.toModel(): ListingEntry? = ResultMapper.toModel(this)

fun GeneralListings.Option.toModel(): ListingEntry? {
    val id = id?.toIntOrNull() ?: run { ErrorReporter.report(); return null }
    return ListingEntry(id, name ?: run { ErrorReporter.report(); return null })
}

// The catalogue's lists under the loader's names; it has no domains, statuses or account
// currencies.
val GeneralListings.paymentMethods get() = paymentSystems
val GeneralListings.messengers get() = tags
val GeneralListings.domains: List<GeneralListings.Item>? get() = null
val GeneralListings.statuses: List<GeneralListings.Item>? get() = null
val GeneralListings.accountCurrencies: List<GeneralListings.Item>? get() = null

// The catalogue's option carries an id, name, phone code, hint, pattern and fields, not these.
val GeneralListings.Option.currencyCode: String? get() = null
val GeneralListings.Option.icon: String? get() = null
val GeneralListings.Option.url: String? get() = null
val GeneralListings.Option.title: String? get() = null
val GeneralListings.Option.value: String? get() = null
val GeneralListings.Option.type: String? get() = null
val GeneralListings.Option.required: Boolean? get() = null

// A catalogue site is its id (V) and address (T), which is also its name.
val TextValueDto.id: String? get() = getValue()
val TextValueDto.url: String? get() = getTextValue()
val TextValueDto.name: String? get() = getTextValue()
val TextValueDto.language: String? get() = null
val TextValueDto.category: String? get() = null
val TextValueDto.type: String? get() = null
val TextValueDto.statusId: String? get() = null

val BannerResponse.id: Int? get() = bannerId
val BannerResponse.path: String? get() = filePath
