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
    val analytics: AnalyticsParams? = null,
) : ViewModel() {

    val navigationState = navigator.state

    init {
        // Every change of the route on screen is logged (ViewModelLambda case 5): a route, not a
        // missing one, also goes to analytics as screen_view with its class names.
        navigationState.map { it.getCurrentEntry() }.distinctUntilChanged()
            .onEach { screen ->
                if (screen != null && analytics != null) {
                    analytics.tracker.logEvent(
                        "screen_view",
                        mapOf(
                            "screen_name" to (screen::class.simpleName ?: screen.toString()),
                            "screen_class" to (screen::class.qualifiedName ?: screen.toString()),
                        ),
                    )
                }
                Log.i("MainActivityViewModel", "Current screen: $screen")
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: MainActivityAction) {
        when (action) {
            is IntentReceived -> viewModelScope.launch { deepLinkResolver?.handleIntent(action.intent) }
            is ConfigurationChanged -> Unit
        }
    }

    fun dispatch(action: MainActivityAction) = onAction(action)
}
