@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// ComposeLambda3's names, written from its cases.

/**
 * ComposeLambda3's ContentLambda (a reused name; ComposeLambda3.kt reaches this by import alias, the
 * tree's ContentLambda.java is a two-argument restart lambda): a composable content of one argument,
 * invoked (argument, composer, changed). Also its decoration-box case's lambda, invoked the same way.
 */
typealias ScopedContentLambda = Function3<Any?, Composer, Int, Any?>

/** The clickable row's action (ComposeLambda3 case 0, by import alias as ClickHandler). */
typealias RowClickAction = () -> Unit

object ClickModifiers {
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: RowClickAction): Modifier = modifier.clickable(onClick = onClick)
}

object SpacingModifiers {
    /** Padding of (horizontal, vertical) dp on the empty modifier. */
    @JvmStatic
    fun padding(modifier: EmptyModifier, horizontal: Float, vertical: Float): Modifier =
        EmptyModifier.INSTANCE.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

/** The clickable row's padding in dp (a guess: the values are not in the first commit; 16 by 12 as the list rows pad). */
object RowDimens {
    @JvmField val horizontal: Float = 16f
    @JvmField val vertical: Float = 12f
}

/** A row's horizontal arrangement (a guess: Row's default, Start). */
val Arrangements.horizontal: Arrangement.Horizontal get() = Arrangement.Start

fun RowPolicies.create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    rowMeasurePolicy(arrangement, alignment, composer, changed)

fun BoxPolicies.create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    boxMeasurePolicy(alignment, propagateMinConstraints)

fun CompositeKeys.currentHash(composer: Composer): Int = current(composer)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

val NodeSetters.setLocals: Function2<*, *, *> get() = setLocalMap

fun ModifierMaterializer.materialize(composer: Composer, modifier: EmptyModifier): Modifier = materialize(composer, EmptyModifier.INSTANCE)

typealias KeyHashUpdater = CompositeKeyHashes

/** The scope a Row's content runs in. */
val RowScopeSingleton: RowScope = RowScopeInstance

/**
 * ComposeLambda3's captured values handed on unread to its content (by import alias as LayoutScope,
 * ContentItem and DecorationScope; a guess: whose they are is not told, the casts only pass them on).
 */
typealias CapturedValue = Any
