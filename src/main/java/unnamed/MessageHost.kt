package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** How a message card is coloured: a plain message, an error, or a done action. */
enum class MessageStyle { REGULAR, ERROR, SUCCESS }

/** What a message card shows beside its text; the base shows no icon. */
abstract class MessageDecoration {
    open val showIcon: Boolean get() = false
}

/** The decoration of a message that names none: no icon. */
class DefaultDecoration : MessageDecoration()

/** The style a message gets when it names none. */
object MessageDefaults {
    @JvmField
    val DEFAULT_STYLE: MessageStyle = MessageStyle.REGULAR
}

/**
 * One message as the snackbar host shows it: its text, a second line, its style and its
 * decoration (null: none).
 */
class MessageVisuals(
    @JvmField val text: String,
    @JvmField val secondaryText: String?,
    @JvmField val style: MessageStyle?,
    @JvmField val decoration: MessageDecoration?,
) : SnackbarVisuals {
    override val message: String get() = text
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration get() = SnackbarDuration.Short
}

/**
 * The messages of the screens: each show queues one on hostState, which the snackbar host of the
 * app shows one after another. Side-effect callbacks are not suspending, so a show is launched
 * on the registrar's own scope and returns at once.
 */
open class Registrar(
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    val hostState = SnackbarHostState()

    fun show(
        text: String,
        style: MessageStyle = MessageDefaults.DEFAULT_STYLE,
        decoration: MessageDecoration? = null,
        secondaryText: String? = null,
    ): Job = scope.launch { hostState.showSnackbar(MessageVisuals(text, secondaryText, style, decoration)) }

    companion object {
        /** show in the static form R8's merged lambdas call it by (the trailing mask was its default-argument call's). */
        @JvmStatic
        fun show(registrar: Registrar, text: String, style: MessageStyle, decoration: MessageDecoration?, secondaryText: String?, mask: Int): Job =
            registrar.show(text, style, decoration, secondaryText)

        /** The same, under the name CaseDispatchFunction calls it by. */
        @JvmStatic
        fun showMessage(registrar: Registrar, text: String, style: MessageStyle, decoration: MessageDecoration?, secondaryText: String?, mask: Int): Job =
            registrar.show(text, style, decoration, secondaryText)
    }
}

/**
 * The messages of the sheets and dialogs, which cover the screen's own snackbar host: shown the
 * same way.
 */
class DialogHost(
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : Registrar(scope)

/** The registrar of the screens; the app's root provides its own. */
object RegistrarLocals {
    @JvmField
    val localRegistrar = staticCompositionLocalOf { Registrar() }
}

/** The same local as RegistrarLocals.localRegistrar, under the name some screens read it by. */
object LocalRegistrar {
    @JvmField
    val CURRENT = RegistrarLocals.localRegistrar
}

/** The message host of the sheets and dialogs; the app's root provides its own. */
object DialogHostLocals {
    @JvmField
    val LOCAL_DIALOG_HOST = staticCompositionLocalOf { DialogHost() }
}

/** A message card's close: takes the message it was built for down. */
class DismissMessageAction(private val data: SnackbarData, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        data.dismiss()
    }
}
