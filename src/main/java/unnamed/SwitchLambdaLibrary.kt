/*
 * A two-argument function with two branches picked by switchId, reading three captured values. Id
 * 22 advances a running float position held in a FloatRef. Every other id builds placeables from
 * three composable lambdas, sizes them and lays them out. In id 22 the FloatRef is the state
 * shared across calls, since each call adds to it.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas as SwitchLambda, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class SwitchLambdaLibrary(
    @JvmField val data1: Any?,
    @JvmField val switchId: Int,
    @JvmField val data2: Any?,
    @JvmField val data3: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            22 -> {
                // Only the gap between p1 and the stored position is fed in, so repeated calls
                // with growing values each hand on just the new part.
                val lastImpactPosition = data1 as Ref.FloatRef
                val scrollableState = data2 as dr7
                val decay = data3 as br7
                val floatValue = p1 as Float
                
                val selectedItemIndex = scrollableState.h(
                    scrollableState.d(floatValue - lastImpactPosition.element)
                )
                val anchor = decay.a
                val position = anchor.c(
                    anchor.k,
                    selectedItemIndex,
                    1
                )
                val consumed = scrollableState.d(scrollableState.g(position))
                
                // The stored position grows by the last d result rather than by p1, so the next
                // call's gap is measured from that amount.
                lastImpactPosition.element += consumed
                return Unit
            }
            
            else -> {
                // All three captured values must be ComposableLambda instances, or these casts
                // throw before any measuring starts.
                val fixedHeader = data1 as ComposableLambda
                val contentLazy = data2 as ComposableLambda
                val footerSection = data3 as ComposableLambda
                val measurable = p1 as un8
                val constraints = p2 as jf1
                val maxHeight = jf1.h(constraints.a)
                val headerPlaceables = measurable.s(
                    st8.Tabs,
                    fixedHeader
                )
                val itemCount = headerPlaceables.size
                val calculatedMinHeight = Ref.IntRef()
                if (itemCount > 0) {
                    // The value taken from constraints.a is shared evenly among the placeables:
                    // 300 over 3 gives 100 each. With no placeables, the share stays 0, the
                    // IntRef's initial value, and no division happens.
                    calculatedMinHeight.element = maxHeight / itemCount
                }
                var contentItemHeightRatios = 0
                run {
                    var index = 0
                    val size = headerPlaceables.size
                    while (index < size) {
                        val dp = headerPlaceables[index] as z25
                        // The loop keeps the largest c result over all placeables, starting from
                        // 0.
                        contentItemHeightRatios = maxOf(
                            dp.c(calculatedMinHeight.element),
                            contentItemHeightRatios
                        )
                        index++
                    }
                }
                val contentItemHeightRatiosTemp = ArrayList<Any>(headerPlaceables.size)
                run {
                    var index = 0
                    val size = headerPlaceables.size
                    while (index < size) {
                        val element = headerPlaceables[index] as z25
                        val selectedTab = calculatedMinHeight.element
                        // A negative share or maximum passes the constraint message to cn3.a
                        // before that placeable is built.
                        if (selectedTab < 0 || contentItemHeightRatios < 0) {
                            cn3.a(
                                "maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0"
                            )
                        }
                        // Each placeable gets t applied to an lf1.h made from the share twice and
                        // the maximum twice, and the results keep the placeables' order.
                        contentItemHeightRatiosTemp.add(element.t(lf1.h(selectedTab, selectedTab, contentItemHeightRatios, contentItemHeightRatios)))
                        index++
                    }
                }
                val contentItemsBounds = ArrayList<ot8>(itemCount)
                for (i in 0 until itemCount) {
                    // Each item's width is W of the smaller of q(maximum) and the share, less
                    // twice nt8.a, and is then raised to at least s22(24f). Its start is W(share)
                    // times the index, so with W(share) of 40 the third item starts at 80.
                    val width = measurable.W(Math.min(
                        (headerPlaceables[i] as z25).q(contentItemHeightRatios),
                        calculatedMinHeight.element
                    )) - nt8.a * 2.0f
                    var tabWidth = s22(width)
                    if (tabWidth < s22(24f)) {
                        tabWidth = s22(24f)
                    }
                    contentItemsBounds.add(ot8(
                        measurable.W(calculatedMinHeight.element) * i,
                        measurable.W(calculatedMinHeight.element),
                        tabWidth.a
                    ))
                }
                // The result is i35.l0's, given the first constraint value, the maximum, and a qt8
                // holding the built placeables, the bounds list and the remaining lambdas.
                return i35.l0(
                    measurable,
                    maxHeight,
                    contentItemHeightRatios,
                    qt8(
                        contentItemHeightRatiosTemp,
                        measurable,
                        contentLazy,
                        calculatedMinHeight,
                        constraints,
                        contentItemHeightRatios,
                        footerSection,
                        contentItemsBounds,
                        maxHeight
                    )
                )
            }
        }
    }
}
