package unnamed

/*
 * Names the common part's files (second half) use and no file declared: library short names
 * pointed at the real classes, and own names written from their callers with only what they call.
 */

/** SceneState's current scene and the slide animation's target: navigation3's Scene. */
typealias AnimationTarget = androidx.navigation3.scene.Scene<*>

/** The search field's action (OnSearchValueChange, which SwitchInvoker sends). */
interface SearchValueChangeAction

/** What a settings list row sends (SettingItemClick; FunctionRefDispatcher hands it to onEvent). */
interface ListEvent

/** The change list's argument holder that compose runtime's operations read (LongMeasurer, the slot operations). */
interface ArgumentList
