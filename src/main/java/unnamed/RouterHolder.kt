package unnamed

import android.util.Log

/**
 * The starter's error handler: an error that ends a start step is reported to the log.
 */
class RouterHolder {
    fun handle(error: Throwable) {
        Log.e("StarterViewModel", "Start step failed", error)
    }
}
