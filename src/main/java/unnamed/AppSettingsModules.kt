package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The update-available sheet's module (RouteScreenRenderer2's UpdateAvailableBottomSheetRoute);
 * the route's update type comes as the view model's parameter (SwitchingSupplier case 0).
 */
object AppSettingsModules {
    @JvmField
    val scope = named("AppSettingsScope")

    @JvmField
    val module: Module = module {
        viewModel { params -> UpdatePromptViewModel(get(), params.get<AppUpdateType>()) }
    }
}
