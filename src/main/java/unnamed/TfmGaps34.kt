/*
 * The indicator slot (AnimatedPulseLambda) of the ui kit's first text field measure policy: what
 * it calls that nothing declares, joined to the Compose API it stands for.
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
