package unnamed

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey

/**
 * A button of the action dialog: kind 0 answers POSITIVE, kind 1 NEGATIVE. The dialog closes and
 * its answer goes to whoever observes the dialog's key.
 */
class ActionDialogCallback(
    private val navigator: Navigator,
    private val dialog: ScreenNavKey.ActionDialog,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val answer = if (kind == 0) ScreenNavKey.ActionDialog.Result.POSITIVE else ScreenNavKey.ActionDialog.Result.NEGATIVE
        navigator.back(NavigationResult(StringNavKey(dialog.key), answer))
    }
}
