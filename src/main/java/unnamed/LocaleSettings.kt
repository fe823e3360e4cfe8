package unnamed

import android.content.Context

/**
 * Locale settings of the application. ApplicationLoader creates them before it resolves the
 * language.
 */
class LocaleSettings(val context: Context)
