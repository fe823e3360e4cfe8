package unnamed

/**
 * A side-effect callback that captures nothing, chosen by kind: 20 is the dashboard period
 * sheet's, whose view model sends nothing the sheet shows.
 */
class EffectLambdas(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(effect: Any?) {
    }
}
