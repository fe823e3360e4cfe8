package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/**
 * The update-available sheet (UpdateAvailableBottomSheetRoute): its one button opens the update
 * screen for the sheet's update type in its place.
 */
class UpdatePromptViewModel(
    val router: Navigator,
    val updateInfo: AppUpdateType,
) : BaseViewModel<AppUpdateType, AppUpdateType, Any>(
    null,
    { -> updateInfo },
    { type -> type },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    fun onAction(action: UpdatePromptAction) {
        // OpenUpdate is the only handled action. The update screen replaces the bottom sheet.
        when (action) {
            UpdatePromptAction.OpenUpdate -> router.replace(
                SettingsAppUpdateRoute(updateInfo),
                UpdateAvailableBottomSheetRoute::class,
            )
        }
    }
}

/** What the update-available sheet sends to UpdatePromptViewModel.onAction. */
enum class UpdatePromptAction { OpenUpdate }
