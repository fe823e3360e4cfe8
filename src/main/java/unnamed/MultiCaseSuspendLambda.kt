/*
 * Runs one of many unrelated suspending bodies inside a single lambda class, chosen by caseIndex,
 * and each body is a resumable state machine. A call to invoke makes a fresh copy through create.
 * create copies the captured slots, stores the invoke argument in the slot that case reads, and
 * starts the copy's invokeSuspend with a successful Unit. At label 0 a body does its direct work,
 * saves what it still needs into captured1 or captured2, raises label and starts the next
 * suspending call with this object as its continuation. When that call resumes, invokeSuspend runs
 * again with the call's result and continues from the saved label. The bodies forward gesture
 * events to callbacks, run a block with a completion hook, fill view-model state flows from two
 * sequential loads, flag marked items, animate a sheet, and turn file-change and
 * boolean-preference notifications into channel sends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.navigation3.ui.a_2
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardHider
import unnamed.SheetExpandState as BottomSheetState
import unnamed.phoneCodeSearchState as PhoneCodeState
import unnamed.notSelectedLanguage as LanguageItem

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs and
 * [label] holds the resume point of its state machine.
 */
class MultiCaseSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the running body: 0 starts it, and 1 and 2 are set just before a suspending
     * call so a resumption knows which step it completes; any other value reaches the error
     * branch.
     */
    var label = 0
    /**
     * Fixed at construction, it picks the body in invokeSuspend and also the constructor and slot
     * layout that create uses for the copy.
     */
    val caseIndex: Int
    /**
     * Per-case slot that usually receives the invoke argument and is reused to keep a local alive
     * across a suspension; bodies set it to null once it is no longer needed, so the suspended
     * object stops holding the value.
     */
    var captured1: Any? = null
    /**
     * Second per-case slot; several bodies also overwrite it with an intermediate result, such as
     * the first loaded list, before the second suspension.
     */
    var captured2: Any? = null
    /**
     * Read-only slot set by every constructor; in most bodies it holds the owning object, for
     * example a view model, node, use case, file or key.
     */
    val captured3: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each step calls result.getOrThrow before its own work, so a failed resumption is
        // rethrown from the step that was waiting for it.
        when (caseIndex) {
            // These indices have no body here and fail at once with IllegalStateException, even
            // though create still builds copies for them.
            0, 1, 4, 5, 6, 11, 12, 13, 14, 15, 16, 17, 18, 20, 24, 26 -> throw IllegalStateException("a library case: MultiCaseSuspendLambdaLibrary")
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = captured1 as GestureEvent
                        val callback = captured2 as SuspendBiCallback
                        // The handler scope is read from the node in captured3 when the body
                        // starts, not when the lambda was built.
                        val scope = (captured3 as GestureHandlerNode).handlerScope
                        // The event is dropped from the slot before suspending, so the waiting
                        // lambda does not keep it reachable.
                        captured1 = null
                        label = 1
                        // If the callback completes without suspending, execution falls through
                        // and returns Unit in the same call; otherwise the marker is returned and
                        // the later resumption enters with label 1.
                        if (runSuspending { callback.invoke(scope, event) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        // Reached for any label other than 0 or 1; the null return matters only if
                        // that helper returns instead of throwing.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The invoke argument is a pair; for Pair(event, 5) the callback receives
                        // the scope, the event and 5.
                        val pair = captured1 as Pair<*, *>
                        val event = pair.component1() as GestureEvent
                        val value = pair.component2()
                        val callback = captured2 as SuspendTriCallback
                        val scope = (captured3 as GestureHandlerNode).handlerScope
                        captured1 = null
                        label = 1
                        if (runSuspending { callback.invoke(scope, event, value) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                // The completion hook is read before the label switch so every exit path below can
                // reach it; a null hook is skipped.
                val onFinished = captured3 as (() -> Any?)?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = captured1 as CoroutineScope
                        // The try wraps the start of the block, so a synchronous throw still runs
                        // the hook before rethrowing.
                        try {
                            val block = captured2 as suspend (CoroutineScope) -> Any?
                            captured1 = null
                            label = 1
                            if (runSuspending { block(scope) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            onFinished?.invoke()
                            throw e
                        }
                    }
                    // After a suspension the block's outcome arrives here. A failure runs the hook
                    // and rethrows, while success falls through to the hook below, so the hook
                    // runs once on each finished path.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onFinished?.invoke()
                        throw e
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                onFinished?.invoke()
                return Unit
            }
            8 -> {
                // The body reads two sources in order, the stored items first and the reference
                // data second; label 2 means the second load is the one resuming.
                val viewModel = captured3 as CountrySelectionViewModel
                val searchText: String
                val storedItems: List<*>
                val referenceResult: Any?
                if (label == 2) {
                    // Restores both locals from the slots where they were saved before the second
                    // suspension.
                    storedItems = captured2 as List<*>
                    searchText = captured1 as String
                    referenceResult = result.getOrThrow()
                } else {
                    val firstResult: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        // A missing saved search text becomes the empty string, so the state is
                        // built with no filter text.
                        searchText = viewModel.store.get("SEARCH_TEXT") as String? ?: ""
                        val itemsSource = viewModel.itemsSource
                        // Saved before the first suspension because locals do not survive
                        // returning the suspension marker.
                        captured1 = searchText
                        label = 1
                        firstResult = runSuspending { itemsSource.load() }
                        if (firstResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        searchText = captured1 as String
                        firstResult = result.getOrThrow()
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The cast throws ClassCastException if the first load yields anything but a
                    // list.
                    storedItems = firstResult as List<*>
                    val referenceSource = viewModel.referenceSource
                    // Both values go into the slots before the second load so the label 2 path can
                    // rebuild them.
                    captured1 = searchText
                    captured2 = storedItems
                    label = 2
                    referenceResult = runSuspending { referenceSource.load() }
                    if (referenceResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val countries = (referenceResult as ReferenceData).countries
                // Replaces the previous value with a state built from the selected country id read
                // from settings now, the search text, the reference countries and the stored
                // items.
                viewModel.state.flow.update {
                    CountrySelectionState(viewModel.settings.getSelectedCountryId(), searchText, countries, storedItems)
                }
                return Unit
            }
            9 -> {
                val viewModel = captured3 as CountrySheetViewModel
                // The route is read on every entry, resumptions included, and is needed both for
                // the selected id and for removal at the end.
                val route: CountryBottomSheetRoute = viewModel.route
                val searchText: String
                val storedItems: List<*>
                val loadResult: Any?
                if (label == 2) {
                    storedItems = captured2 as List<*>
                    searchText = captured1 as String
                    loadResult = result.getOrThrow()
                } else {
                    val firstResult: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        searchText = viewModel.store.get("SEARCH_TEXT") as String? ?: ""
                        val itemsSource = viewModel.itemsSource
                        captured1 = searchText
                        label = 1
                        firstResult = runSuspending { itemsSource.load() }
                        if (firstResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        searchText = captured1 as String
                        firstResult = result.getOrThrow()
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    storedItems = firstResult as List<*>
                    captured1 = searchText
                    captured2 = storedItems
                    label = 2
                    // Here the country list comes from the view model's own loadCountries helper
                    // rather than from reference data.
                    loadResult = runSuspending { CountrySheetViewModel.loadCountries(viewModel) }
                    if (loadResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val countries = loadResult as List<*>
                viewModel.state.flow.update {
                    CountrySheetState(route.selectedCountryId, searchText, countries, storedItems)
                }
                // The route class is removed from the navigator only after the state update, so
                // removal is not reached if either load throws.
                viewModel.navigator.removeRoute(route::class)
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = captured1 as CoroutineContext
                        // The block is built from the second and third slots together with index
                        // 24, and it runs in the given context.
                        val block = MultiCaseSuspendBlock(captured2, captured3, null, 24)
                        label = 1
                        // The value of withContext becomes this body's result, or the suspension
                        // marker is returned; label 1 then returns the resumed value unchanged.
                        return runSuspending { withContext(context, block) }
                    }
                    1 -> return result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            19 -> {
                // Loads all entries and the marked entries for one key, then returns the full list
                // with a marked flag per entry instead of Unit.
                val useCase = captured3 as MarkedItemsUseCase
                val allItems: List<*>
                val markedResult: Any?
                if (label == 2) {
                    allItems = captured2 as List<*>
                    markedResult = result.getOrThrow()
                } else {
                    val key: String
                    val firstResult: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        // The key is taken once and reused for both repository calls, so both
                        // lists refer to the same key.
                        key = useCase.keyProvider.currentKey()
                        val repository = useCase.repository
                        captured1 = key
                        label = 1
                        firstResult = runSuspending { repository.getAll(key) }
                        if (firstResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        key = captured1 as String
                        firstResult = result.getOrThrow()
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    allItems = firstResult as List<*>
                    val repository = useCase.repository
                    // The key is cleared from the slot because the label 2 path does not need it;
                    // only the full list is kept.
                    captured1 = null
                    captured2 = allItems
                    label = 2
                    markedResult = runSuspending { repository.getMarked(key) }
                    if (markedResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Marked ids go into a set, so each lookup is a hash check and duplicates
                // collapse. For all ids 1, 2, 3 and marked ids 2 and 2, the flags come out false,
                // true, false.
                val markedIds = (markedResult as List<ItemEntry>).map { it.id }.toSet()
                // Order and length follow the full list; entries that appear only in the marked
                // list are not added.
                return (allItems as List<ItemEntry>).map { ItemEntry.withMarked(it, markedIds.contains(it.id)) }
            }
            21 -> {
                val viewModel = captured3 as LanguageSelectionViewModel
                val searchText: String
                val storedItems: List<*>
                val loadResult: Any?
                if (label == 2) {
                    storedItems = captured2 as List<*>
                    searchText = captured1 as String
                    loadResult = result.getOrThrow()
                } else {
                    var firstResult: Any? = null
                    if (label == 0) {
                        result.getOrThrow()
                        searchText = viewModel.store.get("SEARCH_TEXT") as String? ?: ""
                        val useCase = viewModel.languagesUseCase
                        captured1 = searchText
                        // Label is set to 1 before the cache check, so if the cache answers
                        // directly the body still moves on to the second load without suspending.
                        label = 1
                        val repository = useCase.repository
                        // firstResult stays null unless the cache holds items, and that null is
                        // what selects the fetch below.
                        val cached = repository.cache.items
                        // Cached languages are used when present; otherwise they are fetched.
                        if (!cached.isEmpty()) {
                            firstResult = cached
                        }
                        if (firstResult == null) {
                            firstResult = runSuspending { repository.fetchLanguages() }
                        }
                        if (firstResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        searchText = captured1 as String
                        firstResult = result.getOrThrow()
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    storedItems = firstResult as List<*>
                    captured1 = searchText
                    captured2 = storedItems
                    label = 2
                    // The list shown in the state comes from loadLanguages, and the first list is
                    // stored alongside it.
                    loadResult = runSuspending { LanguageSelectionViewModel.loadLanguages(viewModel) }
                    if (loadResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val languages = loadResult as List<*>
                viewModel.state.flow.update {
                    // The selected language id is read from settings at the time of the update.
                    LanguageSelectionState(viewModel.settings.getSelectedLanguageId(), searchText, languages, storedItems)
                }
                return Unit
            }
            22 -> {
                val viewModel = captured3 as LanguageSheetViewModel
                val route: LanguageBottomSheetRoute = viewModel.route
                val searchText: String
                val storedItems: List<*>
                val referenceResult: Any?
                if (label == 2) {
                    storedItems = captured2 as List<*>
                    searchText = captured1 as String
                    referenceResult = result.getOrThrow()
                } else {
                    // Same two-step flow as the language selection body, except that the second
                    // list comes from the reference data and the route supplies the selected id.
                    var firstResult: Any? = null
                    if (label == 0) {
                        result.getOrThrow()
                        searchText = viewModel.store.get("SEARCH_TEXT") as String? ?: ""
                        val useCase = viewModel.languagesUseCase
                        captured1 = searchText
                        label = 1
                        val repository = useCase.repository
                        val cached = repository.cache.items
                        // Cached languages are used when present; otherwise they are fetched.
                        if (!cached.isEmpty()) {
                            firstResult = cached
                        }
                        if (firstResult == null) {
                            firstResult = runSuspending { repository.fetchLanguages() }
                        }
                        if (firstResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        searchText = captured1 as String
                        firstResult = result.getOrThrow()
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    storedItems = firstResult as List<*>
                    val referenceSource = viewModel.referenceSource
                    captured1 = searchText
                    captured2 = storedItems
                    label = 2
                    referenceResult = runSuspending { referenceSource.load() }
                    if (referenceResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val languages = (referenceResult as ReferenceData).languages
                // Optionally prepend an empty "not selected" entry.
                val items = if (route.withNotSelected) {
                    // The placeholder carries id -1 and empty strings. For languages [en, de] the
                    // list becomes [placeholder, en, de]; otherwise it stays as loaded.
                    listOf(LanguageItem(-1, "", "", "", "", "", -1)) + languages
                } else {
                    languages
                }
                viewModel.state.flow.update {
                    LanguageSheetState(route.selectedLanguageId, searchText, items, storedItems)
                }
                // The sheet route is removed only after its state has been published.
                viewModel.navigator.removeRoute(route::class)
                return Unit
            }
            23 -> {
                // The controller's animating flag is cleared on every finished path, success or
                // failure, but not while the animation is suspended.
                val controller = captured1 as SheetAnimationController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val animatable = controller.animatable
                            val spec = captured2 as SheetAnimationSpec
                            // The animation callback is built from the third slot and the
                            // controller, with index 1.
                            val callback = MultiCaseAnimationCallback(captured3, controller, 1)
                            label = 1
                            // Animates toward 0.0f with the stored spec; a synchronous finish
                            // falls through to the completion steps below.
                            if (runSuspending { animatable.animateTo(0.0f, spec, block = callback) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            controller.setAnimating(false)
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        controller.setAnimating(false)
                        throw e
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Setting the reached flag has its own try, so a failure there still resets
                    // the animating flag before rethrowing.
                    controller.hasReachedTarget.value = true
                } catch (e: Throwable) {
                    controller.setAnimating(false)
                    throw e
                }
                controller.setAnimating(false)
                return Unit
            }
            // These three bodies live in helper methods that share the same label and slots.
            25 -> return observeFileChanges(result)
            27 -> return animateSheetToExpanded(result)
            28 -> return loadSearchResults(result)
            else -> {
                // Default branch, used by case 29 and by any index not listed above.
                val key = captured3 as String
                val preferenceStore = captured2 as PreferenceStore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The invoke argument is the producer scope whose channel receives the
                        // preference values.
                        val producer = captured1 as ProducerScope<Boolean>
                        // The listener is registered before the initial read, so a change right
                        // after the read is still reported.
                        val listener = BooleanPreferenceListener(key, producer, preferenceStore)
                        preferenceStore.preferences().registerOnSharedPreferenceChangeListener(listener)
                        // The current value is sent once at start and defaults to false when the
                        // key is absent; trySend does not suspend.
                        producer.trySend(preferenceStore.preferences().getBoolean(key, false))
                        // The unregister action is handed to awaitClose, which runs it when the
                        // channel closes or the coroutine is cancelled.
                        val unregister = MultiCaseUnregister(4, preferenceStore, listener)
                        captured1 = null
                        label = 1
                        // awaitClose keeps this body suspended for the life of the channel; label
                        // 1 resumes only once the channel has ended.
                        if (runSuspending { producer.awaitClose(unregister) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds a fresh copy bound to completion. Cases that read the invoke argument store value in
     * captured1, cases 11 and 25 store it in captured2, and the rest ignore it. Copies built with
     * one or two values start with the earlier slots null. The default branch maps every unlisted
     * index to case 29, so an index of 40 yields a case 29 copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex) {
            0 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 0)
            1 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 1)
            2 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 2).also { it.captured1 = value }
            3 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 3).also { it.captured1 = value }
            4 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 4).also { it.captured1 = value }
            5 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 5)
            6 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 6)
            7 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 7).also { it.captured1 = value }
            8 -> MultiCaseSuspendLambda(captured3, continuation, 8)
            9 -> MultiCaseSuspendLambda(captured3, continuation, 9)
            10 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 10)
            11 -> MultiCaseSuspendLambda(captured3, continuation, 11).also { it.captured2 = value }
            12 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 12).also { it.captured1 = value }
            13 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 13)
            14 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 14).also { it.captured1 = value }
            15 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 15)
            16 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 16).also { it.captured1 = value }
            17 -> MultiCaseSuspendLambda(captured2, captured3, continuation, 17).also { it.captured1 = value }
            18 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 18)
            19 -> MultiCaseSuspendLambda(captured3, continuation, 19)
            20 -> MultiCaseSuspendLambda(captured3, continuation, 20)
            21 -> MultiCaseSuspendLambda(captured3, continuation, 21)
            22 -> MultiCaseSuspendLambda(captured3, continuation, 22)
            23 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 23)
            24 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 24)
            25 -> MultiCaseSuspendLambda(captured3, continuation, 25).also { it.captured2 = value }
            26 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 26)
            27 -> MultiCaseSuspendLambda(captured1, captured2, captured3, continuation, 27)
            28 -> MultiCaseSuspendLambda(captured3, continuation, 28)
            else -> MultiCaseSuspendLambda(captured2, captured3, continuation, 29).also { it.captured1 = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * p2 is the caller's continuation. Each call runs a new copy from create, so label and saved
     * locals belong to that call alone, and the return is either the body's value or the
     * suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Arity 2 counts the one argument plus the continuation, matching the two-parameter invoke.
     */
    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured1 = a
        this.captured2 = b
        this.captured3 = c
    }

    /**
     * Leaves captured1 null; create fills it with the invoke argument where the case needs it.
     */
    constructor(a: Any?, b: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured2 = a
        this.captured3 = b
    }

    /**
     * Only captured3 is set; bodies built this way save their intermediate values into the other
     * two slots themselves.
     */
    constructor(a: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured3 = a
    }

    // Starts a suspending call with this lambda as its completion; returns COROUTINE_SUSPENDED or the value.
    private fun runSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Registers a listener for a file with a shared watcher of its parent directory and emits one
     * Unit at once. It then waits until the channel closes and runs a close action built from the
     * registration token.
     */
    private fun observeFileChanges(result: Result<Any?>): Any? {
        val producerScope: ProducerScope<Unit>
        val watcherToken: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                producerScope = captured2 as ProducerScope<Unit>
                val file = captured3 as File
                val listener = MultiCaseCallback(9, file, producerScope)
                // The canonical path is the watcher key, so different spellings of one directory
                // share a watcher; parentFile is dereferenced directly, so a File with no parent
                // throws NullPointerException here.
                val parentDir = file.parentFile.canonicalFile.path
                // One watcher per directory; it starts watching when its first listener is added.
                synchronized(DirectoryWatcher.lock) {
                    // getOrPut, the add and the size check run under one lock, so two
                    // registrations for the same directory cannot both create a watcher or both
                    // start it.
                    val watcher = DirectoryWatcher.watchers.getOrPut(parentDir) { DirectoryWatcher(parentDir) }
                    watcher.listeners.add(listener)
                    // Only the first listener starts watching; later ones join the running
                    // watcher.
                    if (watcher.listeners.size == 1) {
                        watcher.startWatching()
                    }
                }
                // The token holds the same directory key and listener that were just registered.
                watcherToken = MultiCaseDisposer(1, parentDir, listener)
                // Both values are saved before send may suspend, because the label 1 path reads
                // them back.
                captured2 = producerScope
                captured1 = watcherToken
                label = 1
                // The initial Unit lets a collector react once before any change arrives; send may
                // suspend on a full channel.
                if (runSuspending { producerScope.send(element = Unit) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                watcherToken = captured1
                producerScope = captured2 as ProducerScope<Unit>
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The slots are cleared before the final wait, so the suspended lambda holds neither the
        // scope nor the token.
        val onClosed = MultiCaseThunk(watcherToken, 11)
        captured2 = null
        captured1 = null
        label = 2
        if (runSuspending { producerScope.awaitClose(onClosed) } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Hides the keyboard while the sheet is not yet visible. When no press or drag is in progress,
     * it opens a hidden sheet either fully or partially.
     */
    private fun animateSheetToExpanded(result: Result<Any?>): Any? {
        val sheetState = captured1 as BottomSheetState
        when (label) {
            0 -> {
                result.getOrThrow()
                // Visibility is read once, so the keyboard step and the choice below use the same
                // value.
                val isVisible = sheetState.isVisible
                if (!isVisible) {
                    (captured2 as KeyboardHider?)?.hide()
                }
                val gestureState = captured3 as SheetGestureState
                // While the sheet is pressed or dragged the body does nothing more.
                if (!gestureState.isPressed && !gestureState.isDragged) {
                    // A hidden sheet that skips the partial state targets Expanded; any other
                    // hidden sheet goes to partial expansion, and a visible sheet is left as it
                    // is.
                    if (!isVisible && sheetState.skipPartiallyExpanded) {
                        label = 1
                        val confirmValueChange = sheetState.confirmValueChange
                        val value = SheetValue.Expanded
                        // The change is animated only if confirmValueChange accepts Expanded; a
                        // false answer gives Unit, and the body returns without suspending.
                        val outcome = if (confirmValueChange.invoke(value) as Boolean) {
                            runSuspending { BottomSheetState.animateTo(sheetState, value, sheetState.animationSpec) }
                        } else {
                            Unit
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (!isVisible) {
                        label = 2
                        if (runSuspending { sheetState.partialExpand() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            // Both resume points only surface failures and end, since no work follows either
            // animation.
            1, 2 -> result.getOrThrow()
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Loads the full phone-code list, then the list from loadPhoneCodes, and publishes both into
     * the view model's state with the saved search text and the route's selected id.
     */
    private fun loadSearchResults(result: Result<Any?>): Any? {
        val vm = captured3 as PhoneCodeRegistrationViewModel
        val searchTerm: String
        val fullList: List<*>
        val filteredResult: Any?
        if (label == 2) {
            fullList = captured2 as List<*>
            searchTerm = captured1 as String
            filteredResult = result.getOrThrow()
        } else {
            val firstResult: Any?
            if (label == 0) {
                result.getOrThrow()
                // An absent search text becomes the empty string.
                searchTerm = vm.store.get("SEARCH_TEXT") as String? ?: ""
                val phoneCodesSource = vm.phoneCodesSource
                // Saved before the first suspension because the label 1 path reads it back.
                captured1 = searchTerm
                label = 1
                firstResult = runSuspending { phoneCodesSource.load() }
                if (firstResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (label == 1) {
                searchTerm = captured1 as String
                firstResult = result.getOrThrow()
            } else {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            fullList = firstResult as List<*>
            // Both values are saved before the second load so the label 2 path can rebuild them.
            captured1 = searchTerm
            captured2 = fullList
            label = 2
            filteredResult = runSuspending { PhoneCodeRegistrationViewModel.loadPhoneCodes(vm) }
            if (filteredResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val filteredList = filteredResult as List<*>

        // The update replaces the state with one built from the values gathered across both
        // suspensions.
        vm.stateHolder.flow.update {
            PhoneCodeState(
                selectedId = vm.route.getSelectedPhoneCodeId(),
                query = searchTerm,
                filtered = filteredList,
                all = fullList,
            )
        }
        return Unit
    }
}
