package com.dordenex.listings.impl.presentation.site_category_bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import unnamed.BaseViewModel

// Collects side effects while in composition and always hands them to the latest callback.
@Composable
public inline fun <S : Any> BaseViewModel<*, *, S>.CollectSideEffect(
    noinline onSideEffect: (S) -> Unit,
) {
    val callback by rememberUpdatedState(onSideEffect)
    // Keyed on the view model only, so a new callback does not restart collection; the running
    // collector reads the newest lambda through the updated state.
    LaunchedEffect(this) {
        sideEffectFlow().collect { callback(it) }
    }
}
