package com.dordenex.profile.impl.presentation.password

import unnamed.CallbackHolder
import unnamed.SideEffectContainer
import unnamed.SideEffectForwarder
import unnamed.SideEffectHost

// Feeds every side effect of the host into the collector bound to the current callback.
internal suspend fun SideEffectHost.collectChangePasswordSideEffects(callbackDelegate: CallbackHolder) {
    (this as SideEffectContainer).sideEffectFlow().collect(SideEffectForwarder(callbackDelegate, 2))
}
