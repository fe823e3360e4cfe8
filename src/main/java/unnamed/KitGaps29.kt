/*
 * The ui kit's small Java composables (LoadingIndicatorContent, ChildPlacementLambda,
 * ComposableLambda4, PaddedContentRenderer, ComposableSlot): what they call that nothing declares,
 * and the library composables whose names Kotlin mangles (Java can't call them), handed on here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Material's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize), whose compiled name is mangled: default bit 1 << i leaves argument i at the
 * library's default (bit 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 gapSize).
 */
object CircularProgress {
    @JvmStatic
    fun indicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) = composer.drawWith {
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            strokeCap = if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
            gapSize = if (default and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
}

/** StrokeCap's value as an Int (its constructor is internal): 0 butt, 1 round, 2 square. */
private fun strokeCapOf(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** A list's retry action, which its loading slot's retry button runs (a guess: nothing constructs the slot, so only its name tells). */
fun interface ValueHolder5 {
    fun retry()
}

/** A click the kit's buttons take. */
interface SpinnerAnimation : Function0<Unit>

/** The loading slot's remembered retry click: kind 1 runs the list's retry action. */
class RetryCallback(private val action: ValueHolder5, private val kind: Int) : SpinnerAnimation {
    override fun invoke() {
        action.retry()
    }
}

/** The kit's retry button. */
object RetryButtons {
    /** A text button reading "Try again" in color, the slot's colour (a guess: the first commit draws it nowhere). */
    @JvmStatic
    fun retryButton(onClick: SpinnerAnimation, color: Long, composer: Composer, changed: Int) = composer.drawWith {
        TextButton(onClick = onClick, colors = ButtonDefaults.textButtonColors(contentColor = Color(color.toULong()))) {
            Text(stringResource(R.string.try_again))
        }
    }
}

/** Compose ui's Placeable.PlacementScope: m places a child at (x, y), mirrored in a right-to-left layout (a guess: place or placeRelative). */
object fg6 {
    @JvmStatic
    fun m(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
