package unnamed

import android.content.Context

/**
 * The application's session holder. ApplicationLoader creates it lazily.
 */
class AppSessionManager(val context: Context)
