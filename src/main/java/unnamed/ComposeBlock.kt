/*
 * Renders one of two composable bodies chosen by kind, taking its state and callback from state
 * and content. Kind 0 shows the chip item whose id equals the int argument: a layout node holding
 * the item's title, the current selection and the item's options. Any other kind shows a
 * payment-history page: page 0 the overview, page 1 the filters, other pages nothing. Both
 * branches first fold the composer's change check for the int argument into the flags, then skip
 * the whole body when the composer reports no need to run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerImpl2
import androidx.compose.foundation.layout.Arrangement as ArrangementValues
import androidx.compose.ui.Alignment as DefaultColors
import unnamed.AnyMutableState as MutableValueHolder
import unnamed.ColumnPolicies as CoroutineLauncher
import unnamed.ColumnScopeHolder as LocalDensityHolder
import unnamed.ComposerEmpty as ReportsSettingsSection
import unnamed.ModifierCompanion as AnimatedLayoutScope
import unnamed.NodeSetters as NodeCallbacks
import unnamed.PaddingModifiers as PaddingUtils
import unnamed.ResourcesHolder as Density2
import unnamed.ScreenTextStyles as Chooser
import unnamed.TextAlignment as ColorFilterFactory
import unnamed.Texts as TextFieldPlaceholder
import unnamed.ThemeColors as ColorScheme3
import unnamed.TypographyLocal as TypographyLocals

class ComposeBlock(
    val kind: Int,
    val state: Any?,
    val content: Any?
) : ComposableRenderer {

    /**
     * p1 is never read; p2 is the int argument, p3 the composer and p4 the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val a = kind
        val c = content
        val b = state
        return when (a) {

            0 -> {
                val chipState = b as ChipState
                val onOptionSelected = c as Function1<Any?, Unit>
                val index = p2 as Int
                val composer = p3 as ComposerHandle
                var flags = p4 as Int
                // Bits 16 and 32 (mask 48) record whether the int argument is known to be
                // unchanged or changed; if the caller left both clear, the composer is asked, so
                // flags 0 with an equal index become 16.
                if ((flags and 48) == 0) {
                    flags = flags or if ((composer as ComposerImpl2).changed(index)) 32 else 16
                }
                // Skipping is possible only when bits 1, 16 and 128 read exactly 144 (16 and 128
                // set, 1 clear); flags of 16 from the step above give 16, so the body runs.
                val hasChanges = (flags and 145) != 144
                val lowBit = flags and 1
                val impl = composer as ComposerImpl2
                if (impl.shouldExecute(lowBit, hasChanges)) {
                    // An index with no matching item id emits an empty group under its own key, so
                    // the composer can tell this outcome from the item branch.
                    val item = chipState.items.firstOrNull { it.id == index }
                    if (item == null) {
                        impl.startReplaceableGroup(-620135793)
                        impl.endReplaceableGroup(false)
                    } else {
                        impl.startReplaceableGroup(-620135792)
                        // The measure policy comes from the vertical arrangement and horizontal
                        // alignment; it is written to the node below together with the locals, key
                        // hash and materialized modifier.
                        val policy = CoroutineLauncher.rememberValue(ArrangementValues.vertical, DefaultColors.horizontal, impl, 0)
                        val hashCode = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentCompositionLocalMap()
                        val baseModifier = AnimatedLayoutScope.instance
                        val materialized = ModifierMaterializer.materialize(impl, baseModifier)
                        val factory = NodeCallbacks.nodeFactory
                        impl.startReusableNode()
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused, and the setters that follow act on whichever node is
                        // current.
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, policy, NodeCallbacks.setPolicy)
                        NodeUpdater.set(impl, locals, NodeCallbacks.setLocals)
                        NodeUpdater.set(impl, hashCode, NodeCallbacks.setKeyHash)
                        NodeUpdater.init(impl, NodeCallbacks.initNode)
                        NodeUpdater.set(impl, materialized, NodeCallbacks.setModifier)
                        val fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0f)
                        val density = LocalDensityHolder.instance
                        // The title fills the width, gets padding of 48, 24, 48 and 20, and is
                        // drawn in the theme's text color.
                        val padded = PaddingUtils.padding(fullWidth, 48.0f, 24.0f, 48.0f, 20.0f)
                        val title = item.title
                        impl.consume(TypographyLocals.local) as Chooser
                        val textStyle = Chooser.textStyle()
                        TextFieldPlaceholder.text(
                            title,
                            padded,
                            (impl.consume(Density2.colors) as ColorScheme3).textColor,
                            0L,
                            null,
                            0L,
                            ColorFilterFactory(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            impl,
                            0,
                            0,
                            130040
                        )
                        SelectableItemList.renderSelection(chipState.selection, impl, 0)
                        SelectableItemList.renderOptions(item.options, onOptionSelected, impl, 0)
                        // These two ends close the reusable node and then the keyed group, in
                        // reverse order of their starts.
                        impl.endReplaceableGroup(true)
                        impl.endReplaceableGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 (navigation3-ui's scene content) stands in the left-out ComposeBlockLibrary.kt.
            else -> {
                val uiState = b as PaymentHistoryUiState
                val holder = c as MutableValueHolder
                val page = p2 as Int
                val composer = p3 as ComposerHandle
                var flags = p4 as Int
                if ((flags and 48) == 0) {
                    flags = flags or if ((composer as ComposerImpl2).changed(page)) 32 else 16
                }
                val hasChanges = (flags and 145) != 144
                val lowBit = flags and 1
                val impl = composer as ComposerImpl2
                if (impl.shouldExecute(lowBit, hasChanges)) {
                    // Each page value gets its own group key, so switching pages replaces the
                    // group instead of reusing the other page's slots; negative pages and pages
                    // above 1 give an empty group.
                    if (page != 0) {
                        if (page != 1) {
                            impl.startReplaceableGroup(1998075131)
                            impl.endReplaceableGroup(false)
                        } else {
                            impl.startReplaceableGroup(-1459571047)
                            // The holder's current value is cast to a one-argument function, so a
                            // value of any other kind throws ClassCastException here.
                            ReportsSettingsSection.filters(
                                uiState,
                                holder.getValue() as Function1<Any?, Unit>,
                                impl,
                                0
                            )
                            impl.endReplaceableGroup(false)
                        }
                    } else {
                        impl.startReplaceableGroup(-1459574423)
                        ReportsSettingsSection.overview(uiState, impl, 0)
                        impl.endReplaceableGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
