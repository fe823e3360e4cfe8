package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

/*
 * The gaps of ComposableLambda4.java (cases 0-3: the app's restart lambdas), DrawIndicatorLambda.java
 * (variant 1) and PointerInputHandler.java (its else kind). Their library cases stand
 * in the left-out ComposableLambda4Library.java, DrawIndicatorLambdaLibrary.java and
 * PointerInputHandlerLibrary.java. The static names Java calls on objects other files declare
 * (CloseUtil, CollectionUtils, KeyEventUtils, ComposableLambdas, ColorValues) hand on to these.
 */

// ---- ComposableLambda4 case 0: CloseUtil.labeledItem (ActionInvokerParts's CloseUtil hands on here).

/** (a guess: its body is nowhere in the tree) A labelled item: a radio button, selected by the flag and clicked through onClick, before its label. */
fun CloseUtil.Companion.labeledItemContent(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer) = composer.drawWith {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = { onClick() })
        Text(label)
    }
}

// ---- ComposableLambda4 case 1.

object SemanticsUtils {
    /** (a guess: its body is nowhere in the tree) A clickable item: the modifier's area, clicked through onClick while the flag enables it. */
    @JvmStatic
    fun clickableItem(modifier: Modifier, onClick: Function0<*>, enabled: Boolean, composer: Composer, changed: Int) = composer.drawWith {
        Box(modifier.clickable(enabled = enabled) { onClick() })
    }
}

// ---- ComposableLambda4 case 2: a row of the registration's chips (RegistrationActionLambda case 9's).

/**
 * A chip's click: the chip's index set as the selected one (RegistrationActionLambda case 9 marks the
 * chip whose index equals the holder's value selected). (a guess: the holder is a Compose
 * MutableIntState, kind 2 the only kind constructed)
 */
class ScrollAction(@JvmField val index: Int, @JvmField val selection: MutableIntState, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.intValue = index
    }
}

/** (a guess: its body is nowhere in the tree) The chip's label: its text, bold while the chip is selected. */
class LabelLambda(@JvmField val selected: Boolean, @JvmField val text: String) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.drawWith {
        Text(text, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}

/** The row's semantics block. (a guess: kind 4, the only kind constructed, marks the row a tab) */
class CaseFunction(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Tab
    }
}

/** The modifier with the block's semantics (KeyEventUtils.attach hands on here). */
@Suppress("UNCHECKED_CAST")
fun Modifier.attachSemantics(properties: Function1<*, *>): Modifier =
    semantics(properties = properties as SemanticsPropertyReceiver.() -> Unit)

object ToggleChip {
    /**
     * material3's Tab: selected, onClick, modifier, enabled, the selected and unselected content
     * colours, then the content (the changed flags 0xC00000 mark a static eighth parameter, where Tab
     * has its content after the interaction source, which this call lacks). (a guess: false, 0L and
     * 0L are the placeholders of Tab's default form, so Tab's defaults are taken for them)
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, selectedColor: Long, unselectedColor: Long,
        label: Any, composer: Composer, changed: Int,
    ) = composer.drawWith {
        Tab(selected, { onClick() }, modifier) { (label as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}

// ---- ComposableLambda4 case 3: CollectionUtils.checkedItem (CommonPartNames's CollectionUtils hands on here).

/** (a guess: its body is nowhere in the tree) A checked item: a checkbox, checked by the flag, onCheckedChange its change. */
@Suppress("UNCHECKED_CAST")
fun CollectionUtils.checkedItemContent(modifier: Modifier, checked: Boolean, onCheckedChange: Function1<*, *>, composer: Composer) = composer.drawWith {
    Checkbox(checked, onCheckedChange as (Boolean) -> Unit, modifier)
}

// ---- DrawIndicatorLambda variant 1: an 8 dp square in the first colour with a 2 dp outline in the second.

/** DrawScope's drawRect and Stroke, which Java reaches only under mangled names. */
object DrawScopeCalls {
    /** A side x side square at the top left in the colour, in the style (null: filled); the int is drawRect's default mask (the rest at its defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawRect(scope: DrawScope, color: Long, side: Float, style: DrawStyle?, defaults: Int) =
        scope.drawRect(Color(color.toULong()), size = Size(side, side), style = style ?: Fill)

    /** A rectangle of the packed size (width's bits high, height's low) at the top left, in the colour and style. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, size: Long, style: DrawStyle) =
        scope.drawRect(
            Color(color.toULong()),
            size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            style = style,
        )

    /** Compose's Stroke of the width, its other parameters at their defaults. */
    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width = width)
}

// ---- PointerInputHandler's else kind.

/** A tap over a view. (a guess: the tap hands the view to the callback; kind 6 the only kind constructed) */
class ViewCallbackAction(@JvmField val kind: Int, @JvmField val view: View, @JvmField val callback: Function1<Any?, *>) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        callback(view)
    }
}

/** foundation's tap detector (TapGestureDetectorKt, whose awaitFirstDown PointerInputContinuation calls under this name). */
object FlowRunner {
    /** detectTapGestures with onTap alone. */
    @JvmStatic
    suspend fun detectGestures(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
