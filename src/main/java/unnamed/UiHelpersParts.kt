@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

/*
 * The names under which UiHelpers (the country selector, the bottom bar) calls Compose ui and
 * foundation: each points at the library API it stands for, as LoginAliases does for ComposeUtils4.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The country picker's state as the selector reads it: b is the search text. */
typealias CountrySelectorState = CountryUiState

val CountryUiState.b: String get() = searchText

/** The layout node's constructor and update steps (ComposeUiNode's companion). */
object NodeSetters {
    @JvmField
    val constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: kotlin.Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap: kotlin.Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: kotlin.Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val keyHashApplier: kotlin.Function1<*, *> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion

    @JvmField
    val setModifier: kotlin.Function2<*, *, *> = ComposeUiNode.SetModifier
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.readWith { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

object ResourceLoaders {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.readWith { stringResource(id) }
}

/** The selector's list (ni1, kind 1): each country with its flag, the chosen one checked; a tap chooses it. */
fun countryList(scope: LazyListScope, state: CountrySelectorState, onAction: (CountryAction) -> Unit) {
    scope.items(state.countryList, key = { it.id }) { item ->
        ListItem(
            headlineContent = { Text(item.name) },
            leadingContent = state.flags[item.id]?.let { address -> { countryFlag(address) } },
            trailingContent = {
                if (item.selected) Icon(painterResource(R.drawable.ic_glyph_checkmark), contentDescription = null)
            },
            modifier = Modifier.fillMaxWidth().testTag("listing_" + item.id).clickable { onAction(CountryAction.Select(item.id)) },
        )
    }
}
