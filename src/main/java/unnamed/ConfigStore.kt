package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's settings as the screens observe them. Login reads whether the password field starts
 * hidden.
 */
class ConfigStore {
    private val settings = MutableStateFlow(AppSettings())

    fun observe(): StateFlow<AppSettings> = settings
}

data class AppSettings(val passwordIsHidden: Boolean = true)
