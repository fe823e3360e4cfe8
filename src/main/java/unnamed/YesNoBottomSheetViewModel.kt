package unnamed

import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/**
 * The yes/no sheet of the report filters: it shows the route's value; ReceiverDispatcher kind 6
 * closes it with the answer chosen, under ResultKey(route key, 17).
 */
class YesNoBottomSheetViewModel(
    val router: Navigator,
    val screen: YesNoBottomSheetRoute,
) : BaseViewModel<YesNoUiState, YesNoUiState, Unit>(
    null,
    { -> YesNoUiState(screen.value) },
    { it },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
)

/** The sheet's state: the answer now chosen. */
data class YesNoUiState(val selected: Boolean)

/** The answer tapped in the yes/no sheet. */
data class ConfirmationAction(val confirmed: Boolean)
