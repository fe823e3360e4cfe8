/*
 * Dispatches on kind to one of several two-argument callbacks, each of which casts payload to the
 * object it works on and reads its arguments from p1 and p2. The kinds cover pointer input,
 * snapshot change notification, text toolbar labels, clipboard paste and alignment offsets. A cast
 * that does not match the kind throws ClassCastException. An unlisted kind falls to the else
 * branch, which treats payload as an OffsetAlignment.
 */
package unnamed

import android.app.RemoteAction
import android.content.ClipData
import android.view.textclassifier.TextClassification

import androidx.compose.ui.unit.LayoutDirection

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas as MultiActionFunction2,
 * moved out of it as they stood (checked with javap against the class path's libraries; see its
 * line in excluded-sources.txt). The libraries construct them.
 */
class MultiActionFunction2Library(@JvmField val payload: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Most kinds return Unit, except: 18 and 19 return strings, 20 returns true, 23 and else
     * return an AnchorOffset, and kind 11 returns null on its failure path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val ref = payload as Ref.LongRef
                val change = p1 as PointerChange
                val holder = p2 as LongValueHolder
                // The change is consumed before its value is stored in the shared LongRef, so the
                // captured reference ends up holding the holder's value.
                change.consume()
                ref.element = holder.value
                return Unit
            }

            10 -> {
                val snapshotRef = payload as SingleSubscriptionSnapshotFlowManager
                @Suppress("UNCHECKED_CAST")
                val changedInstances = p1 as Set<Any?>
                var send: SendChannel<Unit>? = null
                // The lock only guards the read of the tracked state. The channel is captured in
                // send and the trySend at the end runs after the lock is released.
                synchronized(snapshotRef.lock) {
                    val filter = snapshotRef.readSet
                    // With no read set, only the single tracked state object is checked against
                    // the changed instances.
                    if (filter == null) {
                        if (changedInstances.contains(snapshotRef.trackedState)) {
                            send = snapshotRef.changes
                        }
                    } else {
                        // Walks the packed set's control bytes and checks every occupied slot
                        val elements = filter.elements
                        val metadata = filter.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            outer@ while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // This is 8 for every word before the last and 7 for the last
                                    // one. For example, with lastIndex 0 and i 0, the shifted
                                    // value is 1, so count is 7. The loop then stops after that
                                    // word because count is not 8.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A slot byte below 128 marks an occupied slot. Word i,
                                        // byte j maps to element 8i+j, so i 2 and j 3 checks
                                        // elements[19].
                                        if ((slot and 0xffL) < 128L && changedInstances.contains(elements[(i shl 3) + j])) {
                                            send = snapshotRef.changes
                                            break@outer
                                        }
                                        // The next byte of the word moves into the low position
                                        // for the following slot.
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
                send?.trySend(Unit)
                return Unit
            }
            
            11 -> {
                val observer = payload as ScrollListener
                val changed = p1 as Set<*>
                val pending: AtomicReference<Any?> = observer.pendingChanges
                outer@ while (true) {
                    val current = pending.get()
                    // Pending changes grow from null, to the first set, to a list of sets built by
                    // ListFactory, to that list with each later set appended. Any other stored
                    // type is reported and ends the call with null.
                    val updated: Collection<*> = when {
                        current == null -> changed
                        current is Set<*> -> ListFactory.of(current, changed)
                        current is List<*> -> (current as Collection<Any?>) + SingletonLists.of(changed)
                        else -> {
                            ComposeErrors.report("Unexpected notification")
                            Failures.unreachable()
                            return null
                        }
                    }
                    // The compare-and-set is retried while the reference still holds current. If
                    // another thread has replaced it, the outer loop rebuilds updated from the new
                    // value.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() !== current) {
                            continue@outer
                        }
                    }
                    // The executor only gets the follow-up task when drainChanges returns true.
                    if (observer.drainChanges()) {
                        observer.executor.invoke(SwitchedFunction0(observer, 28))
                    }
                    return Unit
                }
            }

            18 -> {
                val textToolbar = payload as TextClassification
                val composer = p1 as UiComposerImpl
                composer.startGroup(950061013)
                val label: CharSequence? = textToolbar.label
                // Because label is nullable, a null label becomes the text "null".
                val string = label.toString()
                composer.endGroup(false)
                return string
            }

            19 -> {
                val action = payload as RemoteAction
                val composer = p1 as UiComposerImpl
                composer.startGroup(-1376593684)
                val string = action.title.toString()
                composer.endGroup(false)
                return string
            }

            20 -> {
                val viewModel = payload as TextToolbarViewModel
                val clipboard = p1 as ClipboardSource
                // The view model is prepared and its edit state flushed before the clipboard is
                // read.
                viewModel.prepare()

                viewModel.editState.flush()

                val data: ClipData = clipboard.clipData
                var hasText = false
                for (i in 0 until data.itemCount) {
                    hasText = hasText || data.getItemAt(i).text != null
                }

                // Only items with text are joined, one per line. Items "a", null, "b" give "a\nb".
                // If no item has text, string is null and the field is left unchanged.
                val string = if (hasText) {
                    val stringBuilder = StringBuilder()
                    var isEmpty = true

                    for (i in 0 until data.itemCount) {
                        val text = data.getItemAt(i).text
                        if (text != null) {
                            if (!isEmpty) {
                                stringBuilder.append("\n")
                            }
                            stringBuilder.append(text as CharSequence)
                            isEmpty = false
                        }
                    }

                    stringBuilder.toString()
                } else {
                    null
                }

                // The selection is cleared even when there is nothing to paste. The call returns
                // true in both cases.
                TextFieldOps.clearSelection(viewModel)

                if (string != null) {
                    FieldStateEditor.replaceText(viewModel.fieldState, string, null, false, 14)
                }

                return true
            }

            23 -> {
                val alignment = payload as MeasureHelper
                val size = p1 as LongEquality
                // Only the low 32 bits of the packed size are passed to the alignment, and the
                // result is masked back to 32 bits. So a low half of 100 aligns within 0 to 100.
                val x = alignment.align(0, (size.packedValue and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL
                return AnchorOffset(x)
            }

            else -> {
                val alignment = payload as OffsetAlignment
                val size = p1 as LongEquality
                val layoutDirection = p2 as LayoutDirection
                // The full packed size and the layout direction go to the alignment, so the offset
                // can differ between left-to-right and right-to-left layouts.
                return AnchorOffset(alignment.align(0L, size.packedValue, layoutDirection))
            }
        }
    }
}
