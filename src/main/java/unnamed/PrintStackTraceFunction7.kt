/*
 * Singleton callback that prints any Throwable it receives to standard error.
 */
package unnamed

object PrintStackTraceFunction7 : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
