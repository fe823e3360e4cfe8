package unnamed

import androidx.lifecycle.SavedStateHandle

// Names that ServiceFactory3 (the first commit's Koin definitions that ModuleRegistrar registers)
// uses and that nothing declares, written from its calls. The names it shares with
// ModuleRegistrar are declared with that file (ModuleRegistrarParts.kt).

/**
 * The initial state of case 19's view model, ByteBuffer2(1 << 4): like the first commit's
 * StateFactory(4), DefaultStateFactory(8) and InitialStateFactory(10), one kind of a merged
 * "initial state" lambda, whose kind 16 is not in the tree. Its reducer, ModuleRegistrar's kind 23,
 * maps every state to a new EmptyModule, so nothing reads it: the state is empty (a guess, marked).
 */
class ByteBuffer2(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = Unit
}

/**
 * Case 19's view model. The decompiler kept only its BaseViewModel super call (no saved state, the
 * ByteBuffer2(16) state, the ModuleRegistrar(resources) reducer, the Default and IO dispatchers),
 * under the reused name PinCodeActionHandler (the build's PIN code handler), after null checks of
 * the dependencies the case resolves (the saved state, Navigator, ResourceProvider3, the error
 * handler, ConfigStore, NetworkState, FeatureFlags); its members are lost. The name is read from
 * those dependencies (a guess, marked).
 */
class ConfigStateViewModel(
    stateHandle: SavedStateHandle?,
    initialStateFactory: () -> Any,
    reducer: (Any) -> Any,
    dispatcher: AppDispatchers,
) : BaseViewModel<Any, Any, Any>(stateHandle, initialStateFactory, reducer, dispatcher)
