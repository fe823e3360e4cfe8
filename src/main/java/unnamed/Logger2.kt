package unnamed

import android.util.Log

/**
 * Shared one-line helpers the library copies and screens report through. The fail family throws
 * the exception its name says with the caller's message and never returns; the log family
 * (error, log, logError, logWarning, report, reportError) writes the message to the log and
 * returns, leaving the caller's own return or throw to follow.
 */
object Logger2 {
    private const val TAG = "Logger2"

    /** A check that failed: IllegalStateException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A required value that was null: NullPointerException with the message. */
    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)

    /** An enum value no branch handles: AssertionError naming it. */
    @JvmStatic
    fun unexpectedValue(value: String): Nothing = throw AssertionError(value)

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun reportError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logWarning(message: String) {
        Log.w(TAG, message)
    }
}
