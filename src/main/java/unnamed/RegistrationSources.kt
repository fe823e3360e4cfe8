package unnamed

import com.dordenex.core.models.MobileServices
import java.util.Locale

/**
 * The registration's options from GetGeneralListings: countries with their phone prefixes,
 * languages, messengers and payment types with the patterns their accounts must match.
 */
class CountriesSource(private val api: CatalogApi) {
    /** As KoinDefinitionFactory case 0 builds it: over the reference-data loader's catalogue. */
    constructor(loader: PartnerDataLoader) : this(loader.api.catalog)

    suspend fun load(): RegistrationConfig {
        val data = api.service.getGeneralListings(null).extractValue()
        return RegistrationConfig(
            countries = data.categories.orEmpty().map {
                Country(it.id!!.toLong(), it.name ?: "", it.phoneCode ?: "")
            },
            languages = data.languages.orEmpty().map { RegistrationOption(it.id!!.toLong(), it.name ?: "") },
            messengers = data.tags.orEmpty().map {
                MessengerOption(it.id!!.toLong(), it.name ?: "", it.hint ?: "", it.pattern ?: "")
            },
            paymentTypes = data.paymentSystems.orEmpty().map { payment ->
                PaymentTypeOption(
                    payment.id!!.toLong(), payment.name ?: "",
                    payment.fields.orEmpty().map { WalletOption(it.id!!.toInt(), it.name ?: "", it.pattern ?: "") },
                )
            },
        )
    }
}

/** The country flags (GetCountryFlags) and the phone codes built from the countries. */
class PhonesCodesSource(private val api: CatalogApi, private val countries: CountriesSource) {
    suspend fun load(): List<CountryFlag> = api.service.getCountryFlags().extractValue()

    /** Each country's phone code ("+49"), with the country's id and its flag's path. */
    suspend fun fetchPhoneCodes(): List<PhoneCodeResult> {
        val flags = load()
        return countries.load().countries.map { country ->
            PhoneCodeResult("+" + country.prefix, country.id, flags.firstOrNull { it.countryId == country.id }?.path.orEmpty())
        }
    }
}

/**
 * Sets the phone code of the device's country while none is chosen; the country is matched by the
 * flag's file name (/file-storage/flags/DE.png).
 */
class PhoneCodesReducer(
    private val owner: RegistrationViewModel,
    private val phoneCodes: List<PhoneCodeResult>,
) : (StateUpdateScope, RegistrationViewState) -> RegistrationViewState {
    override fun invoke(scope: StateUpdateScope, state: RegistrationViewState): RegistrationViewState {
        if (state.fields.phone.code.isNotEmpty()) return state
        val country = Locale.getDefault().country
        val code = phoneCodes.firstOrNull { it.phoneImagePath.substringAfterLast('/').substringBefore('.') == country }
            ?: return state
        return state.copy(fields = state.fields.copy(phone = state.fields.phone.copy(code = code.phoneCode, codeId = code.id)))
    }
}

/**
 * The device's push token for the mobile services it has: Firebase's with Google's, none else
 * (the first commit's ChannelWork case 23; HMS isn't served, so its source gives none).
 */
class PushTokenSource(val fcm: FcmTokenFetcher) {
    suspend fun load(services: MobileServices): String = ChannelWork(services, this, 23).invoke(null) as String
}

/**
 * Where the referral id of the link the app was installed through is kept (REFERRAL_KEY). The app
 * keeps no other copy of it (the install attribution is only logged), so restore has nothing to
 * put back.
 */
class ReferralStorage(val preferences: SecurePreferences) {
    fun restore() = Unit
}
