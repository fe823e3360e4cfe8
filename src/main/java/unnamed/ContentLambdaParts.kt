@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// The names ComposeContentLambda.kt calls: Compose's own API under the decompiler's names, and the
// app's pieces it names, written from its calls.

/** The content lambdas' type: three arguments (scope or padding, composer, changed flags); the Java lambdas implement it too. */
interface ComposableFunction3<P1, P2, P3, R> : Function3<P1, P2, P3, R>

/** The padding a scaffold hands its content. */
typealias ElementMetrics = PaddingValues

/** The empty modifier every chain starts from. */
val ModifierRoot: Modifier = Modifier

/** What a layout node is made and set up with. */
object NodeSetters {
    @JvmField
    val constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val keyHashApplier: Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion

    @JvmField
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}

object ResourceLoaders {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.readWith { stringResource(id) }
}

object ColumnPolicies {
    @JvmStatic
    fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { columnMeasurePolicy(arrangement, alignment) }
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** The kit's sizes in dp: screenPadding is the space at a screen's sides. */
class AppSizes(@JvmField val screenPadding: Float)

object AppDimens {
    @JvmStatic
    fun current(composer: Composer): AppSizes = AppSizes(SpacingDefaults.tokens.screenPadding.value)
}

object FontHelpers {
    /** A section's title above its list. */
    @JvmStatic
    fun sectionHeader(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) = composer.drawWith {
        Text(text, (modifier ?: Modifier).padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}

object ScrollUtils {
    /** A lazy column; the arguments between the modifier and the content are left at their defaults by every caller. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.drawWith { LazyColumn(modifier ?: Modifier) { content(this) } }
}

/** The lazy lists' items of ComposeContentLambda; [caseIndex] picks the list. */
class LazyItemsContent(private val stateHolder: State<Any?>, private val callback: (Any?) -> Unit, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        when (caseIndex) {
            // The themes: one row per offered theme, the one in use checked; a tap chooses it.
            10 -> list.items((stateHolder.value as ThemesUiState).items) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { callback(ThemeClicked(item.themeType)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(item.isSelected, { callback(ThemeClicked(item.themeType)) })
                    Text(stringResource(item.titleResId))
                }
            }
        }
    }
}
