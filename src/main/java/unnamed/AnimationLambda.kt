/*
 * Implements one Function1 whose invoke picks one of four behaviours by kind, reading the shared
 * fields limit, target and source differently in each. Kind 0 draws a rotated shape over layer
 * content. Kind 1 feeds clamped animation values into a scroll handler. Kind 2 places an item
 * horizontally. Any other kind advances a fling state by one frame. Callers must pair each kind
 * with the target and source types that branch casts to, or invoke throws ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class AnimationLambda : Function1<Any?, Any?> {
    /**
     * Each constructor fixes this value: the first sets 2, the third sets 3 and the second takes
     * it from the caller, so kinds 0 and 1 can only come from the second constructor.
     */
    val kind: Int
    /**
     * Used as an x offset in kind 0, a clamp bound in kind 1, a fallback x position in kind 2 and
     * a time divisor in the fling branch.
     */
    val limit: Float
    val target: Any?
    val source: Any?

    constructor(target: PlaceableItem, source: SlideState, limit: Float) {
        this.kind = 2
        this.target = target
        this.source = source
        this.limit = limit
    }

    constructor(limit: Float, target: Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.limit = limit
        this.target = target
        this.source = source
    }

    constructor(target: FlingState, limit: Float, source: Function1<*, *>) {
        this.kind = 3
        this.target = target
        this.limit = limit
        this.source = source
    }

    override fun invoke(arg: Any?): Any? {
        val limit = this.limit
        val target = this.target
        val source = this.source
        when (this.kind) {
            0 -> {
                val shape = target as DrawShape
                val paint = source as DrawPaint
                val scope = arg as LayerDrawScope
                // Content is drawn first, so the shape is painted on top of it.
                scope.drawContent()
                val canvasScope = scope.canvasScope
                val drawState = canvasScope.drawState
                val previousSize = drawState.getSize()
                // The canvas is saved before the translate and rotate, so those transforms apply
                // only to this shape.
                drawState.getCanvas().save()
                try {
                    val transform = drawState.transform as TransformState
                    transform.translate(limit, 0.0F)
                    transform.rotate(0L, 45.0F)
                    canvasScope.drawShape(shape, paint)
                } finally {
                    DrawStateUtils.restore(drawState, previousSize)
                }
                return Unit
            }

            1 -> {
                val ref = target as Ref.FloatRef
                val function = source as ScrollHandler
                val state = arg as AnimationRun
                // Clamps the animated value toward the sign of limit: with limit 100 and value 120
                // it gives 100, with limit -50 and value -80 it gives -50, and with limit 0 it is
                // always 0.
                val toFloat = if (limit > 0.0f) {
                    val currentValue = ((state.valueState.value) as Number).toFloat()
                    if (currentValue <= limit) {
                        currentValue
                    } else {
                        limit
                    }
                } else {
                    if (limit < 0.0f) {
                        val currentValue = ((state.valueState.value) as Number).toFloat()
                        if (currentValue < limit) {
                            limit
                        } else {
                            currentValue
                        }
                    } else {
                        0.0f
                    }
                }
                // ref holds the total already applied, so only the new part is scrolled: target
                // 100 with ref 80 scrolls 20.
                val delta = toFloat - ref.element
                // The run is cancelled when scrollBy returns an amount other than delta, or when
                // clamping changed the value, meaning the bound was hit.
                if ((
                        delta != function.scrollBy(delta)) || (
                        toFloat != ((state.valueState.value) as Number).toFloat()
                        )
                ) {
                    state.cancel()
                }
                // ref advances by the full delta even when the run is cancelled.
                ref.element += delta
                return Unit
            }

            2 -> {
                val item = target as PlaceableItem
                val slideState = source as SlideState
                val placement = arg as PlacementContext
                PlacementContext.placeAt(
                    placement,
                    item,
                    slideState.offsetAnimation?.let {
                        (it.currentValue() as Number).toFloat().toInt()
                    } ?: limit.toInt(),
                    0,
                )
                return Unit
            }

            else -> {
                val state = target as FlingState
                val listener =
                    source as kotlin.jvm.functions.Function1<kotlin.Float, kotlin.Unit>
                val longTime = arg as Long
                // On the first frame the time is recorded, so the elapsed time computes to 0
                // instead of a jump from Long.MIN_VALUE.
                if (state.lastFrameTime == Long.MIN_VALUE) {
                    state.lastFrameTime = longTime
                }
                val lastValue = FloatVector(state.value)
                val velocityVector = FlingState.ZERO_VECTOR
                // When limit is 0 the spec's full duration is used, which jumps straight to the
                // end. Otherwise elapsed frame time is divided by limit and rounded: 32 elapsed
                // with limit 2 gives 16.
                val longElapsedTime = if (limit == 0.0f) {
                    state.spec.durationOf(
                        FloatVector(state.value),
                        velocityVector,
                        state.velocity
                    )
                } else {
                    NumberUtils.roundToLong((longTime - state.lastFrameTime).toFloat() / limit)
                }
                val newValue =
                    (state.spec.valueAt(longElapsedTime, lastValue, velocityVector, state.velocity) as FloatVector).value
                state.velocity =
                    state.spec.velocityAt(longElapsedTime, lastValue, velocityVector, state.velocity) as FloatVector
                state.lastFrameTime = longTime
                // The listener gets the old value minus the new one, so a move from 10 to 7
                // reports 3.
                val velocity = state.value - newValue
                state.value = newValue
                listener.invoke(velocity)
                return Unit
            }
        }
    }
}
