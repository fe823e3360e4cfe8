package unnamed

object StackTracePrinter2 : (Throwable, Continuation2) -> Unit {

    /**
     * Only prints the stack trace; the continuation argument is never used.
     */
    override fun invoke(p1: Throwable, p2: Continuation2) {
        p1.printStackTrace()
    }
}
