package com.dordenex.app.ui.main_activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.koin.compose.viewmodel.koinViewModel
import unnamed.AppBottomNavigationBar
import unnamed.BottomNavigationViewModel
import unnamed.DialogHost
import unnamed.DialogHostLocals
import unnamed.NavContentRenderer
import unnamed.ProvideThemeMode
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.SettingsViewModel
import unnamed.back

/**
 * MainActivity's content (ComposeLambdaDispatcher case 24): the navigation state shown by the
 * app's route display, each route by its renderer case (routeRenderer), under the message hosts
 * that the screens (RegistrarLocals) and the sheets and dialogs (DialogHostLocals) show their
 * messages on; NavContentRenderer case 16 draws a message. All of it is drawn in the theme in use
 * (ProvideThemeMode). A tab's screens have the bottom bar (AppBottomNavigationBar) below them.
 */
@Composable
fun App(viewModel: SettingsViewModel) {
    val state by viewModel.navigationState.collectAsState()
    val registrar = remember { Registrar() }
    val dialogHost = remember { DialogHost() }
    val message = remember { NavContentRenderer(16) }
    val bar = koinViewModel<BottomNavigationViewModel>()
    CompositionLocalProvider(
        RegistrarLocals.localRegistrar provides registrar,
        DialogHostLocals.LOCAL_DIALOG_HOST provides dialogHost,
    ) {
        ProvideThemeMode {
            Box(Modifier.fillMaxSize()) {
                // A tab's screens have the bottom bar below them.
                RouteDisplay(state, ::routeRenderer, {
                    if (state.currentBackStackNavKey is AppBottomNavigationBackStack) AppBottomNavigationBar(bar)
                }) { viewModel.navigator.back() }
                for (host in listOf(registrar, dialogHost)) {
                    SnackbarHost(host.hostState, Modifier.align(Alignment.BottomCenter)) {
                        message.invoke(it, currentComposer, 0)
                    }
                }
            }
        }
    }
}
