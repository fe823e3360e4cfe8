package unnamed

import android.app.RemoteAction
import android.content.ClipData
import android.view.textclassifier.TextClassification

import androidx.compose.ui.unit.LayoutDirection

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel

/**
 * Two-argument action whose behaviour is selected by [kind]; [payload] is the captured value.
 */
class MultiActionFunction2(@JvmField val payload: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(payload: Any?, ignored: Int, kind: Int) : this(payload, kind)

    /**
     * Each kind expects its own payload and argument types; a wrong pairing fails the cast with
     * ClassCastException. Composable branches ignore p2 and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                SetProfileInfo(
                    payload as QuickPasswordViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            1 -> {
                // p2 supplies the new value; the change is consumed before the value is recorded,
                // and ref keeps only the latest value.
                val ref = payload as Ref.LongRef
                val change = p1 as PointerChange
                val holder = p2 as LongValueHolder
                change.consume()
                ref.element = holder.value
                return Unit
            }

            2 -> {
                SettingsSetCoordinator.authenticatorScreen(
                    payload as AuthenticatorViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            3 -> {
                StepSettings(
                    payload as DashboardSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            4 -> {
                MarketingSettingsScreen(
                    payload as MarketingSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            5 -> {
                // p1 is unused. Only the service field of the data is replaced; every other field
                // comes from state.
                val service = payload as ServiceItem
                val state = p2 as ViewState
                return ViewState.copyOf(state, ReportsSettingsData.copyOf(state.data, null, null, null, null, null, null, service, 63), false, 2)
            }

            6 -> {
                SettingsResetScreen(
                    payload as SettingsResetViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            7 -> {
                NotificationsSettingsScreen(
                    payload as NotificationsSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            8 -> {
                PrepareViewAndSend(
                    payload as ReportsSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            9 -> {
                val holder = payload as ContentHolder
                // The composer may skip only when the low two bits of flags are exactly 2, e.g.
                // flags 2 gives shouldExecute(0, false), flags 3 gives shouldExecute(1, true).
                val flags = p2 as Int
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    holder.content.render(composer, 0)
                } else {
                    // Skipping must still close the group so the composer's group structure stays
                    // balanced.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val snapshotRef = payload as SingleSubscriptionSnapshotFlowManager
                @Suppress("UNCHECKED_CAST")
                val changedInstances = p1 as Set<Any?>
                // The channel is only picked under the lock; the send itself happens after the
                // lock is released.
                var send: SendChannel<Unit>? = null
                synchronized(snapshotRef.lock) {
                    val filter = snapshotRef.readSet
                    // Without a read set, only trackedState counts as a relevant change.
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
                                // Groups whose eight control bytes hold no element are skipped
                                // whole.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before lastIndex scans 8 slots; the group at
                                    // lastIndex scans 7, since (i - lastIndex).inv() ushr 31 is 0
                                    // for i < lastIndex and 1 when they are equal.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // element sits at i * 8 + j. One match is enough to
                                        // signal, so the search stops there.
                                        if ((slot and 0xffL) < 128L && changedInstances.contains(elements[(i shl 3) + j])) {
                                            send = snapshotRef.changes
                                            break@outer
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last group is short, so a short count ends the
                                    // walk.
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
                // trySend never suspends; if the channel cannot take the value, the signal is
                // dropped.
                send?.trySend(Unit)
                return Unit
            }
            
            11 -> {
                val observer = payload as ScrollListener
                val changed = p1 as Set<*>
                val pending: AtomicReference<Any?> = observer.pendingChanges
                outer@ while (true) {
                    val current = pending.get()
                    // Pending changes grow from null, to a single set, to a list of two sets, to a
                    // longer list with each new set appended.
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
                    // A failed swap is retried as is while the value is unchanged; if another
                    // writer replaced it, the update is rebuilt from the new value.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() !== current) {
                            continue@outer
                        }
                    }
                    // The flush is scheduled only when drainChanges reports true.
                    if (observer.drainChanges()) {
                        observer.executor.invoke(SwitchedFunction0(observer, 28))
                    }
                    return Unit
                }
            }

            12 -> {
                CollectionUtils.starterScreen(
                    payload as StarterViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            13 -> {
                MenuItemHolder.menuScreen(
                    payload as MenuViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            14 -> {
                // p1 is unused. The payload must be a FixedFilterTime or the cast throws.
                val state = p2 as ReportUiState
                val filter = state.filter
                val millis = ((payload as FilterTimeSource) as FixedFilterTime).millis
                // A fresh formatter per call avoids sharing SimpleDateFormat, which is not
                // thread-safe; the date is formatted in the device's default locale.
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val nextTill =
                    formatter.format(Date(millis)) as String
                return ReportUiState.copyOf(state, false, false, SubPartnersReportFilterState.copyOf(filter, null, null, nextTill, 3), null, false, null, null, null, 251)
            }

            15 -> {
                SettingsSetCoordinator.errorReportDialog(
                    payload as ErrorReportDialogViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            16 -> {
                BalanceScreen(
                    payload as BalanceViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            17 -> {
                YesFullScreen(
                    payload as SettingsTestSectionViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            18 -> {
                val textToolbar = payload as TextClassification
                val composer = p1 as UiComposerImpl
                // The group brackets the label read so start and end stay paired.
                composer.startGroup(950061013)
                val label: CharSequence? = textToolbar.label
                // A null label becomes the text "null", not null.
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
                // Pending edits are flushed before the clipboard is read and the field is changed.
                viewModel.prepare()

                viewModel.editState.flush()

                val data: ClipData = clipboard.clipData
                var hasText = false
                // Items without text, such as URIs, are skipped; if no item has text, the field is
                // left unchanged.
                for (i in 0 until data.itemCount) {
                    hasText = hasText || data.getItemAt(i).text != null
                }

                // Text items are joined with newlines, e.g. "a", a URI, then "b" give "a\nb".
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

                // The selection is cleared even when there is nothing to paste.
                TextFieldOps.clearSelection(viewModel)

                if (string != null) {
                    FieldStateEditor.replaceText(viewModel.fieldState, string, null, false, 14)
                }

                // Always reports the paste as handled.
                return true
            }

            21 -> {
                (payload as MutableState2).render(
                    p1 as UiComposer,
                    ChangedFlags.update(1)
                )
                return Unit
            }

            22 -> {
                OneTimePasswordPage(
                    payload as ReportsSettingsSection,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            23 -> {
                val alignment = payload as MeasureHelper
                val size = p1 as LongEquality
                // Only the low 32 bits of the packed size reach align, and the result is masked so
                // the offset's high 32 bits are zero.
                val x = alignment.align(0, (size.packedValue and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL
                return AnchorOffset(x)
            }

            else -> {
                val alignment = payload as OffsetAlignment
                val size = p1 as LongEquality
                val layoutDirection = p2 as LayoutDirection
                // This variant passes the full packed size and the layout direction.
                return AnchorOffset(alignment.align(0L, size.packedValue, layoutDirection))
            }
        }
    }
}
