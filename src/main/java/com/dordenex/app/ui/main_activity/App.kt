package com.dordenex.app.ui.main_activity

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.WindowCompat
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
import unnamed.SchemeColors
import unnamed.SchemeLocals
import unnamed.ThemeModeLocals
import unnamed.back

/**
 * MainActivity's content (ComposeLambdaDispatcher case 24): the navigation state shown by the
 * app's route display, each route by its renderer case (routeRenderer), under the message hosts
 * that the screens (RegistrarLocals) and the sheets and dialogs (DialogHostLocals) show their
 * messages on; NavContentRenderer case 16 draws a message. All of it is drawn in the theme in use
 * (ProvideThemeMode), in its colours (ThemeColors). A tab's screens have the bottom bar
 * (AppBottomNavigationBar) below them; the messages show above it, so they leave the tabs free.
 */
@Composable
fun App(viewModel: SettingsViewModel) {
    val state by viewModel.navigationState.collectAsState()
    val registrar = remember { Registrar() }
    val dialogHost = remember { DialogHost() }
    val message = remember { NavContentRenderer(16) }
    val bar = koinViewModel<BottomNavigationViewModel>()
    val onTab = state.currentBackStackNavKey is AppBottomNavigationBackStack
    var barHeight by remember { mutableIntStateOf(0) }
    CompositionLocalProvider(
        RegistrarLocals.localRegistrar provides registrar,
        DialogHostLocals.LOCAL_DIALOG_HOST provides dialogHost,
    ) {
        ProvideThemeMode {
            ThemeColors {
                Box(Modifier.fillMaxSize()) {
                    // A tab's screens have the bottom bar below them.
                    RouteDisplay(state, ::routeRenderer, {
                        if (onTab) AppBottomNavigationBar(bar, Modifier.onSizeChanged { barHeight = it.height })
                    }) { viewModel.navigator.back() }
                    for (host in listOf(registrar, dialogHost)) {
                        SnackbarHost(host.hostState, Modifier.align(Alignment.BottomCenter).offset { IntOffset(0, if (onTab) -barHeight else 0) }) {
                            message.invoke(it, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The content in the colours of the theme in use (ThemeModeLocals) on its background, and the
 * system bars' icons set to stand out on it: the window's own colours and MainActivity's
 * edge-to-edge bars follow the device's mode, which the theme chosen in the app may differ from.
 */
@Composable
private fun ThemeColors(content: @Composable () -> Unit) {
    val dark = ThemeModeLocals.CURRENT.current.isDark
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).run {
            isAppearanceLightStatusBars = !dark
            isAppearanceLightNavigationBars = !dark
        }
    }
    // The texts keep the style they had (MaterialTheme would set its body style).
    val style = LocalTextStyle.current
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(LocalTextStyle provides style, SchemeLocals.colors provides SchemeColors.of(MaterialTheme.colorScheme)) {
            Surface(color = MaterialTheme.colorScheme.background, content = content)
        }
    }
}
