package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * MainActivity's view model: it takes the activity's actions and holds the navigation state that
 * the App composable shows. Its dependencies have defaults, so ViewModelProvider can build it
 * without a factory; Koin's definition (DefinitionLambda2 case 18) passes its own.
 */
class SettingsViewModel(
    val navigator: Navigator = Navigator(),
    val deepLinkResolver: DeepLinkResolver? = null,
) : ViewModel() {

    val navigationState = navigator.state

    init {
        // Every change of the route on screen is logged (ViewModelLambda case 5).
        navigationState.map { it.getCurrentEntry() }.distinctUntilChanged()
            .onEach { Log.i("MainActivityViewModel", "Current screen: $it") }
            .launchIn(viewModelScope)
    }

    fun onAction(action: MainActivityAction) {
        when (action) {
            is IntentReceived -> viewModelScope.launch { deepLinkResolver?.handleIntent(action.intent) }
            is ConfigurationChanged -> Unit
        }
    }

    fun dispatch(action: MainActivityAction) = onAction(action)

    companion object {
        const val STABILITY = 8
    }
}
