package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/*
 * Names ModuleLambda (the first commit's merge of Koin module bodies and sheet reducers) calls and
 * nothing declares, written from its lines with just what they call.
 *
 * Its module bodies register definitions through five merged definition lambdas whose bodies are
 * lost: SimpleLambda, ValueLambda and ViewModelBindingHolder (declared nowhere), and two the
 * decompiler named after other classes, FloatSink (the build's FloatSink is a composable content
 * of which FilterScreenHelpers' kind 16 is one, where ModuleLambda's FloatSink(16) registers
 * SecurePreferences) and ResetEvent (the reports settings' data object and ActionInvoker3's
 * FeedEvent.ResetEvent), here FloatSinkDefinition and ResetEventDefinition. As AppModule's
 * DefinitionProvider does, each kind builds the class its registration names, with its
 * constructor's dependencies from the scope (Koin's new); a class known only from its registration
 * is that class with its constructor and nothing more.
 */

/** ModuleLambda case 0's argument: an entry whose status 2 makes it false. */
class StatusEntry(@JvmField val status: Int)

/** The theme factory's parameters (cases 14 and 15 only null-check them). */
class ThemeParams

/** Case 19's box: its value handed back. */
class ValueBox(@JvmField val value: Any?)

/** Case 24's result: its value handed back (a guess: the chosen site category, of no known type). */
class SiteCategoryResult(@JvmField val value: Any?)

/** Case 28's parameters (only null-checked). */
class StateInitParams

/** kotlin-stdlib's collections under their short name: the last index of a list. */
object i41 {
    @JvmStatic
    fun f(list: List<*>): Int = list.lastIndex
}

/** ViewModelBinding's model (no file constructs it or calls a member of it). */
class ia0

// The types the module bodies register and nothing else names (no member is called on any).
class SecurityInteractor
class ContextMapper
class ContextInteractor
class AuthenticatorMapper
class AuthenticatorInteractor
class AuthenticatorErrorMapper
class AuthenticatorUseCase
class AuthenticatorUiMapper
class AuthenticatorCodeUseCase
class AuthenticatorSettingsUseCase
class DashboardSettingsInteractor
class SettingsResetRepository
class SettingsResetUseCase
class MarketingSettingsRepository
class MarketingSettingsUseCase
class DashboardPreferencesObserver
class PeriodSource
class DashboardMapper
class PeriodRepository
class DashboardStatsSource
class PeriodMapper
class DashboardValueMapper
class LoadDashboardUseCase
class LoadPreferencesUseCase
class DashboardCache
class GetPeriodUseCase
class DashboardStatsMapper
class GetDashboardUseCase
class SavePreferencesUseCase
class GetReportUseCase
class GetStatsUseCase
class GetChartDataUseCase
class DashboardWidgetRepository
class GetWidgetsUseCase
class SaveWidgetsUseCase
class GetWidgetSettingsUseCase
class UpdateWidgetUseCase
class RemoveWidgetUseCase
class ResetWidgetsUseCase
class ObserveWidgetsUseCase
class AddWidgetUseCase
class MoveWidgetUseCase
class GetWidgetOrderUseCase
class DashboardWidgetsViewModel

// The modules case 17 includes in the settings feature's module; their bodies are lost, so they
// are empty, as the build's other lost module bodies are.
object MainMenuModule {
    @JvmField
    val module: Module = module { }
}

object MorePartnerModule {
    @JvmField
    val module: Module = module { }
}

object UpdateModule {
    @JvmField
    val module: Module = module { }
}

object DashboardCoreModule {
    @JvmField
    val module: Module = module { }
}

object AuthenticatorModule {
    @JvmField
    val module: Module = module { }
}

object SharedModules {
    @JvmField
    val uiModule: Module = module { }
}

private fun noDefinition(name: String, kind: Int): Nothing =
    throw IllegalArgumentException("$name registers nothing under kind $kind")

/** Case 1, 2, 8 and 10's definitions. */
class ValueLambda(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        19 -> scope.new(::ValueHolder2)
        20 -> scope.new(::EncryptedPrefs)
        21 -> scope.new(::ContextHolder)
        22 -> ContextMapper()
        23 -> ContextInteractor()
        24 -> scope.new(::AuthenticatorRepository)
        25 -> scope.new(::AuthenticatorLocalDataSource)
        26 -> scope.new(::AuthenticatorStateHolder)
        27 -> AuthenticatorUseCase()
        28 -> scope.new(::ViewModelBinding)
        29 -> AuthenticatorUiMapper()
        else -> noDefinition("ValueLambda", kind)
    }
}

