/*
 * A singleton suspend function that prints the stack trace of any throwable it is given.
 */
package unnamed

internal object PrintStackTraceFunction14 : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
