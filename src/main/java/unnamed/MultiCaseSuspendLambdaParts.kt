package unnamed

import android.content.SharedPreferences
import android.os.FileObserver
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ProducerScope

/*
 * The gaps of MultiCaseSuspendLambda's app cases (its library cases are in the left-out
 * MultiCaseSuspendLambdaLibrary.kt). Only the members its cases call.
 */

// ---- Cases 2 and 3: a gesture callback run in its node's scope.

/** (a guess: a node that runs its gesture callbacks in a scope of its own; no file builds cases 2 and 3) */
interface GestureHandlerNode {
    val handlerScope: CoroutineScope
}

typealias SuspendBiCallback = suspend (CoroutineScope, GestureEvent) -> Unit

typealias SuspendTriCallback = suspend (CoroutineScope, GestureEvent, Any?) -> Unit

// ---- Case 10: withContext around block kind 24.

/** (a guess: kind 24 runs the suspend function block with its argument; no file builds case 10) */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MultiCaseSuspendBlock(block: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { (block as suspend (Any?) -> Any?)(argument) }

// ---- Cases 8, 9, 21 and 22: the country and language sheets' loads.
// (a guess, each: the built pickers (CountryRegistrationViewModel, DetailsViewModel,
// LanguageRegistrationViewModel, LanguageBottomSheetViewModel) load in their own init and keep
// their sources private, and their `state` is the state's value, so these cases' view models are
// written as what the cases read; no file builds cases 8, 9 and 21, and the built
// LanguageBottomSheetViewModel runs its own load (languageLoad) for case 22.)

/** The list loaded first: the flags. */
typealias ReferenceData = RegistrationConfig

/** The choice kept before the sheet opened. */
interface SelectionSettings {
    fun getSelectedCountryId(): Long
    fun getSelectedLanguageId(): Long
}

interface CountrySelectionViewModel {
    val store: SavedStateHandle
    val itemsSource: PhonesCodesSource
    val referenceSource: CountriesSource
    val state: UiStateHolder<CountrySelectionState>
    val settings: SelectionSettings
}

/** The country choice: the chosen id, the search text, the countries and their flags. */
data class CountrySelectionState(val selectedId: Long, val query: String, val countries: List<*>, val flags: List<*>)

interface CountrySheetViewModel {
    val route: CountryBottomSheetRoute
    val store: SavedStateHandle
    val itemsSource: PhonesCodesSource
    val state: UiStateHolder<CountrySheetState>
    val navigator: Navigator

    suspend fun loadCountries(): List<*>

    companion object {
        suspend fun loadCountries(viewModel: CountrySheetViewModel): List<*> = viewModel.loadCountries()
    }
}

/** The country sheet: the route's choice, the search text, the countries and their flags. */
data class CountrySheetState(val selectedId: Long, val query: String, val countries: List<*>, val flags: List<*>)

/** The languages, kept once fetched. */
interface LanguagesRepository {
    val cache: LanguagesCache
    suspend fun fetchLanguages(): List<*>
}

interface LanguagesCache {
    val items: List<*>
}

class LanguagesUseCase(val repository: LanguagesRepository)

interface LanguageSelectionViewModel {
    val store: SavedStateHandle
    val languagesUseCase: LanguagesUseCase
    val state: UiStateHolder<LanguageSelectionState>
    val settings: SelectionSettings

    suspend fun loadLanguages(): List<*>

    companion object {
        suspend fun loadLanguages(viewModel: LanguageSelectionViewModel): List<*> = viewModel.loadLanguages()
    }
}

interface LanguageSheetViewModel {
    val route: LanguageBottomSheetRoute
    val store: SavedStateHandle
    val languagesUseCase: LanguagesUseCase
    val referenceSource: CountriesSource
    val state: UiStateHolder<LanguageSheetState>
    val navigator: Navigator
}

/** The language sheet: the route's choice, the search text, the languages and those fetched first. */
data class LanguageSheetState(val selectedId: Long, val query: String, val languages: List<*>, val fetched: List<*>)

/**
 * The "not selected" entry case 22 puts first: its id and name (the first commit builds it with
 * four more empty strings and a -1 besides, which LanguageModel does not keep).
 */
@Suppress("UNUSED_PARAMETER")
fun notSelectedLanguage(id: Int, name: String, localName: String, code: String, flag: String, title: String, order: Int): LanguageModel =
    LanguageModel(id, name, localName)

/** A route closes by its class. */
fun Navigator.removeRoute(route: KClass<*>) = removeScreen(route)

// ---- Case 28: the phone-code sheet's search (PhoneCodeRegistrationViewModel).

/** The choice kept before the sheet opened: the route's (-1 for none), as the first state has it. */
fun PhoneCodeRegistrationBottomSheetRoute?.getSelectedPhoneCodeId(): Long = this?.selectedPhoneCodeId ?: -1L

/** The sheet's state after a search: the codes (the state filters them by the query); all, the flags loaded first, it does not keep. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun phoneCodeSearchState(selectedId: Long, query: String, filtered: List<*>, all: List<*>): PhoneCodeState =
    PhoneCodeState(selectedId, filtered as List<PhoneCodeItem>, query, false)

// ---- Case 19: the items with their marked flag.

/** (a guess: items kept per key (the signed-in account) with some marked; no file builds case 19) */
class MarkedItemsUseCase(val keyProvider: KeyProvider, val repository: MarkedItemsRepository)

interface KeyProvider {
    fun currentKey(): String
}

interface MarkedItemsRepository {
    suspend fun getAll(key: String): List<ItemEntry>
    suspend fun getMarked(key: String): List<ItemEntry>
}

data class ItemEntry(val id: Long, val marked: Boolean) {
    companion object {
        fun withMarked(entry: ItemEntry, marked: Boolean): ItemEntry = entry.copy(marked = marked)
    }
}

// ---- Cases 23 and 27: the sheet's animation.

/** (a guess: the sheet's offset animation with its running and reached flags; no file builds case 23) */
interface SheetAnimationController {
    val animatable: Animatable<Float, AnimationVector1D>
    val hasReachedTarget: MutableState<Boolean>
    fun setAnimating(animating: Boolean)
}

typealias SheetAnimationSpec = AnimationSpec<Float>

/** (a guess: kind 1 hands each frame's offset to the target function) */
@Suppress("UNCHECKED_CAST")
class MultiCaseAnimationCallback(
    val target: Any?,
    val controller: SheetAnimationController,
    val kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        (target as ((Float) -> Unit)?)?.invoke(animatable.value)
    }
}

