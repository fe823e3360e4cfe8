package unnamed

import android.util.Log

/**
 * Debug log lines of the form "method: message" under a tag.
 */
object TaggedLogger {
    @JvmStatic
    fun log(tag: String, method: String, message: String) {
        Log.d(tag, "$method: $message")
    }
}
