@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The ui kit's list-cell renderer (CellRenderer.java, left out): what it calls that nothing
 * declares, written from its callers with only the members they call.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * The composer as the cell renderer calls it: the restart test with (flags, changed) in that order
 * (the runtime's is (changed, flags)), changedInt, and startGroup/endGroup for its replace groups;
 * the rest hand on to the composer Compose gave the item, which the composables it calls are
 * handed as [composer] (the runtime's Composer is sealed: nothing else can stand for it).
 */
class ComposerRuntime(@JvmField val composer: Composer) {
    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = composer.shouldExecute(parametersChanged, flags)

    fun startGroup(key: Int) = composer.startReplaceGroup(key)

    /** The flag is the decompiled form's; a replace group ends the same way either way. */
    fun endGroup(flag: Boolean) = composer.endReplaceGroup()

    /** startGroup/endGroup under the runtime's names, as ComposableFactory calls them. */
    fun startReplaceGroup(key: Int) = startGroup(key)

    fun endReplaceGroup(flag: Boolean) = endGroup(flag)

    /** The slot's value; a slot that holds nothing yet reads as the renderer's ComposeDefaults.emptyMarker. */
    fun rememberedValue(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) ComposeDefaults.emptyMarker else it }

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun <T> consume(key: CompositionLocal<T>): T = composer.consume(key)
}

/**
 * A lazy list item's scope as the cell renderer holds it. Equal for the same scope, so the
 * renderer's changed(scope) test answers as it would for the scope itself.
 */
data class ScrollContext(@JvmField val scope: LazyItemScope) {
    companion object {
        /**
         * The item's placement modifier: the lazy item's appearance, placement and disappearance
         * animations (a guess: LazyItemScope.animateItem, the scope's one modifier of a cell that
         * keeps its own width).
         */
        @JvmStatic
        fun align(context: ScrollContext, modifier: Modifier): Modifier = with(context.scope) {
            modifier.animateItem(
                fadeInSpec = null as FiniteAnimationSpec<Float>?,
                placementSpec = null as FiniteAnimationSpec<IntOffset>?,
                fadeOutSpec = null as FiniteAnimationSpec<Float>?,
            )
        }

        /** align under the name ComposableFactory calls it by. */
        @JvmStatic
        fun itemModifier(context: ScrollContext, modifier: Modifier): Modifier = align(context, modifier)
    }
}
