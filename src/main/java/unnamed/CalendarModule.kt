package unnamed

import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The calendar dialog's module (NavContentRenderer's CalendarDialogRoute); the route comes as the
 * view model's parameter.
 */
object CalendarModule {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> CalendarDialogViewModel(get(), params.get<CalendarDialogRoute>(), get()) }
    }
}
