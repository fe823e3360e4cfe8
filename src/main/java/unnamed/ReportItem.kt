package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions KoinModuleRegistrar's modules name ReportItem(index) (0-13), by that index;
 * their bodies are lost, so each builds the class its registration names with its constructor (a
 * class known only from its registration takes no arguments).
 */
class ReportItem(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (caseIndex) {
            0 -> BottomNavigationViewModel(get(), get(), get())
            1 -> ViewStateHolder(ScreenStateHolder())
            2 -> LocaleResolver()
            3 -> ReportPeriodMapper(get())
            4 -> ReportPeriodFormatter()
            5 -> CatalogCache()
            6 -> ReportFilterStore()
            7 -> ReportSummaryCache()
            8 -> ExceptionUtils()
            9 -> DeepLinkResolver(get(), get(), get(), get(), get())
            10 -> PaymentViewModel()
            11 -> FinanceViewModel()
            12 -> PaymentStore()
            // 13 and any other index: the full-screen banner's view model.
            else -> DataSourceAdapter(get())
        }
    }
}
