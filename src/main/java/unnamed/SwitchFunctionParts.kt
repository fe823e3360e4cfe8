package unnamed

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/*
 * The gaps of SwitchFunction.java's app cases: case 4's holder, the scope of
 * case 23's nested module (case 24), the definitions its module bodies (2, 3, 7, 8, 11, 20, 23,
 * 24, 25) name by kind, and the classes known only from those registrations.
 */

// ---- Case 4

/** What case 4 hands back the value of (a guess: known only from that one read). */
class ReportItemHolder(@JvmField val value: Any?)

// ---- Case 23: the nested scope whose body is case 24

/**
 * The test section's data scope (a guess: the scope SettingsTestSectionModules' view-model scope
 * links to, SettingsTestModules.module, is the one case 23 fills through case 24).
 */
object TestSectionScope {
    @JvmField
    val qualifier: Qualifier = SettingsTestModules.module
}

// ---- Known only from their registrations (cases 2, 3, 11, 20, 24): each type with its constructor

class TypeAuthorizationResolverStub

class ReportInteractor

class BalanceDataSource

class BalanceMapper

class ToggleStateViewModel : ViewModel()

class TestSectionDataSource

class TestSectionRepository

class TestSectionReader

class TestSectionWriter

class TestSectionInteractor

// ---- The definitions of the module bodies

/**
 * The definitions cases 2, 3, 7, 8, 11, 20, 24 and 25 register by kind (no file holds their
 * bodies): each kind builds the class its registration names, with that class's constructor, as
 * the build's modules (ReportsModule, SubPartnersModules, SummaryReportModules,
 * SettingsTestSectionModules) build them.
 */
class DefinitionFactory3(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            3 -> TypeAuthorizationResolverStub()
            4 -> ReportDataSource(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()))
            5 -> ReportInteractor()
            6 -> RouteBinding(get(), get())
            7 -> ReportStatusPoller(get(), get())
            8 -> SubPartnersReportInteractor(get())
            9 -> SubPartnersReportViewModel(get(), get(), get(), get(), get(), SubReportDefaultsRepository(get()), get(), get(), get(), get(), get(), get())
            10 -> SummaryReportRepository(get())
            11 -> AppSettings()
            12 -> ErrorReportDialogViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
            13 -> BalanceRepository(get(), get())
            14 -> BalanceDataSource()
            15 -> BalanceMapper()
            16 -> ToggleStateViewModel()
            17 -> TestSectionDataSource()
            18 -> TestSectionRepository()
            19 -> StateHolder4(get())
            20 -> TestSectionReader()
            21 -> TestSectionWriter()
            22 -> TestSectionInteractor()
            23 -> SettingsStore(get()).let { store ->
                SettingsTestSectionViewModel(
                    get(), TestServerSetting(store), CashierLimits(store), StateHolder4(TestSectionUpdatePreferences(get())), CashierLimits(store),
                    get(), get(), DispatcherProvider(), TestServerSetting(store), CashierLimits(store), CashierLimits(store),
                )
            }
            else -> throw IllegalArgumentException("DefinitionFactory3 kind $kind")
        }
    }
}
