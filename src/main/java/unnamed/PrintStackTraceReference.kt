package unnamed

/**
 * Suspend adapter that prints the stack trace of the given throwable.
 */
internal object PrintStackTraceReference {
    /**
     * Never actually suspends. It prints to standard error right away.
     */
    suspend operator fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
