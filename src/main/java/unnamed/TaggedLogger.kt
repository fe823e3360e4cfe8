package unnamed

import android.util.Log

/**
 * Log lines of the form "method: message" under a tag: debug, or warn (SuspendTaskLambda2 calls
 * it Logger).
 */
object TaggedLogger {
    @JvmStatic
    fun log(tag: String, method: String, message: String) {
        Log.d(tag, "$method: $message")
    }

    fun warn(tag: String, method: String, message: String) {
        Log.w(tag, "$method: $message")
    }
}
