/*
 * Chooses one of three updates on node by index: collecting a layout result built from the node's
 * cache, setting the text of node.z, or setting its c flag. Each branch returns a Boolean telling
 * whether it acted. Branch 1 creates node.z on first use, and the last branch does nothing until
 * that has happened, so the order of calls matters. Both write branches end with the same three
 * calls on node.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class StateUpdateAction(val node: f39, val index: Int) :
    Function1<Any?, Any?> {
    // 0: collects the current layout result, 1: sets the substitution text, else: toggles the substitution
    override fun invoke(value: Any?): Any =
            when (index) {
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    val results = value as MutableList<Any?>
                    val cache = node.g1()
                    // The style is rebuilt from node.p with the fixed arguments below on every
                    // call.
                    val style = g39.f(node.p, r41.g, 0L, null, 0L, 0, 0L, 16777214)
                    val layoutDirection: LayoutDirection? = cache.o
                    // A result is built only when the cache has a layout direction in o, a font
                    // family resolver in i, and non-null j and n. If any of these is missing, the
                    // result is null.
                    val layoutResult: k29? =
                        if (layoutDirection != null) {
                            val fontFamilyResolver = cache.i
                            if (fontFamilyResolver != null) {
                                val text = ds(cache.a)
                                if (cache.j != null && cache.n != null) {
                                    // The constraints are cache.p with the bits of the fixed mask
                                    // cleared. The j29 and ml5 parts share them, so both are built
                                    // with the same constraints.
                                    val constraints = cache.p and 0x1fffffffcL.inv()
                                    // No placeholders are passed, so zf0 and j29 receive the same
                                    // empty list.
                                    val placeholders = emptyList<Any>()
                                    k29(
                                        j29(
                                            text,
                                            style,
                                            placeholders,
                                            cache.f,
                                            cache.e,
                                            cache.d,
                                            fontFamilyResolver,
                                            layoutDirection,
                                            cache.c,
                                            constraints,
                                        ),
                                        ml5(
                                            zf0(text, style, placeholders, fontFamilyResolver, cache.c),
                                            constraints,
                                            cache.f,
                                            cache.d,
                                        ),
                                        cache.l,
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    // Only a built result is added. On null the list is left as it was and false
                    // is returned, so the caller can tell whether the list grew by one.
                    if (layoutResult != null) {
                        results.add(layoutResult)
                    }
                    layoutResult != null
                }

                1 -> {
                    val text = (value as ds).b
                    val substitution = node.z
                    if (substitution != null) {
                        // When the text is the same as before, the update and the d?.f call are
                        // skipped, but the three calls after this block still run.
                        if (text != substitution.b) {
                            substitution.b = text
                            substitution.d?.f(
                                text,
                                node.p,
                                node.q,
                                node.r,
                                node.s,
                                node.t,
                                node.u,
                            )
                        }
                    } else {
                        // On first use, a new e39 is made from node.o and the text. A v16 built
                        // from the node's p to u values is given the cache's i and attached as d,
                        // and the e39 is stored in node.z so later calls take the update path.
                        val created = e39(node.o, text)
                        val cache = v16(
                            text,
                            node.p,
                            node.q,
                            node.r,
                            node.s,
                            node.t,
                            node.u,
                        )
                        cache.d(node.g1().i)
                        created.d = cache
                        node.z = created
                    }

                    // These three calls run after both the update path and the creation path.
                    td4.v(node)
                    j49.A(node)
                    ft4.C(node)
                    true
                }

                else ->
                        {
                            val enabled = value as Boolean
                            val substitution = node.z
                            // Without an earlier branch-1 call, node.z is null, so the flag is
                            // dropped: the result is false and node gets none of the three calls.
                            if (substitution == null) {
                                false
                            } else {
                                substitution.c = enabled
                                td4.v(node)
                                j49.A(node)
                                ft4.C(node)
                                true
                            }
                        }
            }
}
