package unnamed

import androidx.compose.runtime.State

/*
 * The names the screens' side-effect collectors (CollectSideEffects and collect...SideEffects of
 * the settings, profile and support screens) give the view model they collect from, the screen's
 * latest callback and the collector that hands each effect to it.
 */
typealias SideEffectSource = SideEffectHost
typealias SideEffectContainer = SideEffectHost
typealias CallbackHolder = State<(Any?) -> Unit>
typealias CallbackCollector<T> = SideEffectCollector<T>
typealias EffectCallbackCollector<T> = SideEffectCollector<T>
typealias SideEffectForwarder<T> = SideEffectCollector<T>
