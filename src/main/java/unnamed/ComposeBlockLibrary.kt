/*
 * Draws one scene entry: kind 1 sets the entry's lifecycle from whether its route is the current
 * one, remembers a lifecycle owner in that state, and provides it, the theme colours, the item
 * collection and a value registry around the entry's content. Any other kind throws.
 */
package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Kind 1 of ComposeBlock, moved out of it as it stood: navigation3-ui 1.0.0's NavDisplay scene
 * content (see its line in excluded-sources.txt). The library constructs it.
 */
class ComposeBlockLibrary(
    val kind: Int,
    val state: Any?,
    val content: Any?
) : ComposableRenderer {

    /**
     * p1 is the theme colours, p2 the item collection, p3 the composer and p4 the changed flags,
     * which are only cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val a = kind
        val c = content
        val b = state
        return when (a) {

            1 -> {
                val holder = b as BannerContentHolder
                val map = c as Map<*, *>
                val themeColors = p1 as ThemeColors
                val collection = p2 as ItemCollection
                val composer = p3 as ComposerHandle
                p4 as Int
                // Only the entry whose route equals the current route is RESUMED. Every other
                // entry stays STARTED, so its observers see it below RESUMED.
                val lifecycleState =
                    if (holder.entry.getRoute() == holder.currentRoute.value) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
                val lifecycleOwner = LifecycleSupport.rememberLifecycleOwner(lifecycleState, composer)
                // Provides the four locals around the content, so the content reads this entry's
                // lifecycle owner, colours, collection and registry.
                LocalsProvider.provide(
                    arrayOf(
                        LifecycleStateLocal.local.provides(lifecycleOwner),
                        ThemeColorsLocal.local.provides(themeColors),
                        ItemCollectionLocal.local.provides(collection),
                        RegistryLocal.local.provides(ValueRegistry.create(map, UiState(collection)))
                    ),
                    RuntimeUtils.rememberOnceBox(-1734941436, ContentLambda(collection, 8), composer),
                    composer,
                    56
                )
                Unit
            }

            else -> error("no library case of kind $a")
        }
    }
}
