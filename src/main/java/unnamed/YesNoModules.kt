package unnamed

import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The yes/no sheet's module (RouteScreenRenderer2's YesNoBottomSheetRoute); the route comes as the
 * view model's parameter.
 */
object YesNoModules {
    @JvmField
    val module: Module = module {
        viewModel { params -> YesNoBottomSheetViewModel(get(), params.get<YesNoBottomSheetRoute>()) }
    }
}
