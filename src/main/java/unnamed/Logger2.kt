package unnamed

import android.util.Log

/**
 * Shared one-line helpers the library copies and screens report through: fail and reportNull
 * throw the exception their comment says with the caller's message and never return; error writes
 * the message to the log and returns, leaving the caller's own return or throw to follow.
 */
object Logger2 {
    private const val TAG = "Logger2"

    /** A check that failed: IllegalStateException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A required value that was null: NullPointerException with the message. */
    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