/** Case 1, 8 and 18's definitions (ModuleLambda's ResetEvent((byte) 0, kind)). */
class ResetEventDefinition(@JvmField val flag: Byte, @JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        8 -> scope.new(::AuthState)
        9 -> scope.new(::TypeHolder)
        10 -> scope.new(::StyleHolder)
        11 -> scope.new(::SecurityPrefsCleaner)
        12 -> SecurityInteractor()
        13 -> AuthenticatorMapper()
        14 -> AuthenticatorInteractor()
        15 -> AuthenticatorErrorMapper()
        23 -> scope.new(::LoadDashboardDefaults)
        24 -> PeriodSource()
        25 -> scope.new(::Store)
        26 -> scope.new(::DefaultSettingsLoader2)
        else -> noDefinition("ResetEventDefinition", kind)
    }
}

/** Case 10, 11, 12, 13, 17 and 18's definitions. */
class SimpleLambda(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        0 -> AuthenticatorCodeUseCase()
        1 -> AuthenticatorSettingsUseCase()
        2 -> scope.new(::AuthenticatorViewModel)
        3 -> DashboardSettingsInteractor()
        4 -> scope.new(::DashboardSettingsViewModel)
        5 -> scope.new(::SourceHolder5)
        6 -> SettingsResetRepository()
        7 -> SettingsResetUseCase()
        8 -> scope.new(::SettingsResetViewModel)
        9 -> MarketingSettingsRepository()
        10 -> MarketingSettingsUseCase()
        11 -> scope.new(::MarketingSettingsViewModel)
        12 -> scope.new(::UpdateState)
        13 -> scope.new(::DashboardInteractor)
        14 -> scope.new(::WrapperHolder)
        15 -> scope.new(::DashboardDataSource)
        16 -> scope.new(::StoreHolder)
        17 -> scope.new(::DashboardRepository)
        18, 27 -> PeriodRepository()
        19 -> DashboardStatsSource()
        20 -> scope.new(::ReportPeriodMapper)
        21 -> PeriodMapper()
        22 -> DashboardValueMapper()
        23 -> scope.new(::ModelHolder)
        24 -> scope.new(::ValueWrapper3)
        25 -> LoadDashboardUseCase()
        26 -> LoadPreferencesUseCase()
        28 -> DashboardCache()
        29 -> scope.new(::SourceHolder2)
        else -> noDefinition("SimpleLambda", kind)
    }
}

/** Case 18 and 20's definitions (ModuleLambda's FloatSink(kind)). */
class FloatSinkDefinition(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        0 -> GetPeriodUseCase()
        1 -> DashboardStatsMapper()
        2 -> GetDashboardUseCase()
        3 -> PeriodFormatter
        4 -> scope.new(::DashboardRepository)
        5 -> SavePreferencesUseCase()
        6 -> ReportRepository()
        7 -> GetReportUseCase()
        8 -> scope.new(::ReportDataSource)
        9 -> scope.new(::ModelHolderAlt)
        10 -> GetStatsUseCase()
        11 -> scope.new(::ValueWrapper3)
        12 -> GetChartDataUseCase()
        13 -> scope.new(::DashboardDataSource)
        14 -> scope.new(::StoreHolder)
        // 15, 16 and 18: the first commit's PeriodStorage, PreferencesStore and PreferencesHolder,
        // the dashboard defaults' preference holders, which the built LoadDashboardDefaults reads
        // as SecurePreferences; built as AuthModule builds the app's one.
        15, 16, 18 -> SecurePreferences(scope.androidContext(), scope.androidContext().packageName)
        17 -> DashboardPreferencesObserver()
        19 -> DashboardMapper()
        20 -> MoveWidgetUseCase()
        21 -> GetWidgetOrderUseCase()
        22 -> DashboardWidgetRepository()
        23 -> GetWidgetsUseCase()
        24 -> SaveWidgetsUseCase()
        25 -> GetWidgetSettingsUseCase()
        26 -> UpdateWidgetUseCase()
        27 -> RemoveWidgetUseCase()
        28 -> ResetWidgetsUseCase()
        29 -> ObserveWidgetsUseCase()
        else -> noDefinition("FloatSinkDefinition", kind)
    }
}

/** Case 20 and 25's definitions. */
class ViewModelBindingHolder(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        0 -> AddWidgetUseCase()
        1 -> DashboardWidgetsViewModel()
        // 2: case 25's ErrorHandlerViewModel, which the build has only as an interface (StateActionLambdaParts,
        // a guess of its members) that no class implements, so there is nothing to build.
        else -> noDefinition("ViewModelBindingHolder", kind)
    }
}
