package com.dordenex.app.ui.main_activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.SettingsViewModel

/**
 * MainActivity's content (ComposeLambdaDispatcher case 24): the navigation state shown by the
 * app's route display. The route renderers (routeRenderer in RouteRenderers.kt) are not in the
 * build yet, so every route is still shown by its name.
 */
@Composable
fun App(viewModel: SettingsViewModel) {
    val state by viewModel.navigationState.collectAsState()
    RouteDisplay(state) { null }
}
