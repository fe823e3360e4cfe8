package unnamed

/**
 * Stateless error handler that only prints the stack trace and ignores the continuation.
 */
object PrintStackTraceFunction : Function2<Throwable, Continuation2, Unit> {
    override fun invoke(throwable: Throwable, continuation: Continuation2) {
        throwable.printStackTrace()
    }
}
