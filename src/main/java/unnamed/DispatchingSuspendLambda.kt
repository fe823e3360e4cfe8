/*
 * Three-argument function. In mode 0 it prints the second argument's stack trace; otherwise it
 * calls f with TapEvent.INSTANCE. It returns Unit either way.
 */
package unnamed

class DispatchingSuspendLambda(
    private val mode: Int,
    private var f: Any?
) : ComposableFunction3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        0 -> {
            (p2 as Throwable).printStackTrace()
            Unit
        }
        else -> {
            (f as Function1<Any?, Any?>).invoke(TapEvent.INSTANCE)
            Unit
        }
    }
}
