package unnamed

/**
 * The error handler BaseViewModel.launch uses when the caller gives none: prints the stack trace.
 */
object DefaultEventHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}

/**
 * The error handler of BaseViewModel.collectFlow: prints the stack trace.
 */
object DefaultFlowErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
