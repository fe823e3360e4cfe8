package com.dordenex.navigation.core.di

import androidx.navigation3.runtime.NavKey
import unnamed.NavigationState

/**
 * Each back stack's routes, as KeySetCollector reads them: the navigation state's back-stack map
 * (the routes that own a Koin scope, KeyedResult, are among them).
 */
val NavigationState.keyedResults: Map<NavKey, List<NavKey>> get() = backStackMap
