package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Sets locale as the default and as the locale of context's resources.
 */
@Suppress("DEPRECATION")
fun configureLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
