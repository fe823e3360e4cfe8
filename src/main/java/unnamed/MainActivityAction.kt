package unnamed

import android.content.Intent
import android.content.res.Configuration

/**
 * What MainActivity reports to its view model: the launch or a new intent, and the configuration.
 */
sealed interface MainActivityAction

data class IntentReceived(val intent: Intent) : MainActivityAction

data class ConfigurationChanged(val configuration: Configuration) : MainActivityAction
