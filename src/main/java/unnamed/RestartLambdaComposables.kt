package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource

/*
 * The composables that the first commit's restart lambdas ParamsLambda, ThemedSurfaceLambda and
 * FunctionInvoker call again and whose bodies are nowhere, written from their parameters. The
 * library cases hand on to activity-compose (BackHandler here, PredictiveBackHandler as
 * BaseItem.Content); the members the Java calls name on built objects (KeyEventUtils.render,
 * ComposeUiHelpers.ThemedSurface and ThemedSurfaceInner, BaseItem.Content) hand on to these.
 */

/** KeyEventUtils.render: a code field (a guess: the text is its value, flag its error mark, value its length, callback its onValueChange). */
@Composable
fun CodeField(text: String, isError: Boolean, length: Int, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = { if (it.length <= length) onValueChange(it) },
        isError = isError,
        singleLine = true,
    )
}

/**
 * ComposeUiHelpers.ThemedSurfaceInner and ThemedSurface: a clickable surface of the shape around
 * the content (a guess: the content is drawn with the screen's store and sink in hand; the surface
 * itself draws nothing of them).
 */
fun themedSurface(composer: Composer, store: StateStore, sink: EventSink, shape: Shape, onClick: () -> Unit, content: Function2<*, *, *>, enabled: Boolean) =
    composer.drawWith {
        Surface(onClick = onClick, enabled = enabled, shape = shape) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

/** FunctionInvoker kind 0: activity-compose's BackHandler (the tree's copy of it is ComposeScreenHelpers.BackPressHandler). */
object ToggleSection {
    @Composable
    @JvmStatic
    fun Content(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
}

/** FunctionInvoker kind 2: a list item (a guess: value its icon's drawable, label its text, enabled dims it when false). */
object ListItemRenderer {
    /** A profile row (RegistrationActionLambda's default case): its title, a click handing the row to onClick (a guess). */
    @JvmStatic
    fun render(info: ProfileInfo, onClick: Function1<ProfileInfo, *>, composer: androidx.compose.runtime.Composer, changed: Int) = composer.drawWith {
        androidx.compose.material3.Text(info.title, androidx.compose.ui.Modifier.Companion.clickable { onClick(info) })
    }

    @Composable
    @JvmStatic
    fun Render(icon: Int, label: String, enabled: Boolean) {
        Row(Modifier.alpha(if (enabled) 1f else 0.38f)) {
            Icon(painterResource(icon), contentDescription = null)
            Text(label)
        }
    }
}
