package com.dordenex.app.ui.main_activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.SettingsViewModel
import unnamed.getCurrentEntry

/**
 * MainActivity's content (ComposeLambdaDispatcher case 24): the route on top of the shown back
 * stack. The route renderers (RouteScreenRenderer, RouteScreenRenderer2, NavContentRenderer) are
 * not in the build yet, so the route is shown by its name.
 */
@Composable
fun App(viewModel: SettingsViewModel) {
    val state by viewModel.navigationState.collectAsState()
    Text(text = state.getCurrentEntry().toString())
}
