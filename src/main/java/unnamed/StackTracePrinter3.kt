package unnamed

/**
 * Error handler that ignores the context and prints the stack trace to standard error.
 */
class StackTracePrinter3 : Function2<Throwable, HandlerContext?, Unit> {
    override fun invoke(
        throwable: Throwable,
        context: HandlerContext?
    ) {
        throwable.printStackTrace()
    }

    companion object {
        @JvmField
        val PRINTER: StackTracePrinter3 = StackTracePrinter3()
    }
}
