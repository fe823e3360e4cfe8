/*
 * Serializable settings menu route whose key() is constant while sessionId differs per instance;
 * made without an argument, each instance gets a fresh random UUID, so two such routes are not
 * equal.
 */
package com.dordenex.settings.api.navigation3

import java.util.UUID
import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import unnamed.Route

@Serializable
data class SettingsMenuRoute(
    val sessionId: String = UUID.randomUUID().toString()
) : NavKey, Route {
    companion object {}

    /**
     * Returns the same string for every instance, whatever its sessionId.
     */
    override fun key(): String {
        return "AppBottomNavigationBarHolder"
    }
}
