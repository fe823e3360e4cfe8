package com.dordenex.profile.impl.presentation.profile

import unnamed.CallbackHolder
import unnamed.SideEffectCollector
import unnamed.SideEffectContainer
import unnamed.SideEffectHost

// Feeds every side effect of the host into the collector bound to the current callback.
internal suspend fun SideEffectHost.collectProfileSideEffects(callbackDelegate: CallbackHolder) {
    (this as SideEffectContainer).sideEffectFlow().collect(SideEffectCollector(callbackDelegate, 7))
}
