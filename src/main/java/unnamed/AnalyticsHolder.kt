package unnamed

import android.content.Context

/**
 * The application's analytics holder. ApplicationLoader creates it lazily and nothing reads it yet.
 */
class AnalyticsHolder(val context: Context)
