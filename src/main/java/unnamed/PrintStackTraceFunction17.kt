package unnamed

/**
 * Ignores the continuation argument and only prints the throwable's stack trace.
 */
object PrintStackTraceFunction17 : Function2<Throwable, Continuation2?, Unit> {
    override fun invoke(p1: Throwable, p2: Continuation2?) {
        p1.printStackTrace()
    }
}
