/*
 * Singleton Throwable handler that prints the stack trace to standard error wherever a (Throwable)
 * -> Unit callback is expected.
 */
package unnamed

object StackTracePrinter : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
