/*
 * Suspend error handler printing each throwable's stack trace to standard error.
 */
package unnamed

object ThrowablePrinter3 : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
