/*
 * Fetches reference data, banners and documents through the API service, turns each response into
 * domain models and stores the result in the cache. Any required field that is null calls
 * ResponseErrors.missingField() and makes the whole fetch return null; these returns leave the
 * function from inside the lambdas because map and filter are inline. The cache is written only
 * after every item has converted, so a failed fetch leaves the earlier cached value untouched.
 */
package unnamed

import com.dordenex.listings.api.domain.models.MessengerType
import unnamed.PartnerDataApi as PartnerApi
import unnamed.ListingPaymentMethodModel as PaymentMethodModel
import unnamed.ListingPaymentFieldModel as PaymentFieldModel

class PartnerDataLoader(
    val api: PartnerApi,
    val cache: PartnerCache,
    val config: UpdateConfig
) {

    /**
     * Every list (sites, countries, domains, statuses, payment methods, account currencies,
     * currencies, messengers) must be present; a null list fails like a null field.
     */
    suspend fun fetchReferenceData(): ReferenceDataResult? {
        val referenceData = api.service.getReferenceData().extractValue()
        val sites = referenceData.sites?.map {
            SiteModel(
                it.id ?: run { ResponseErrors.missingField(); return null },
                it.name ?: run { ResponseErrors.missingField(); return null },
                it.url ?: run { ResponseErrors.missingField(); return null },
                it.language ?: run { ResponseErrors.missingField(); return null },
                it.category ?: run { ResponseErrors.missingField(); return null },
                it.type ?: run { ResponseErrors.missingField(); return null },
                it.statusId ?: run { ResponseErrors.missingField(); return null }
            )
        } ?: run { ResponseErrors.missingField(); return null }
        val countries = referenceData.countries?.map {
            // The country id is converted and checked before the other fields, though it is passed
            // last to the constructor.
            val id = it.id?.toLong() ?: run { ResponseErrors.missingField(); return null }
            CountryModel(
                it.name ?: run { ResponseErrors.missingField(); return null },
                it.code ?: run { ResponseErrors.missingField(); return null },
                it.phoneCode ?: run { ResponseErrors.missingField(); return null },
                it.currencyCode ?: run { ResponseErrors.missingField(); return null },
                it.icon ?: run { ResponseErrors.missingField(); return null },
                id
            )
        } ?: run { ResponseErrors.missingField(); return null }
        // Domains, statuses and both currency lists rely on each item's toModel(); only the lists
        // themselves are null-checked here.
        val domens = referenceData.domains?.map { it.toModel() }
            ?: run { ResponseErrors.missingField(); return null }
        val statuses =
            referenceData.statuses?.map { it.toModel() } ?: run { ResponseErrors.missingField(); return null }
        // Only payment methods with exactly one field are kept
        val paymentMethods = referenceData.paymentMethods?.filter { it.fields?.size == 1 }?.map { method ->
            PaymentMethodModel(
                method.id ?: run { ResponseErrors.missingField(); return null },
                method.name ?: run { ResponseErrors.missingField(); return null },
                method.fields?.map { field ->
                    val id = field.id ?: run { ResponseErrors.missingField(); return null }
                    val name = field.name ?: run { ResponseErrors.missingField(); return null }
                    val title = field.title ?: run { ResponseErrors.missingField(); return null }
                    val required = field.required ?: run { ResponseErrors.missingField(); return null }
                    // A missing field value is allowed and becomes an empty string, unlike the
                    // other field properties, which abort the fetch.
                    val value = field.value.orEmpty()
                    val type = field.type ?: run { ResponseErrors.missingField(); return null }
                    PaymentFieldModel(id, name, title, value, type, required)
                } ?: run { ResponseErrors.missingField(); return null }
            )
        } ?: run { ResponseErrors.missingField(); return null }

        val accountCurrencies = referenceData.accountCurrencies?.map { it.toModel() }
            ?: run { ResponseErrors.missingField(); return null }
        val currencies = referenceData.currencies?.map { it.toModel() }
            ?: run { ResponseErrors.missingField(); return null }
        // Messenger type comes from the trimmed name, so surrounding spaces still match; matching
        // is case-sensitive, and any name outside the fixed set maps to UNKNOWN instead of
        // failing.
        val messenger = referenceData.messengers?.map {
            MessengerModel(
                it.id ?: run { ResponseErrors.missingField(); return null },
                it.name ?: run { ResponseErrors.missingField(); return null },
                it.url ?: run { ResponseErrors.missingField(); return null },
                it.icon ?: run { ResponseErrors.missingField(); return null },
                when (it.name.orEmpty().trim()) {
                    "Skype" -> MessengerType.SKYPE
                    "Facebook" -> MessengerType.FACEBOOK
                    "WhatsApp" -> MessengerType.WHATSAPP
                    "Line" -> MessengerType.LINE
                    "Instagram" -> MessengerType.INSTAGRAM
                    "Twitter" -> MessengerType.TWITTER
                    "Linkedin" -> MessengerType.LINKEDIN
                    "Telegram" -> MessengerType.TELEGRAM
                    "Viber" -> MessengerType.VIBER
                    "WeChat" -> MessengerType.WE_CHAT
                    "QQ" -> MessengerType.QQ
                    else -> MessengerType.UNKNOWN
                }
            )
        } ?: run { ResponseErrors.missingField(); return null }
        // Arguments are positional, so their order must match ReferenceDataResult's parameters.
        ReferenceDataResult(
            sites,
            countries,
            domens,
            statuses,
            paymentMethods,
            accountCurrencies,
            currencies,
            messenger
        ).let {
            cache.referenceData = it
            return it
        }
    }

    /**
     * Each banner path is appended to the server URL, normalized to end in a slash, followed by
     * file-storage; a null path gives an empty string, while a null id fails the whole list.
     */
    suspend fun fetchBanners(): List<BannersListModel>? {
        return api.service.getBanners().extractValue().map {
            // The slash check keeps exactly one separator before file-storage whether or not the
            // URL already ends with one.
            val serverUrl = "https://affiliate-hub.example".let { url -> if (url.endsWith('/')) url else "$url/" }
            val storageUrl = serverUrl + "file-storage"
            BannersListModel(
                it.id?.toLong() ?: run { ResponseErrors.missingField(); return null },
                it.path?.let { path -> storageUrl + path }.orEmpty()
            )
        }.also { cache.banners = it }
    }

    /**
     * Same as fetchBanners, except the document id is used without conversion to Long.
     */
    suspend fun fetchDocuments(): List<DocumentsListModel>? {
        return api.service.getDocuments().extractValue().map {
            val serverUrl = "https://affiliate-hub.example".let { url -> if (url.endsWith('/')) url else "$url/" }
            val storageUrl = serverUrl + "file-storage"
            DocumentsListModel(
                it.id ?: run { ResponseErrors.missingField(); return null },
                it.path?.let { path -> storageUrl + path }.orEmpty()
            )
        }.also { cache.documents = it }
    }
}
