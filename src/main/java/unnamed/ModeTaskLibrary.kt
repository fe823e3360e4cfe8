/*
 * Implements one no-argument function whose behaviour is chosen by mode, reading the three stored
 * values arg1, arg2 and arg3 as the types that mode expects. Each invoke call casts those values
 * and runs one branch: releasing a resource and adjusting a gate counter, translating a rectangle
 * into view, copying or cleaning certificate chains, resuming queued bring-into-view requests,
 * building pager or scroll objects, joining line lists, or handing off to a dispatcher factory. An
 * unlisted mode, or arguments of the wrong type for the mode, make invoke throw, so whoever
 * constructs an instance must pair each mode with matching arguments.
 */
package unnamed

import java.security.cert.X509Certificate
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory

/**
 * The library lambdas R8 gathered with the app's no-argument lambdas as ModeTask, moved out of it
 * as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class ModeTaskLibrary(val arg1: Any?, val mode: Int, val arg2: Any?, val arg3: Any?) :
    Function0<Any?> {

    /**
     * Builds a mode 4 instance, putting the list in arg1 and the context in arg2 so the casts in
     * that branch line up.
     */
    constructor(certificateContext: CertificateContext, list: List<*>, authType: String) :
        this(list, 4, certificateContext, authType)

    /**
     * The result is Unit, null or the built object depending on the branch, so callers receive it
     * only as Any?.
     */
    override fun invoke(): Any? {
        when (mode) {
            1 -> {
                val info = arg1 as Releasable
                val notifyWrapper = arg2 as InitGate
                val state = arg3 as Ref.IntRef
                // The resource is released first, and the counter is adjusted afterwards whatever
                // release did.
                info.release()
                val c = notifyWrapper.state
                val element = state.element
                var i: Int
                // decrements the state only while bits 27-30 still hold the captured value
                do {
                    // The loop rereads and retries until compareAndSet succeeds, so a concurrent
                    // change between get and set is not overwritten. With element 2 and i = (2 shl
                    // 27) + 5 = 268435461, bits 27-30 hold 2 and 268435460 is stored; if they held
                    // 3, i would be written back unchanged.
                    i = c.get()
                } while (!c.compareAndSet(
                        i,
                        if ((i ushr 27 and 0xf) == element) i - 1 else i
                    )
                )
                return Unit
            }

            3 -> {
                val node = arg1 as BringIntoViewNode
                val rect = BringIntoViewNode.localRect(
                    node,
                    arg2 as LayoutNodeWrapper,
                    arg3 as DispatchLambda2
                )
                // A null rectangle leaves nothing to bring into view, and null is returned.
                if (rect != null) {
                    val wrapper = node.requester
                    // A viewportSize of -1 counts as not yet placed, which this check reports with
                    // the message below.
                    if (PackedValues.isEqual(wrapper.viewportSize, -1L)) {
                        StateErrors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign bits of both packed 32-bit halves
                    return rect.translate(
                        wrapper.computeDestination(rect, wrapper.containerSize(), 0L) xor (Long.MIN_VALUE or 0x80000000L)
                    )
                }
                return null
            }

            4 -> {
                val list = arg1 as List<*>
                val certificateList = arg2 as CertificateContext
                val authType = arg3 as String

                val listener = certificateList.chainCleaner
                // Without a chain cleaner the list is used as given; with one, the list cleaned
                // for authType replaces it.
                val newList = listener?.clean(authType, list) ?: list

                // Each element is copied into a new X509Certificate list, presized with 10 as the
                // fallback size; an element of another type throws ClassCastException.
                return ArrayList<X509Certificate>(IterableUtils.collectionSizeOrDefault(newList, 10)).apply {
                    for (certificate in newList) {
                        add(certificate as X509Certificate)
                    }
                }
            }

            5 -> {
                val certificate = arg1 as CertificateContext
                val requirements = arg2 as CertificateChain
                val requestHolder = arg3 as RequestHolder
                // Unlike mode 4, this branch needs a chain cleaner and throws NullPointerException
                // when there is none; the peer chain is cleaned for the request URL's host.
                val cleaner = certificate.chainCleaner!!
                return cleaner.clean(requestHolder.url.host, requirements.peerCertificates())
            }

            6 -> {
                val node = arg1 as RequesterNode
                val bounds = arg2 as ScrollResult
                val spec = arg3 as ScrollSpec
                val requests = node.requestQueue
                // Queued requests are resumed from the tail while each one's bounds are null or
                // fully visible; the loop stops at the first one that isn't, or when the queue is
                // empty.
                while (true) {
                    val vector = requests.requests as ObjectVector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        CollectionErrors.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    // The last element's index, since requests are examined and removed from the
                    // end.
                    size--
                    val side = (vector.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    val visible = if (side == null) {
                        true
                    } else {
                        RequesterNode.isFullyVisible(node, side, 0L, 0L, 3)
                    }
                    if (!visible) {
                        break
                    }
                    val remaining = requests.requests as ObjectVector
                    (remaining.removeAt(remaining.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
                }

                // The pending focused child flag is cleared only once its bounds exist and are
                // fully visible; otherwise it stays set for a later call.
                if (node.pendingFocusedChild) {
                    val side = node.focusedChildBounds.invoke() as Bounds?
                    if (side != null && RequesterNode.isFullyVisible(node, side, 0L, 0L, 3)) {
                        node.pendingFocusedChild = false
                    }
                }
                // The scroll delta is written to bounds only after the queue has been drained as
                // far as it can be.
                bounds.value = RequesterNode.scrollDelta(node, spec, 0L)
                return Unit
            }

            9 -> {
                val type: ValueHolder<*> = arg1 as LazyValue<*>
                val pageFactory: ValueHolder<*> = arg2 as LazyValue<*>
                val delegate = arg3 as Function0<*>
                // Both lazy values are unwrapped on this call, and the page count from delegate is
                // truncated to an Int by toInt.
                return PagerItemProvider(
                    type.value as ComposableRenderer,
                    pageFactory.value as Function1<Int, Unit>,
                    (delegate() as Number).toInt()
                )
            }

            10 -> {
                val stateAuthOptions = arg1 as StateValue<*>
                val viewModel = arg2 as PagerViewModel
                val childListFactory = arg3 as ContentHolder
                val stateUiOptions = stateAuthOptions.value as ContentState
                val instance = viewModel.layout
                // The visible range is read from the layout at call time, so each call builds the
                // list over the current range.
                return ScrollEffect(
                    viewModel,
                    stateUiOptions,
                    childListFactory,
                    ComposableList(
                        instance.visibleRange.value as IntRange,
                        stateUiOptions
                    )
                )
            }

            12 -> {
                val destination = arg1 as LineAnchor?
                val lineBuilder = arg2 as LineLayout
                val itemsBuilder = arg3 as OpScope
                // Given an anchor, the layout is shifted by the anchor's offset minus baseOffset
                // before any lines are built.
                if (destination != null) {
                    lineBuilder.moveBy(lineBuilder.offsetOf(destination) - lineBuilder.baseOffset)
                }
                val prevLines = LineBuilder.buildLines(lineBuilder, null, lineBuilder.baseOffset, null) as List<*>
                val lastIndex = (prevLines.lastOrNull() as LineEntry?)?.index
                // lastIndex is null when there are no previous lines, and then the following
                // entries are joined unchanged.
                var nextLines: List<*> = itemsBuilder.linesAfter(lastIndex)
                if (lastIndex != null && nextLines.isNotEmpty()) {
                    val first = nextLines.first() as LineEntry
                    val rest = nextLines.drop(1)
                    // the first following entry takes the index of the last line
                    nextLines = SingletonLists.of(LineEntry(first.offset, null, lastIndex)) + rest
                }
                // The previous lines come first, then the following ones, together with the items'
                // measurement.
                return LayoutResult2(prevLines + nextLines, itemsBuilder.measure())
            }

            14 -> {
                // This mode only forwards its three values to the dispatcher factory's static
                // helper.
                return TestMainDispatcherFactory.a(
                    arg1 as MainDispatcherFactory,
                    arg2 as ArrayList<MainDispatcherFactory>,
                    arg3 as TestMainDispatcherFactory
                )
            }

            else -> throw IllegalArgumentException("ModeTask mode $mode")
        }
    }
}
