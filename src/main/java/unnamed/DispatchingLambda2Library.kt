/*
 * Runs one of several one-argument callbacks chosen by kind over four captured values, each branch
 * casting the captures and the argument to the types it needs, so a value of the wrong type ends
 * in a ClassCastException. Kinds 0 and 11 work on a value-change scope, 7 steps a list of
 * animations by frame time, 8 sums packed sizes along the layout's axis, 3, 4 and 9 build and
 * return new objects from their captures, and any kind without its own branch runs the closing
 * callback.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState

import java.util.ArrayList
import java.util.Objects

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as DispatchingLambda2, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class DispatchingLambda2Library(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Fixes kind 8 and puts the totals list, the counter, the items and the layout into the four
     * slots that kind 8's branch reads them from.
     */
    constructor(
        totals: ArrayList<*>?,
        counter: Ref.IntRef,
        items: List<*>,
        flags: Int,
        layout: OrientedLayout,
    ) : this(
        kind = 8,
        firstCapture = totals,
        secondCapture = counter,
        thirdCapture = items,
        fourthCapture = layout,
    )

    /**
     * Only kinds 0, 3, 4, 7, 8, 9 and 11 have their own branch; every other kind, even an unknown
     * one, falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = firstCapture as ReportViewModel3
                val state = secondCapture as ProgressState
                @Suppress("UNCHECKED_CAST")
                val onUpdate = thirdCapture as Function1<ReportViewModel3, Any?>?
                val changed = fourthCapture as Ref.BooleanRef
                // The argument must be a value-change scope; ReportViewModel3.a derives a new
                // value from the scope's current one.
                val p0 = p1 as ValueChangeScope<*>
                GeneratedResult.i(p0, viewModel.c)
                val oldUpdate = p0.e
                val newUpdate = ReportViewModel3.a(viewModel, oldUpdate.value)
                // A different value is stored in the view model and in the progress state, the
                // scope's a() is called and the shared flag turns true; the optional callback runs
                // on both paths, so it also runs when nothing changed.
                if (newUpdate != oldUpdate.value) {
                    viewModel.c.b.value = newUpdate
                    state.b.value = newUpdate
                    onUpdate?.invoke(viewModel)
                    p0.a()
                    // The flag is a Ref, so the code that built this lambda sees the change after
                    // the call returns.
                    changed.element = true
                } else {
                    onUpdate?.invoke(viewModel)
                }
                Unit
            }

            3 -> {
                val scheduler = firstCapture as BackoffScheduler
                val callbacks = secondCapture as ReferenceHolder
                val commands = thirdCapture as ItemConsumer
                val userCallback = fourthCapture as ImeOptions
                // The observer is built only when the scheduler's b() is true, but
                // EnhancementResult(1) is returned either way, so the return value does not show
                // whether anything was installed.
                if (scheduler.b()) {
                    val context = scheduler.d
                    val pr = scheduler.v
                    val load = scheduler.w
                    // The reference starts out empty and goes into the subscriber before the
                    // observer exists; it is filled just below, which lets the subscriber reach
                    // the observer without either one having to exist first.
                    val observerRef = Ref.ObjectRef<Any?>()
                    val adapter = ReportSubscriber(
                        context,
                        2,
                        pr,
                        observerRef
                    )
                    val prefetchCoordinator = callbacks.a
                    prefetchCoordinator.c(
                        commands,
                        userCallback,
                        adapter,
                        load
                    )
                    val observer =
                        StateGuardedForwarder(
                            callbacks,
                            prefetchCoordinator
                        )
                    // One observer instance is stored in the callbacks holder, in the subscriber's
                    // reference and in the scheduler's e, and all three must be set together to
                    // point at the same object.
                    callbacks.b.set(observer)
                    observerRef.element = observer
                    scheduler.e = observer
                }
                EnhancementResult(1)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val accumulator = firstCapture as MutableSet<Any?>
                val value = secondCapture
                val predicate = thirdCapture as Set<*>
                val transform = fourthCapture as LazyValue
                // The value is added to the shared accumulator before the DeferredSet is built, so
                // the set is created with the value already in it; a value that is already there
                // leaves the set unchanged.
                accumulator.add(value)
                DeferredSet(
                    accumulator,
                    value,
                    predicate,
                    transform
                )
            }

            7 -> {
                val fn = firstCapture as LazyValue
                val condition = secondCapture as TransitionClock
                val zoomLevel = thirdCapture as Ref.FloatRef
                val transform = fourthCapture as CoroutineScope
                // The argument is the frame time; when the lazy value holds a time, that time is
                // used for play time instead, but a reset start still takes the argument.
                val overrideDestination = p1 as Long
                val startTime = fn.getValue() as ValueHolder?
                val frameTime =
                    if (startTime != null) (startTime.value as Number).toLong() else overrideDestination
                val items = condition.a
                // The start is reset and every animation is marked to restart when no start is
                // recorded yet (Long.MIN_VALUE) or when GeneratedResult.h of the scope's context
                // differs from the scale last used; the new scale is then kept.
                if (condition.c == Long.MIN_VALUE || zoomLevel.element != GeneratedResult.h(transform.coroutineContext)) {
                    condition.c = overrideDestination
                    val array = items.a
                    val count = items.c
                    for (i in 0 until count) {
                        (array[i] as AnimationItem).f = true
                    }
                    zoomLevel.element =
                        GeneratedResult.h(transform.coroutineContext)
                }

                val scale = zoomLevel.element
                // With a scale of 0, time is ignored: each animation takes d.c as its value and is
                // marked to restart, and the running state at condition.d is left as it was.
                if (scale == 0f) {
                    val array = items.a
                    val count = items.c
                    for (i in 0 until count) {
                        val animation = array[i] as AnimationItem
                        val value = animation.d.c
                        animation.c.value = value
                        animation.f = true
                    }
                } else {
                    // Elapsed time is divided by the scale, so a start of 1000, a frame of 3000
                    // and a scale of 2 give a play time of 1000, while a scale of 0.5 gives 4000.
                    val playTime =
                        ((frameTime - condition.c) / scale).toLong()
                    val array = items.a
                    val count = items.c
                    var allFinished = true
                    for (i in 0 until count) {
                        val animation = array[i] as AnimationItem
                        if (!animation.e) {
                            animation.h.b.value = false
                            // An animation marked to restart takes the current play time as its
                            // offset, so it is sampled from 0: with a play time of 1000 it samples
                            // 0 now and 100 at a play time of 1100.
                            if (animation.f) {
                                animation.f = false
                                animation.g = playTime
                            }
                            val playTime2 = playTime - animation.g
                            val value = animation.d.f(playTime2)
                            animation.c.value = value
                            animation.e = animation.d.e(playTime2)
                        }
                        // Finished animations are skipped but still counted, and condition.d
                        // becomes true while at least one animation is unfinished.
                        if (!animation.e) {
                            allFinished = false
                        }
                    }
                    condition.d.value = !allFinished
                }
                Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val accumulator = firstCapture as MutableList<Int>?
                val index = secondCapture as Ref.IntRef
                val li = thirdCapture as List<*>
                val text = fourthCapture as OrientedLayout
                val transform = p1 as MeasuredItem
                val title = transform.e?.a() ?: 0
                var total = 0
                // The count comes from transform.e's a(), or 0 when e is null, which gives a total
                // of 0; a packed 0x0000006400000032 adds 50 when vertical and 100 when horizontal.
                for (index2 in 0 until title) {
                    // Sizes are packed as width in the high and height in the low 32 bits.
                    val duration =
                        if (text.q == Orientation.Vertical) {
                            (transform.e?.b(index2) ?: 0L) and 0xFFFFFFFFL
                        } else {
                            (transform.e?.b(index2) ?: 0L) shr 32
                        }.toInt()
                    total += duration
                }
                // A null accumulator skips the record; the counter goes up by one per call only
                // until it equals the size of li, so a count that starts at or below that size
                // never passes it.
                accumulator?.add(total)
                if (index.element != li.size) {
                    index.element = index.element + 1
                }
                Unit
            }

            9 -> {
                val scheduler = firstCapture as PrefetchScheduler
                val cache = secondCapture as ItemLambdaCache
                val holder = thirdCapture as EditorHolder
                val state = fourthCapture as LazyState
                // The scheduler's c is replaced before the result that wraps the scheduler is
                // built, so the result sees the new producer.
                scheduler.c = LazyProducer(cache, holder, state)
                LazyResult(scheduler, 9)
            }

            11 -> {
                val zoomLevel = firstCapture as Ref.FloatRef
                val spec = secondCapture as FlingSpec
                val bounds = thirdCapture as DecayBounds
                val animationSpec = fourthCapture as PredicateFn
                val p0_0 = p1 as ValueChangeScope<*>
                // Delta is the move from the last stored value to the scope's current one: a
                // current 10 and a stored 4 give 6.
                val delta = (p0_0.e.value as Number).toFloat() - zoomLevel.element
                // When FloatUtils.i holds for the delta, nothing is taken; otherwise, if
                // FloatUtils.i fails for what spec.e leaves over, the scope's a() is called and
                // the branch returns before the stored value moves.
                if (!FloatUtils.i(delta)) {
                    if (!FloatUtils.i(delta - spec.e(bounds, delta))) {
                        p0_0.a()
                        return Unit
                    }
                    // The stored value moves by the whole delta, so the next call measures from
                    // here.
                    zoomLevel.element += delta
                }
                // On every path that reaches here, the predicate is tested on the stored value,
                // and a true result calls the scope's a().
                if (animationSpec.invoke(zoomLevel.element) as Boolean) {
                    p0_0.a()
                }
                Unit
            }

            else -> {
                // Every kind without its own branch lands here: fn always runs first, the resource
                // is closed when the condition is missing or returns true, and zoomLevel's x
                // always gets the toolbar state afterwards.
                @Suppress("UNCHECKED_CAST")
                val fn = firstCapture as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val condition = secondCapture as (() -> Boolean)?
                val zoomLevel = thirdCapture as PromoParams
                val transform = fourthCapture as TextToolbarState
                val p0 = p1 as CloseableResource
                fn.invoke()
                if (condition?.invoke()
                        ?: true
                ) {
                    p0.close()
                }
                zoomLevel.x(transform)
                Unit
            }
        }
    }
}
