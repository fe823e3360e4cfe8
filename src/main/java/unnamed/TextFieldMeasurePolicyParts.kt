/*
 * The ui kit's first text field measure policy (TextFieldMeasurePolicy, the one over StateValue
 * slots) and its indicator slot (AnimatedPulseLambda): what they call that nothing declares,
 * joined to the tree's names or to the Compose API they stand for; the label slot's content,
 * declared nowhere, written from its caller.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The kit's text field sizes in dp as this policy names them: the sister policy
 * (TextFieldMeasurePolicy2) reserves labelTextSize where this one reserves iconPadding (the
 * trailing icon's extra height) and labelTextSize + borderWidth where this one takes
 * iconPadding + labelOffset (the label's top padding); the spacings are the same values.
 */
object TextFieldSpacing {
    @JvmField val iconPadding: Float = TextFieldDimens.labelTextSize
    @JvmField val labelOffset: Float = TextFieldDimens.borderWidth
    @JvmField val labelSpacing: Float = TextFieldDimens.labelSpacing
    @JvmField val prefixSpacing: Float = TextFieldDimens.prefixSpacing
}

/** MeasureScope.layout(width, height) with the placement lambda the policy builds (ChildPlacementLambda). */
object LayoutHelpers {
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<*, *>): MeasureResult =
        scope.layout(width, height) { (placement as Function1<Placeable.PlacementScope, Any?>).invoke(this) }
}

/**
 * The policy's Label slot (kind 4 of a lost lambda; TextFieldMeasurePolicy2Parts's TrailingIconContent is another
 * class): the label text in the colour state's colour and the label style (a guess: the label
 * state's value, when it holds a TextStyle, is the animated style and is merged over it).
 */
class TextFieldLabelContent(
    private val kind: Int, private val labelState: State<*>?, private val text: String?, private val style: TextStyle?,
    private val colorState: State<*>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        val base = style ?: LocalTextStyle.current
        Text(
            text.orEmpty(),
            color = (colorState?.value as? Color) ?: Color.Unspecified,
            style = (labelState?.value as? TextStyle)?.let { base.merge(it) } ?: base,
        )
    }
}

/** The Modifier the restart lambdas start their chains from. */
object BaseModifier {
    @JvmField
    val EMPTY: Modifier = Modifier
}

/** No interaction source: nothing emits on it, so the line is never drawn as focused. */
private val NoInteractions: InteractionSource = MutableInteractionSource()

/**
 * material3's indicator line under the name the indicator slot constructs (its constructor is
 * private; R8 inlined TextFieldDefaults.indicatorLine into the slot): the public indicatorLine of
 * the same arguments, thicknesses in dp.
 */
class IndicatorLineElement(
    enabled: Boolean, isError: Boolean, colors: TextFieldColors, textFieldShape: Shape?, interactionSource: InteractionSource?,
    focusedThickness: Float, unfocusedThickness: Float,
) : Modifier by indicatorLine(enabled, isError, colors, textFieldShape, interactionSource, focusedThickness, unfocusedThickness)

private fun indicatorLine(
    enabled: Boolean, isError: Boolean, colors: TextFieldColors, textFieldShape: Shape?, interactionSource: InteractionSource?,
    focusedThickness: Float, unfocusedThickness: Float,
): Modifier = with(TextFieldDefaults) {
    Modifier.indicatorLine(
        enabled, isError, interactionSource ?: NoInteractions, colors, textFieldShape, focusedThickness.dp, unfocusedThickness.dp,
    )
}
