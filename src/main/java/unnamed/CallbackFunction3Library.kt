package unnamed

import android.graphics.drawable.Drawable
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.coroutines.test.TestScopeImpl

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as CallbackFunction3, moved
 * out of it as they stood (checked with javap against the class path's libraries): case 0 is
 * compose foundation 1.10.0's SelectionGesturesKt.mouseSelection$lambda$0
 * (MouseSelectionObserver.onExtendDrag at the change's position), 3 compose runtime's
 * SnapshotStateObserver.readObserver$lambda$0 (the read recorded in the current ObservedScopeMap
 * under its lock), 6 animation-core's SuspendAnimationKt.animate$lambda$1 (block(value,
 * convertFromVector(velocityVector)), its converter fixed), 9 foundation's
 * TextContextMenuHelperApi28.IconBox$lambda$3$0 (the drawable drawn at the scope's size), 10 and
 * 11 TextContextMenuModifierKt.collectTextContextMenuData$lambda$0$0 and
 * traverseTextContextMenuDataNodes$lambda$0 (ComposeUtils2's collectFiltered builds them; 11 came
 * with a constructor of its own), 12 TextFieldCoreModifierNode.textContextMenuToolbarHandlerNode$lambda$0
 * (the visible content bounds, or Rect.Zero, translated from the text layout's coordinates), 13
 * TextFieldDragAndDropNode_androidKt.textFieldDragAndDropNode$lambda$0 (a drag accepted when its
 * clip description has a hinted media type), 14 TextFieldScrollKt.textFieldScrollable$lambda$1$0$0
 * (a scroll delta clamped to 0..maximum), 7 kotlinx-coroutines-play-services'
 * TasksKt.asDeferredImpl$lambda$2, 8 kotlinx-coroutines-test's TestScopeImpl lambda and the last
 * kotlin's TypeReference.asString$lambda$0; case 4 has the shape of material3 1.4.0's
 * graphicsLayer blocks that set the alpha from a State (NavigationBarItem's, the text field
 * decoration's, the extended FAB's), which of them can't be told. The libraries construct them.
 */
fun invokeCallbackLibraryCase(captured: Any?, caseId: Int, p: Any?): Any? {
        return when (caseId) {
            0 -> {
                val s = captured as SelectionHandler
                s.handle(toPositionValue((p as PointerChange).position))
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
            else -> TypeReference.a(captured as TypeReference, p as KTypeProjection)
        }
}
