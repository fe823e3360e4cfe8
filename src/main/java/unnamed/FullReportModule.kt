package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The full report screen's module (NavContentRenderer's FullReportRoute); its data comes from
 * ReportsModule (the repository it registers again, built the same way).
 */
object FullReportModule {
    @JvmField
    val MODULE: Module = module {
        // The first commit's module body: the repository, ResourcePair, DetailInfo, FullReportInteractor and the view model, each a factory.
        MultiCaseFunction(7).invoke(this)
    }
}
