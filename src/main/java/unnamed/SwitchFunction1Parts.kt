package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.dordenex.database.AffilateDatabase
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The gaps of SwitchFunction1.java's app cases: the country picker's state
 * (cases 0 and 1), the currency picker's list state (4), the definitions its module bodies
 * (3, 6, 7, 9, 14) name by kind, the classes known only from those registrations, and case 15's
 * argument.
 */

// ---- Cases 0 and 1: the country picker

/**
 * The country picker's state as case 0 maps it: the countries, the search text, the countries'
 * flags (by country id) and the chosen country's id (-1: none).
 */
open class CountrySearchState(
    @JvmField val countries: List<CountryModel>,
    @JvmField val query: String,
    @JvmField val countryItems: List<CountryFlagModel>,
    @JvmField val selectedCountryId: Long,
)

/**
 * The picker's state as case 1 (the initial state) builds it: the chosen id, the search text and
 * the two lists (a guess: the state case 0 maps, built in its own argument order).
 */
class CountryPickerState(
    selectedCountryId: Long,
    query: String,
    countries: List<CountryModel>,
    countryItems: List<CountryFlagModel>,
) : CountrySearchState(countries, query, countryItems, selectedCountryId)

// ---- Case 4: the currency picker

/** The currency picker as shown: its cells and whether its title shows (CurrencyState.isTitleVisible). */
data class CurrencyListUiState(val currencies: List<CurrencyCellUiModel>, val isTitleVisible: Boolean)

// ---- Cases 3, 6, 7, 9, 14: the module bodies' definitions

/** Known only from its registration (case 3, a view model factory): the type with its constructor. */
class CardViewModel : ViewModel()

/** Known only from its registration (case 6, a view model factory): the type with its constructor. */
class RestoreViewModel : ViewModel()

/**
 * The definitions cases 3, 6, 7, 9 and 14 register by kind: each kind builds the class its
 * registration names, with that class's constructor (as the build's modules build them).
 */
class DefinitionFactory2(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            8 -> CardViewModel()
            9 -> RestoreViewModel()
            10 -> DashboardInteractor(get(), get())
            // (a guess: the database's file name is lost; Room finds AffilateDatabase_Impl by
            // name, and that file is left out, so nothing loads case 9 today.)
            13 -> Room.databaseBuilder(androidContext(), AffilateDatabase::class.java, "affiliate_database").build()
            14 -> get<AffilateDatabase>().getAffiliateDao()
            16 -> RegistrationInteractor(
                get(), PushTokenSource(FcmTokenFetcher()), SourceWrapper(SourceData(androidContext())), ValueHolder(get()),
                ReferralStorage(get()),
            )
            else -> throw IllegalArgumentException("DefinitionFactory2 kind $kind")
        }
    }
}

/** The scoped definitions of cases 7 (the dashboard's) and 14 (the app update's), by kind. */
class FeatureDefinitionFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            22 -> CoordinatorPair(get(), get())
            23 -> DashboardDataSource(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()), createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()))
            24 -> DashboardRepository(get())
            25 -> DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
            26 -> RegistrationSource(get())
            27 -> RegistrationViewModel2(get(), get(), get())
            else -> throw IllegalArgumentException("FeatureDefinitionFactory kind $kind")
        }
    }
}

// ---- Case 15

/** What case 15's filter is given; it accepts every one (a guess: its members are lost). */
interface FilterCandidate
