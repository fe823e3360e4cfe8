package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/*
 * The gaps of ConverterFunction's app cases (its library cases stand in the left-out
 * ConverterFunctionLibrary.java).
 */

// ---- The module bodies' definitions (cases 11, 15, 17, 21, 26, 28)

/**
 * The definitions ConverterFunction's module bodies build as DefinitionFactory2 kinds 16 to 20:
 * another R8 class than SwitchFunction1's DefinitionFactory2 (SwitchFunction1Parts.kt), whose kind 16 is
 * RegistrationInteractor. Each builds what the build's own module for it builds.
 */
class ConverterDefinitions(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            // As ChangePasswordModule.
            16 -> PasswordChangeViewModel(get(), getOrNull() ?: SavedStateHandle(), get(), get(), DispatcherProvider(), get())
            // CompanyBottomSheetViewModel, a left-out repeat of CommissionStructureViewModel: as
            // CommissionStructureModule.
            17 -> CommissionStructureViewModel(get(), get(), get(), get())
            // (a guess: CompanyDetailsRepository is the company picker's loader, CompanyDetailsViewModel's
            // "repository adapter", as CompanyModule registers it.)
            18 -> CompanyCellLoader(get(), get())
            // (a guess: the app data store keeps the application's context.)
            19 -> AppDataStore(androidContext())
            // CountryRepository: the listings' repository, as MarketingModule.
            20 -> CatalogRepository(CatalogApi(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), get(), get())
            else -> throw IllegalArgumentException("ConverterDefinitions kind $kind")
        }
    }
}

/** The definitions ConverterFunction's module bodies build as ModuleDefinitionFactory, by kind. */
class ModuleDefinitionFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            // (a guess: a plain Gson.)
            0 -> Gson()
            // (a guess: a scope of its own on the IO dispatcher, which one failure does not end.)
            1 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
            2 -> AppDataRepository(get(), get())
            // CountryBottomSheetViewModel: the country picker's DetailsViewModel, as CountryModule.
            6 -> DetailsViewModel(get(), getOrNull() ?: SavedStateHandle(), get(), parameters.get(), get(), get(), get(), get())
            // As CountryRegistrationModule.
            7 -> CountryRegistrationViewModel(get(), get(), get(), parameters.get(), get(), get())
            else -> throw IllegalArgumentException("ModuleDefinitionFactory kind $kind")
        }
    }
}

/** The qualifier case 21's CoroutineScope is registered under. */
object ScopeQualifiers {
    /** (a guess: the qualifier's name.) */
    @JvmField
    val COROUTINE_SCOPE: Qualifier = named("COROUTINE_SCOPE")

    /** The root scope's, where DashboardModule declares its view model (Koin's ScopeRegistry). */
    @JvmField
    val defaultScope: ScopeKey = ScopeKey(CoreQualifiers.rootScope.value)
}

/** Case 21's data store; nothing reads it (a guess: it holds the application's context). */
class AppDataStore(@JvmField val context: Context)

/** Case 21's repository over the store and its Gson (a guess: nothing reads it). */
class AppDataRepository(@JvmField val store: AppDataStore, @JvmField val gson: Gson)

// ---- Case 27: a key selector.

/** A user setting as the server sends it; case 27 picks its key (a guess: its other fields are lost). */
class UserSettingsDto(@JvmField val key: String?)
