package unnamed

/**
 * Error handler that only prints the stack trace.
 */
class PrintStackTraceAction2 : (Throwable, Continuation2) -> Any {
    override fun invoke(e: Throwable, cont: Continuation2): kotlin.Unit {
        e.printStackTrace()
    }
    
    companion object {
        /**
         * One shared instance; the class holds no state.
         */
        val instance = PrintStackTraceAction2()
    }
}