/** Whether the sheet is pressed or dragged now. */
interface SheetGestureState {
    val isPressed: Boolean
    val isDragged: Boolean
}

/**
 * What case 27 reads of the sheet's state (the first commit's BottomSheetState, left out as a copy
 * of material3's SheetState). (a guess: no file builds case 27)
 */
interface SheetExpandState {
    val isVisible: Boolean
    val skipPartiallyExpanded: Boolean
    val confirmValueChange: (SheetValue) -> Boolean
    val animationSpec: AnimationSpec<Float>
    suspend fun partialExpand()
    suspend fun animateTo(value: SheetValue, spec: AnimationSpec<Float>)

    companion object {
        suspend fun animateTo(state: SheetExpandState, value: SheetValue, spec: AnimationSpec<Float>) = state.animateTo(value, spec)
    }
}

// ---- Case 25: a file's changes as a flow of Unit, one watcher per directory.

/** Watches a directory for its listeners; one per directory (watchers), guarded by lock. */
class DirectoryWatcher(path: String) :
    FileObserver(File(path), CREATE or CLOSE_WRITE or MOVED_TO or DELETE or MOVED_FROM) {
    val listeners = mutableListOf<MultiCaseCallback>()

    override fun onEvent(event: Int, path: String?) {
        val current = synchronized(lock) { listeners.toList() }
        current.forEach { it.invoke(path) }
    }

    companion object {
        val lock = Any()
        val watchers = HashMap<String, DirectoryWatcher>()
    }
}

/** Kind 9: a change of the watched file sends Unit to the producer. */
class MultiCaseCallback(val kind: Int, val file: File, val producer: ProducerScope<Unit>) : (String?) -> Unit {
    override fun invoke(changed: String?) {
        if (changed == file.name) {
            producer.trySend(Unit)
        }
    }
}

/** Kind 1: removes the listener; the directory's watcher stops with its last listener. */
class MultiCaseDisposer(val kind: Int, val directory: String, val listener: MultiCaseCallback) : DisposableHandle {
    override fun dispose() {
        synchronized(DirectoryWatcher.lock) {
            val watcher = DirectoryWatcher.watchers[directory] ?: return
            watcher.listeners.remove(listener)
            if (watcher.listeners.isEmpty()) {
                watcher.stopWatching()
                DirectoryWatcher.watchers.remove(directory)
            }
        }
    }
}

/** Kind 11: disposes the handle when the producer closes. */
class MultiCaseThunk(val handle: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        (handle as DisposableHandle).dispose()
    }
}

// ---- The last case: a boolean preference as a flow (QuickPasswordViewModel's two flags).

typealias PreferenceStore = SecurePreferences

/** Sends the key's value again on each change of it. */
class BooleanPreferenceListener(
    val key: String,
    val producer: ProducerScope<Boolean>,
    val store: PreferenceStore,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) {
            producer.trySend(store.preferences().getBoolean(key, false))
        }
    }
}

/** Kind 4: unregisters the listener when the flow's collector goes away. */
class MultiCaseUnregister(val kind: Int, val store: PreferenceStore, val listener: BooleanPreferenceListener) : () -> Unit {
    override fun invoke() {
        store.preferences().unregisterOnSharedPreferenceChangeListener(listener)
    }
}
