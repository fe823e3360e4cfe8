package unnamed

import android.util.Log

/**
 * Reports a response that lacks a field the app needs; the data sources then drop the whole
 * result (they return null).
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report() {
        Log.e(TAG, "A required field is missing in the server's response")
    }

    /** Logs the given message (CommonUtils3.throwUnreachable's outlined check). */
    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }
}
