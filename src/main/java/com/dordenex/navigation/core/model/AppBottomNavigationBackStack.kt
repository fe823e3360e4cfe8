/*
 * Defines the serializable Navigation 3 keys for the bottom navigation destinations, with one
 * singleton object per tab.
 */
package com.dordenex.navigation.core.model

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

/**
 * Because the interface is sealed, a when expression over these keys is exhaustive once it covers
 * all six objects.
 */
@Serializable
sealed interface AppBottomNavigationBackStack : NavKey {
    @Serializable
    data object Dashboard : AppBottomNavigationBackStack

    @Serializable
    data object MobCash : AppBottomNavigationBackStack

    @Serializable
    data object Reports : AppBottomNavigationBackStack

    @Serializable
    data object Support : AppBottomNavigationBackStack

    @Serializable
    data object Marketing : AppBottomNavigationBackStack

    @Serializable
    data object Settings : AppBottomNavigationBackStack
}
