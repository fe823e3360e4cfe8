package unnamed

import android.content.Context

/**
 * The side-effect callback of the one-time password screen (kind 3): an error message goes to the
 * registrar.
 */
class ContextEffectAction(
    private val registrar: Registrar,
    private val kind: Int,
    private val context: Context,
    private val viewModel: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(effect: Any?) {
        registrar.show((effect as ErrorMessage).message, MessageStyle.ERROR)
    }
}
