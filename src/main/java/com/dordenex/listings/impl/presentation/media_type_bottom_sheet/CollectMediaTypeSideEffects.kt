package com.dordenex.listings.impl.presentation.media_type_bottom_sheet

import unnamed.SideEffectHost
import unnamed.SideEffectHostImpl

// The side-effect flow is only exposed by the host's implementation.
internal suspend fun SideEffectHost.collectMediaTypeSideEffects(
    onSideEffect: (Any?) -> Unit
) = (this as SideEffectHostImpl).sideEffectFlow().collect { onSideEffect.invoke(it) }
