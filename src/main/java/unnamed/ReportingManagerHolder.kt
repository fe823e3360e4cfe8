package unnamed

import android.content.Context

/**
 * The application's crash-reporting holder. ApplicationLoader creates it lazily and nothing reads
 * it yet.
 */
class ReportingManagerHolder(val context: Context)
