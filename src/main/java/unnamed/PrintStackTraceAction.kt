package unnamed

/**
 * Suspend-compatible reference to [Throwable.printStackTrace].
 */
internal object PrintStackTraceAction {
    /**
     * The plain function reference is adapted to a suspend type so it fits where a suspend error
     * handler is expected.
     */
    val PRINT_STACK_TRACE: suspend (Throwable) -> Unit = Throwable::printStackTrace
}
