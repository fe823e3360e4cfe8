/*
 * Forwards the dashboard view model's side effects to a handler kept in Compose State, and wraps
 * that loop as a suspend function over a coroutine scope.
 */
package com.dordenex.settings.settings_reports.presentation.dashboard_settings

import androidx.compose.runtime.State
import unnamed.BaseViewModel

suspend fun <EFFECT : Any> collectSettingsDashboardSideEffect(
    viewModel: BaseViewModel<*, *, EFFECT>,
    callback: State<(EFFECT) -> Unit>,
) {
    viewModel.sideEffectFlow().collect {
        // State is read per effect, so the newest handler runs.
        callback.value(it)
    }
}

/**
 * The effect settingsDashboardScreen launches (LaunchedEffect with no keys): hands each side
 * effect to the newest handler the screen remembered.
 */
class `SettingsDashboardScreenKt$SettingsDashboardScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: BaseViewModel<*, *, *>,
    private val callback: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = @Suppress("UNCHECKED_CAST")
        /**
         * Unchecked casts; nothing checks that the handler accepts this view model's effect type.
         */
        collectSettingsDashboardSideEffect(viewModel as BaseViewModel<*, *, Any>, callback as State<(Any) -> Unit>)
}
