/*
 * Base for screen view models that keep one State in a MutableStateFlow and map it through reducer
 * into a Ui StateFlow. Subclasses change state with updateState and start work with launch or
 * collectFlow on viewModelScope. One-shot effects pass one at a time through an EffectQueue that
 * is created on first use. postSideEffect fills the queue's current slot or queues the effect
 * behind it, and the screen collects sideEffectFlow. The screen must call handleSideEffect after
 * consuming each effect so the next one can take the slot.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectAsStateLazy
import androidx.lifecycle.viewModelScope
// The first commit's names for the built classes (BaseViewModelParts.kt declares StateHandle,
// CoroutineScope2, ViewModelBase and the effect queue's members).
import unnamed.UiStateHolder as StateHolder
import unnamed.PendingEffect as EffectEnvelope
import unnamed.TaggedLogger as DebugLog
import com.dordenex.ui_common.viewmodel.udf.MappedFlow
import com.dordenex.ui_common.viewmodel.udf.side_effect_wrapper.SideEffectFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus

abstract class BaseViewModel<State : Any, Ui, Effect : Any>(
    stateHandle: StateHandle,
    val initialStateFactory: () -> State,
    val reducer: (State) -> Ui,
    val dispatcher: CoroutineScope2,
) : ViewModelBase() {
    // A field, as the first commit's Java error handlers read it.
    @JvmField
    val effectHandler: StateUpdateScope = StateUpdateScope(stateHandle)
    val tag: String = javaClass.simpleName

    /**
     * initialStateFactory runs once here, and this one value seeds both the holder and uiState's
     * starting value.
     */
    val initialState: State = initialStateFactory()

    // A field, as the first commit's Java error handlers read it.
    @JvmField
    val stateHolder = StateHolder(initialState = initialState)

    val sideEffects = lazy {
        EffectQueue(tag)
    }

    /**
     * The flow is shared while it has collectors and starts from reducer(initialState), so readers
     * see a mapped value before the first emission.
     */
    val uiState: StateFlow<Ui> = MappedFlow(stateHolder.state, reducer).stateIn(
        viewModelScope + dispatcher.stateDispatcher,
        SharingStarted.WhileSubscribed(),
        reducer(initialState),
    )

    val stateFlow: MutableStateFlow<State> = stateHolder.state

    val state: State
        get() = stateFlow.value

    constructor(
        stateHandle: StateHandle,
        initialState: (StateHandle) -> State,
        reducer: (State) -> Ui,
        dispatcher: CoroutineScope2,
    ) : this(stateHandle, { -> initialState(stateHandle) }, reducer, dispatcher)

    /**
     * The same as the constructor above with the dispatchers before the mapper; uiMapper is the
     * reducer.
     */
    constructor(
        stateHandle: StateHandle,
        initialState: (StateHandle) -> State,
        dispatcher: CoroutineScope2,
        uiMapper: (State) -> Ui,
    ) : this(
        stateHandle,
        { -> initialState(stateHandle) },
        uiMapper,
        dispatcher,
    )

    /**
     * The first commit's named form (NotificationsSettingsViewModel's head): fetchBlock builds the
     * first state from the saved state (an InvokeDispatcher case), stateMapper is the reducer (a
     * UiStateMapper case), dispatcherProvider the dispatchers.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        savedStateHandle: StateHandle,
        fetchBlock: InvokeDispatcher,
        stateMapper: (Any?) -> Any?,
        dispatcherProvider: AppDispatchers,
    ) : this(
        savedStateHandle,
        { -> fetchBlock(savedStateHandle) as State },
        { state: State -> stateMapper(state) as Ui },
        dispatcherProvider,
    )

    @Composable
    fun collectAsState() = remember(this) { uiState }.collectAsStateLazy()

    /**
     * Starting collection calls processNext, so effects queued while nobody listened are offered
     * once a collector attaches; empty slots are filtered out.
     */
    override fun sideEffectFlow(): Flow<Effect> {
        val queue = sideEffects.value
        val flow = queue.current.filterNotNull()
        @Suppress("UNCHECKED_CAST")
        return (SideEffectFlow(flow).onStart { queue.processNext() }.filterNotNull() as Flow<Effect>)
    }

    /**
     * Сайд эффекты
     */
    fun handleSideEffect() {
        val queue = sideEffects.value
        val current = queue.current
        val effectName = current.value?.effect?.let { EffectQueue.describeEffect(it) }
        DebugLog.log(
            queue.name,
            "handleSideEffect",
            "\u2705 \u042d\u0444\u0444\u0435\u043a\u0442 " + effectName +
                " \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d!"
        )
        // The slot is cleared before processNext so the queue finds it empty and can move a
        // pending effect in.
        current.update { null }
        queue.processNext()
    }

    fun postSideEffect(sideEffect: Effect) {
        val queue = sideEffects.value
        val envelope = EffectEnvelope(sideEffect)
        val current = queue.current
        // An empty slot means nothing awaits handling, so the effect is delivered at once;
        // otherwise it waits in pending until handleSideEffect frees the slot.
        if (current.value == null) {
            DebugLog.log(
                queue.name,
                "postSideEffect",
                "\ud83d\ude80 \u042d\u0444\u0444\u0435\u043a\u0442 " + EffectQueue.describeEffect(envelope.effect) +
                    " \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d!"
            )
            current.update { envelope }
            return
        }
        DebugLog.log(
            queue.name,
            "postSideEffect",
            "\u2705 \u042d\u0444\u0444\u0435\u043a\u0442 " + EffectQueue.describeEffect(sideEffect) +
                " \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d, \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u044c, \u043e\u0442\u043b\u043e\u0436\u0435\u043d\u043d\u044b\u0445 \u044d\u0444\u0444\u0435\u043a\u0442\u043e\u0432 " +
                queue.pendingCount() + "!"
        )
        queue.pending.value.offerLast(envelope)
    }

    open fun updateState(update: StateUpdateScope.(State) -> State) {
        // MutableStateFlow.update reruns the lambda if another thread changes the state in the
        // meantime, so update should have no side effects.
        stateHolder.state.update { update(effectHandler, it) }
    }

    fun launch(
        dispatcher: CoroutineDispatcher = this@BaseViewModel.dispatcher.launchDispatcher,
        onError: (Throwable) -> Unit = DefaultEventHandler,
        block: suspend () -> Unit,
    ): Job = viewModelScope.launchCatching(
        { error: Throwable -> onError(error) },
        dispatcher = dispatcher,
        block = { block() },
    )

    /** Callers that name the view model first (SwitchingFlowCollector's BaseViewModel.collectFlow). */
    companion object

    fun collectFlow(
        flow: Flow<*>,
        dispatcher: CoroutineDispatcher,
    ) {
        val onError = DefaultFlowErrorHandler
        // Collection runs in viewModelScope on the given dispatcher, and its errors go to
        // DefaultFlowErrorHandler.
        flow.launchCatchingIn(viewModelScope + dispatcher) { error -> onError(error) }
    }
}
