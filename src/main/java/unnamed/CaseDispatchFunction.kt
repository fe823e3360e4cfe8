/*
 * Dispatches one of many unrelated callback bodies by caseIndex, using two values captured at
 * construction and one argument p passed on each call. Each branch casts firstCapture,
 * secondCapture and p to the types it expects, so a mismatched capture fails with
 * ClassCastException only when that branch runs. The bodies cover several jobs: showing dialog
 * messages and then acknowledging view-model events, filling lazy lists, routing channel
 * subscriptions, forwarding validated form values, rebuilding PIN-code and navigation state, and
 * reporting Google auth errors. Most branches return Unit. Cases 15, 16 and 24 return a
 * PinCodeState, a DisposeAction and a NavigationState, and any index without its own branch runs
 * the final dashboard-settings branch.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase
import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.onexservice.exeptions.ValidationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import androidx.compose.foundation.lazy.LazyListScope as ContentHolder
import androidx.lifecycle.SavedStateHandle as ParameterStore
import androidx.navigation3.runtime.NavKey
import unnamed.AuthRepository as CredentialsProvider
import unnamed.ContentState as ListContentState
import unnamed.Registrar as DialogHost
import unnamed.MessageColors as DefaultColors
import unnamed.PopResults as ResultSource
import unnamed.PromoContentState as ErrorState
import unnamed.PromoLoadingState as EmptyMarker
import unnamed.ScrollSubscription as Subscription

class CaseDispatchFunction(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {
    /**
     * The branch is chosen again on every call, but caseIndex never changes, so one instance
     * always runs the same body.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
            val dialogState = firstCapture as DialogHost
            val viewModel = secondCapture as MyPlatformsViewModel
            val state = p as PinCodeStateHolder
            // The dialog is shown first and the view model gets MessageShownEvent afterwards, on
            // every call, with no check on whether the message is empty.
            DialogHost.showMessage(dialogState, state.message, IconTokens.dialogIcon, DialogOptions(), null, 16)
            viewModel.onEvent(MessageShownEvent)
            return Unit
            }
            1 -> {
            val state = firstCapture as MediaTypeUiState
            val handler = secondCapture as Function1<*, *>
            val lazyListScope = p as ContentHolder
            // The list size is passed as the item count, and the key spec, the content-type
            // function and CellRenderer all wrap the same items list, so they read the same
            // element for each index.
            val items = state.mediaTypeList
            val keySpec = ModuleRegistrar(16)
            val itemCount = items.size
            val typeSpec = TypeArgumentProvider(21, keySpec, items)
            val itemIndexFn = ListContentType(items, 13)
            lazyListScope.addItemAt(
                itemCount,
                typeSpec,
                itemIndexFn,
                ComposableLambda(802480018, CellRenderer(items, handler, 13), true),
            )
            return Unit
            }
            2 -> {
            val state = firstCapture as MessengerRegistrationUiState
            val handler = secondCapture as Function1<*, *>
            val lazyListScope = p as ContentHolder
            // An empty messenger list adds the single emptyContent item instead of any rows.
            if (state.messengerList.isEmpty()) {
                lazyListScope.addItemWithDefaults(MessengerComposables.emptyContent)
            } else {
                val items = state.messengerList
                val keySpec = ModuleRegistrar(19)
                val itemCount = items.size
                val typeSpec = TypeArgumentProvider(22, keySpec, items)
                val itemIndexFn = ListContentType(items, 14)
                lazyListScope.addItemAt(
                    itemCount,
                    typeSpec,
                    itemIndexFn,
                    ComposableLambda(802480018, CellRenderer(items, handler, 14), true),
                )
            }
            return Unit
            }
            3 -> {
            val dialogState = firstCapture as DialogHost
            val viewModel = secondCapture as SettingsScreenViewModel
            // Only Navigate shows a text and None shows nothing; any other subtype throws
            // NoWhenBranchMatchedException before the view model is notified.
            when (val e = p as NavigationEvent) {
                is NavigationEventNavigate -> {
                    AnalyticsParams.showText(dialogState, e.text, IconTokens.dialogIcon, null, 16)
                }
                NavigationEventNone -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            // This runs after both handled subtypes, so the view model is sent SettingsEventNone
            // even when nothing was shown.
            viewModel.onEvent(SettingsEventNone)
            return Unit
            }
            4 -> {
            val consumerBuffer = firstCapture as ChannelList
            val channel = secondCapture as SendChannel<*>
            // Queues the argument together with the captured channel; nothing is sent here, the
            // pair only joins pendingItems.
            consumerBuffer.pendingItems.add(ChannelItem(channel, p))
            return Unit
            }
            5 -> {
            val changedKeys = firstCapture as Set<*>
            val consumerBuffer = secondCapture as ChannelList
            // Keys outside the captured changed set are ignored; for a matching key, every channel
            // subscribed under p is appended to notified.
            if (changedKeys.contains(p)) {
                val keyIndex = consumerBuffer.subscriptions
                val downstream = consumerBuffer.notified
                // The stored value is either a SubscriptionList or a single SendChannel; null
                // means there is no subscriber and nothing is added.
                val subscribers = keyIndex.valueFor(p)
                if (subscribers != null) {
                    if (subscribers is SubscriptionList) {
                        // Walks the occupied slots of the set's open-addressing table, eight per metadata word.
                        val elements = subscribers.elements
                        val metadata = subscribers.metadata
                        // The last metadata word is not walked; with fewer than two words
                        // lastIndex is negative and the loop is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // When this masked value equals the mask, every byte of the word
                                // has its top bit set, so no slot in it passes the occupancy check
                                // below and the whole word is skipped.
                                if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every word before the last one walked and 7
                                    // for that one: with lastIndex 2, at index 0 (0 - 2).inv() is
                                    // 1 and ushr 31 gives 0, so count is 8; at index 2, (2 -
                                    // 2).inv() is -1 and ushr 31 gives 1, so count is 7.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A low byte below 128 marks an occupied slot; shifting by
                                        // 8 on each step brings the next slot's byte down into
                                        // place.
                                        if ((slot and 0xffL) < 128L) {
                                            // Slot j of metadata word index maps to element
                                            // index*8 + j.
                                            downstream.add(elements[(index shl 3) + j] as SendChannel<*>)
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the final word has count 7, so this ends the walk after
                                    // it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    } else {
                        downstream.add(subscribers as SendChannel<*>)
                    }
                }
            }
            return Unit
            }
            // The library lambdas (6, 7, 8, 10, 18, 19, 23) stand in CaseDispatchFunctionLibrary.kt.
            6, 7, 8, 10, 18, 19, 23 -> throw IllegalArgumentException("a library lambda: $caseIndex")
            9 -> {
            val publish = firstCapture as (Any?, Any?) -> Any?
            val subscription = secondCapture as Subscription
            val result = p as ScrollMeasureResult
            // Forwards the measured position together with the subscription's current state, read
            // at the moment of the call.
            publish.invoke(result.position, subscription.state().current)
            return Unit
            }
            11 -> {
            val sections = firstCapture as List<*>
            val footerBuilder = secondCapture as LazyHolder
            val lazyListScope = p as ContentHolder
            val itemCount = sections.size
            val itemIndexFn = ListContentType(sections, 15)
            // Unlike the other list branches, the second argument here is null rather than a
            // TypeArgumentProvider.
            lazyListScope.addItemAt(
                itemCount,
                null,
                itemIndexFn,
                ComposableLambda(802480018, SectionRenderer(sections, footerBuilder, 0), true),
            )
            return Unit
            }
            12 -> {
            val list = firstCapture as PaddedList
            val handler = secondCapture as Function1<*, *>
            val lazyListScope = p as ContentHolder
            // Empty items add only PaddedListComposables.emptyContent; otherwise the rows follow
            // the same pattern as the media-type list.
            if (list.items.isEmpty()) {
                lazyListScope.addItemWithDefaults(PaddedListComposables.emptyContent)
            } else {
                val items = list.items
                val keySpec = ItemKeyFactory(29)
                val itemCount = items.size
                val typeSpec = TypeArgumentProvider(24, keySpec, items)
                val itemIndexFn = ListContentType(items, 16)
                lazyListScope.addItemAt(
                    itemCount,
                    typeSpec,
                    itemIndexFn,
                    ComposableLambda(802480018, CellRenderer(items, handler, 15), true),
                )
            }
            return Unit
            }
            13 -> {
            val contentList = firstCapture as ContentListUiState
            val onAction = secondCapture as Function1<*, *>
            val lazyListScope = p as ContentHolder
            val items = contentList.items
            val keySpec = ModuleDefinitions(4)
            val itemCount = items.size
            val typeSpec = TypeArgumentProvider(25, keySpec, items)
            val itemIndexFn = ListContentType(items, 17)
            lazyListScope.addItemAt(
                itemCount,
                typeSpec,
                itemIndexFn,
                ComposableLambda(802480018, CellRenderer(items, onAction, 16), true),
            )
            return Unit
            }
            14 -> {
            val list = firstCapture as ItemListUiState
            val handler = secondCapture as Function1<*, *>
            val lazyListScope = p as ContentHolder
            // Same split between empty and filled lists, with UiHelpers.emptyContent as the
            // placeholder.
            if (list.items.isEmpty()) {
                lazyListScope.addItemWithDefaults(UiHelpers.emptyContent)
            } else {
                val items = list.items
                val keySpec = ModuleDefinitions(6)
                val itemCount = items.size
                val typeSpec = TypeArgumentProvider(26, keySpec, items)
                val itemIndexFn = ListContentType(items, 18)
                lazyListScope.addItemAt(
                    itemCount,
                    typeSpec,
                    itemIndexFn,
                    ComposableLambda(802480018, CellRenderer(items, handler, 17), true),
                )
            }
            return Unit
            }
            15 -> {
            val route = firstCapture as PinCodeRoute
            val sessionProvider = secondCapture as CredentialsProvider
            val state = p as ParameterStore
            val pinCodeEvent = route.pinCodeEvent
            // Missing or null saved values become empty strings, so the code below never sees
            // null.
            val pinValueState = state.get("CURRENT_PIN_CODE_KEY") as String? ?: ""
            val currentPinState = state.get("PIN_CODE_VALUE") as String? ?: ""
            // Without a saved phase, the phase is REPEAT if pinValueState is non-empty and FIRST
            // if it is empty.
            val availablePhases = state.get("PIN_CODE_PHASE") as PinCodeEntryPhase? ?: run {
                if (pinValueState.length > 0) PinCodeEntryPhase.REPEAT else PinCodeEntryPhase.FIRST
            }
            // Every digit becomes a bullet and other characters stay, so "12a" is shown as "••a";
            // an empty value skips the regex.
            val maskedPinCode = if (currentPinState.length != 0) Regex("[0-9]").replace(currentPinState, "\u2022") else ""
            // getCredentials is called each time this state is built; the remaining fields start
            // as cleared flags and empty strings.
            return PinCodeState(
                availablePhases,
                null,
                false,
                false,
                pinValueState,
                false,
                currentPinState,
                maskedPinCode,
                "",
                "",
                false,
                pinCodeEvent,
                sessionProvider.getCredentials(),
            )
            }
            16 -> {
            val holder = firstCapture as ScopedHolder
            val scopedValue = secondCapture as ScopedValue
            // The value is attached before returning, and the returned DisposeAction captures the
            // same holder and value.
            holder.attach(scopedValue)
            return DisposeAction(6, holder, scopedValue)
            }
            17 -> {
            val state = firstCapture as ListContentState
            val footerBuilder = secondCapture as LazyHolder
            val lazyListScope = p as ContentHolder
            // Any ListContentState subtype other than these three throws
            // NoWhenBranchMatchedException.
            when (state) {
                is EmptyWithMessage -> {
                    val message = state.message
                    val key = MessageItemKey
                    // The key object is passed twice, once as the item key and once as its content
                    // type.
                    lazyListScope.addItem(
                        key,
                        key,
                        ComposableLambda(-25549217, MessageItemContent(message, 1), true),
                    )
                }
                EmptyMarker -> {
                    // EmptyMarker adds a fixed count of 8 items rendered by
                    // ListComposables.shimmerItem, independent of any data.
                    lazyListScope.addItemAt(8, ItemSpecFunction(0), ItemSpecFunction(1), ListComposables.shimmerItem)
                }
                is ErrorState -> {
                    val data = state.items
                    val existingSpec = ItemSpecFunction(2)
                    val nextSpec = ItemSpecFunction(3)
                    val itemCount = data.size
                    // Key and content type come from two TypeArgumentProvider wrappers over the
                    // same data, each wrapping its own ItemSpecFunction.
                    val typeSpec = TypeArgumentProvider(28, existingSpec, data)
                    val itemIndexFn = TypeArgumentProvider(29, nextSpec, data)
                    lazyListScope.addItemAt(
                        itemCount,
                        typeSpec,
                        itemIndexFn,
                        ComposableLambda(802480018, SectionRenderer(data, footerBuilder, 1), true),
                    )
                    // The footer is added after all data rows, so it follows them in the list;
                    // FooterHidden adds nothing.
                    when (state.footer) {
                        FooterHidden -> Unit
                        FooterWithAction -> {
                            // The action footer reads footerBuilder.value at build time and casts
                            // it to a function, so a value of any other type throws here.
                            val failureHandler = footerBuilder.value as Function1<*, *>
                            val key = ActionFooterKey
                            lazyListScope.addItem(
                                key,
                                key,
                                ComposableLambda(-53643200, ActionFooterContent(7, failureHandler), true),
                            )
                        }
                        FooterStatic -> {
                            val key = StaticFooterKey
                            lazyListScope.addItem(key, key, ListComposables.staticFooter)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return Unit
            }
            20 -> {
            val notify = firstCapture as (Any?) -> Any?
            val holder = secondCapture as FieldTypeHolder
            // Sends the holder's field type on every call; the argument p is not read.
            notify.invoke(FieldTypeEvent(holder.fieldType))
            return Unit
            }
            21 -> {
            val notify = firstCapture as (Any?) -> Any?
            val state = secondCapture as TextPickerTextFieldUiState
            val formState = p as FormState
            // Only FormStateValid triggers the event; any other form state is ignored.
            if (formState == FormStateValid) {
                notify.invoke(FieldTypeEvent(state.registrationFieldTypeEnum))
            }
            return Unit
            }
            22 -> {
            val notify = firstCapture as (Any?) -> Any?
            val state = secondCapture as FieldTypeState
            val formState = p as FormState
            // Forwards the field type only when the form reports ValidState.
            if (formState == ValidState) {
                notify.invoke(SetFieldTypeEvent(state.fieldType))
            }
            return Unit
            }
            24 -> {
            val store = firstCapture as Navigator
            val providedResult = secondCapture as NavigationResult?
            var initialState = p as NavigationState
            val transientBackStack = NavigationStates.pendingBackStack(initialState)
            val destination = initialState.destination
            // Nothing changes unless a pending back stack exists, and even then only a last entry
            // that differs from the stored current entry for this destination is popped.
            if (transientBackStack != null) {
                val storedResult = (store.resultStore as ResultStore).currentEntry(destination)
                val lastEntry = transientBackStack.lastOrNull() as NavKey?
                if (lastEntry != null && lastEntry != storedResult) {
                    val registry = initialState.registry
                    // When the popped entry is a NavKeyHolder, its class is dropped from the
                    // registry.
                    val resolvedRegistry = if (lastEntry is NavKeyHolder) registry.without(lastEntry::class) else registry
                    // For a pending stack [A, B] whose stored entry is A, the destination's stack
                    // becomes [A] and the result is providedResult or a popped result carrying B;
                    // if the stored entry is B, the state is returned unchanged.
                    initialState = NavigationState.copyOf(
                        initialState,
                        null,
                        null,
                        initialState.stacks.put(destination, transientBackStack.removedAt(transientBackStack.size - 1)),
                        resolvedRegistry,
                        providedResult ?: NavigationResult(ResultSource.popped, lastEntry),
                        false,
                        35,
                    )
                }
            }
            return initialState
            }
            25 -> {
            val boolState = firstCapture as SelectionHolder
            val toggleState = secondCapture as ToggleValue
            val value = p as ToggleValue
            val change = ValueChange(toggleState, value)
            // The new ValueChange pairs the captured toggle value with the incoming one and
            // replaces the holder's state in a single write.
            boolState.state.value = change
            return Unit
            }
            26 -> {
            val decayTracker = firstCapture as ScrollDispatcher
            val dragState = secondCapture as DraggableStateHolder
            val result = p as DragResult
            // Reverse drags flip the sign of the velocity before it is dispatched.
            val flingDirection = if (result.reverse) -1.0f else 1.0f
            val adjustedVelocity = result.velocity
            // The velocity is rebuilt through OffsetMath.copyWith, with a different last argument
            // for horizontal and vertical orientation.
            val velocity = if (dragState.orientation == Orientation.Horizontal) {
                OffsetMath.copyWith(adjustedVelocity, 0.0f, 1)
            } else {
                OffsetMath.copyWith(adjustedVelocity, 0.0f, 2)
            }
            decayTracker.dispatch(1, OffsetMath.times(velocity, flingDirection))
            return Unit
            }
            27 -> {
            val notify = firstCapture as (Any?) -> Any?
            val fieldType = secondCapture as String
            val formState = p as FormState
            // Only ValidState sends FieldValueEvent with the captured string; other form states
            // are dropped.
            if (formState == ValidState) {
                notify.invoke(FieldValueEvent(fieldType))
            }
            return Unit
            }
            28 -> {
            val viewModel = firstCapture as GoogleAuthViewModel
            val resources = secondCapture as ResourceManager
            val error = p as Throwable
            // Errors that are not a ServerException are logged with code 0 and an empty message,
            // as is a ServerException whose message is null.
            val errorCode = (error as? ServerException)?.statusCode ?: 0
            val errorMessage = (error as? ServerException)?.message ?: ""
            val tracker = viewModel.analytics.tracker
            val params = mapOf("error_code" to errorCode, "error_message" to errorMessage)
            tracker.logger.logEvent("acc_settings_google_auth_error", params)
            // Logging happens before this split, so every error reaches analytics whether or not
            // it is a ValidationException.
            if (error is ValidationException) {
                // Validation errors both update the UI state with the incorrect-input text and
                // send a request_error event; other errors only send common_error_text.
                viewModel.stateHolder.state.update { value ->
                    GoogleAuthUiState.copyOf(
                        value as GoogleAuthUiState,
                        null,
                        false,
                        true,
                        resources.getString(StringRes.incorrect_input_pls_check),
                        null,
                        103,
                    )
                }
                val text = resources.getString(StringRes.request_error)
                viewModel.sendEvent(ShowErrorEvent(text))
            } else {
                val text = resources.getString(StringRes.common_error_text)
                viewModel.sendEvent(ShowErrorEvent(text))
            }
            return Unit
            }
            else -> {
            val dialogState = firstCapture as DialogHost
            val viewModel = secondCapture as DashboardSettingsViewModel
            // Errors are shown with showMessage in accent colors and plain messages with showText;
            // any other subtype throws before the view model is notified.
            when (val event = p as SettingsResult) {
                is SettingsResultError -> {
                    DialogHost.showMessage(dialogState, event.message, DefaultColors.accent, DialogOptions(), null, 20)
                }
                is SettingsResultMessage -> {
                    AnalyticsParams.showText(dialogState, event.text, IconTokens.dialogIcon, null, 20)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // SettingsResultDone follows either display call.
            viewModel.onEvent(SettingsResultDone)
            return Unit
            }
        }
    }
}
