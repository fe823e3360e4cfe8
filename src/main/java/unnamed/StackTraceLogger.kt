package unnamed

/**
 * Prints the stack trace and ignores the context, as StackTracePrinter3 does, but declared through
 * a Kotlin function type.
 */
class StackTraceLogger : (Throwable, HandlerContext?) -> Unit {
    override fun invoke(throwable: Throwable, context: HandlerContext?) {
        throwable.printStackTrace()
    }

    companion object {
        @JvmField
        val PRINTER = StackTraceLogger()
    }
}
