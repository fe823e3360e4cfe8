package unnamed

import android.graphics.drawable.Drawable
import com.google.android.gms.tasks.CancellationTokenSource
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.onexservice.exeptions.BadRequestException
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.coroutines.test.TestScopeImpl

/**
 * Behaviour is chosen by caseId. In each case, captured and the argument are cast to that case's
 * types, and a mismatch throws ClassCastException.
 */
class CallbackFunction3(
    private val captured: Any?,
    private val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * The source is not stored. This always builds case 11 around the given callback.
     */
    constructor(callback: CallbackFunction3, source: ContextMenuSource) : this(callback, 11)

    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0 -> {
                val s = captured as SelectionHandler
                s.handle(toPositionValue((p as PointerChange).position))
            }
            1 -> {
                val s = captured as Registrar
                // Resets to idle first, then replays the pending status only if it is a
                // StoredStatus.
                s.state.value = IdleStatus
                val c2 = s.pending
                val replay = c2 as? StoredStatus
                if (replay != null) {
                    s.state.value = replay
                }
                Unit
            }
            2 -> {
                val s = captured as Callback3
                val node = p as SimpleHubNode<*>
                node.owner == s
            }
            3 -> {
                val s = captured as ScrollListener
                synchronized(s.lock) {
                    // Throws if there is no current entry or key. A bucket is created once per
                    // entry and registered under its key before recording.
                    val entry = s.current!!
                    val key = entry.key!!
                    val version = entry.version
                    var bucket = entry.bucket
                    if (bucket == null) {
                        bucket = ValueBucket()
                        entry.bucket = bucket
                        entry.registry.put(key, bucket)
                    }
                    entry.record(p, version, key, bucket)
                }
                Unit
            }
            4 -> {
                val s = captured as ValueSource
                val vm = p as ViewState
                vm.applyValue(s.value)
                Unit
            }
            5 -> {
                val s = captured as NavigationStore
                val e = p as Throwable
                e.printStackTrace()
                s.navigator.resetTo(AuthBackStack)
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val s = captured as Function2<Any?, Any?, Any?>
                val mapper = ValueMappers.mapper
                val entry = p as ValueEntry
                s.invoke(entry.state.value, mapper.transform.invoke(entry.raw))
                Unit
            }
            7 -> {
                val s = captured as CancellationTokenSource
                TasksKt.b(s, p as Throwable)
            }
            8 -> {
                val s = captured as TestScopeImpl
                TestScopeImpl.b(s, p as Throwable)
            }
            9 -> {
                val s = captured as Drawable
                val draw = p as DrawArea
                val hubCanvas = draw.drawContext.canvas
                s.setBounds(
                    0,
                    0,
                    Float.fromBits((draw.size shr 32).toInt()).toInt(),
                    Float.fromBits((draw.size and 0xffffffffL).toInt()).toInt()
                )
                s.draw(toAndroidCanvas(hubCanvas))
                Unit
            }
            10 -> {
                val s = captured as ComposeContextHolder
                @Suppress("UNCHECKED_CAST")
                val block = p as Function1<ComposeContextHolder, Any?>
                block.invoke(s)
                Unit
            }
            11 -> {
                val s = captured as CallbackFunction3
                when (val node = p as TraversableNode) {
                    is MenuDataNode -> {
                        s.invoke(node.data)
                        true
                    }

                    else -> {
                        // Node types other than MenuDataNode are reported and yield null rather
                        // than true.
                        Logger2.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                        null
                    }
                }
            }
            12 -> {
                val s = captured as InputFieldNode
                val position = p as AnalyticsParams
                // Missing bounds fall back to Rect2.empty, but missing layout coordinates are an
                // error.
                val coordinates = (s.state.bounds.value as Rect2?) ?: Rect2.empty
                val layout = s.layoutHolder.coordinates()
                if (layout != null) {
                    ProtoComposeUtils.mapPosition(coordinates, layout, position)
                } else {
                    ErrorReporter.illegalArgument("Required value was null.")
                    ThrowHelper.unreachable()
                }
            }
            13 -> {
                val s = captured as MimeTypesProvider
                val event = p as DragEventWrapper
                val clipboardData = event.dragEvent.clipDescription
                @Suppress("UNCHECKED_CAST")
                (s.invoke() as Iterable<MediaType>).any { mediaType ->
                    mediaType == MediaType.ANY_TYPE || (clipboardData?.hasMimeType(mediaType.mimeType) == true)
                }
            }
            14 -> {
                val s = captured as ScrollConfig
                var desiredDelta = p as Float
                // Clamps the delta so the offset stays within 0 to maxOffset and returns the delta
                // actually applied. At offset 90 with max 100, a delta of 25 becomes 10 and -120
                // becomes -90.
                val scrollDimensions = s.offset
                val newOffset = scrollDimensions.get() + desiredDelta
                val dimensions = s.maxOffset
                if (newOffset > dimensions.get()) {
                    desiredDelta = dimensions.get() - scrollDimensions.get()
                } else if (newOffset < 0f) {
                    desiredDelta = -scrollDimensions.get()
                }
                scrollDimensions.set(scrollDimensions.get() + desiredDelta)
                desiredDelta
            }
            15 -> {
                val s = captured as LinkListener
                @Suppress("UNCHECKED_CAST")
                val transformResult = p as AnnotatedRange<LinkTarget>
                val constraints = transformResult.item
                // A listener is attached only to links that have none. Links with a listener, or
                // other items, are returned unchanged.
                if (constraints is UrlLink && constraints.listener == null) {
                    transformResult.copy(UrlLink(constraints.url, s))
                } else if (constraints is ClickableLink && constraints.listener == null) {
                    transformResult.copy(ClickableLink(constraints.tag, s))
                } else {
                    transformResult
                }
            }
            16 -> {
                val s = captured as OneTimePasswordViewModel
                val throwable = p as Throwable
                // A bad request shows the wrong-code text in state and saves it. Any other failure
                // sends a generic message effect. The error handler sees both kinds.
                if (throwable is BadRequestException) {
                    val deleteMessage = s.resourceProvider.getString(StringRes.wrong_code_title)
                    s.stateHolder.flow.update { (it as ProfileSpec).copy(errorText = deleteMessage) }
                    s.store.save(deleteMessage, "ONE_TIME_PASSWORD_ERROR")
                } else {
                    val unknownErrorMessage = s.resourceProvider.getString(StringRes.common_error_text)
                    s.sendEffect(MessageState(unknownErrorMessage))
                }
                s.errorHandler.handleError(throwable)
                Unit
            }
            else -> TypeReference.a(captured as TypeReference, p as KTypeProjection)
        }
    }
}
