package unnamed

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The mob cash report (MobCashReportRoute). The tree names no source for its rows (no endpoint, no
 * repository), so the screen shows the report's empty state; back leaves it.
 */
class MobCashReportViewModel(private val navigator: Navigator) : ViewModel() {
    fun onBack() = navigator.back()
}

/** The mob cash report's module (RouteScreenRenderer case 8). */
object MobCashReportDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { MobCashReportViewModel(get()) }
    }
}
