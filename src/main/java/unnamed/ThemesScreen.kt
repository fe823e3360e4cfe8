/*
 * Builds the themes screen: the view model's state and an action callback feed a content lambda,
 * which a Scaffold draws below a top bar holding a back button and the title. Every tap reaches
 * the view model only through onAction.
 */
@file:JvmName("ThemesUi")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

/**
 * The themes screen of ThemesScreenRoute: under its bar (back, title), the first commit's themes
 * list, ComposeContentLambda's else branch, over the view model's state and actions.
 */
@Composable
fun themesScreen(viewModel: ThemesViewModel) {
    val state = viewModel.collectAsState()
    // Remembered per view model so the callback stays the same across recompositions; an action
    // that is not a ThemesAction throws on the cast.
    val onAction = remember(viewModel) { { action: Any? -> viewModel.onAction(action as ThemesAction) } }
    val content = SettingsContent.composableLambda(-1489263407, ComposeContentLambda(state as State<Any?>, onAction, 20), currentComposer) as ComposableLambda
    // The Scaffold hands its inner padding to the content lambda so the list starts below the top
    // bar.
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The view model answers ThemesBackClicked with navigator.back().
                TextButton(onClick = { viewModel.onAction(ThemesBackClicked) }) { Text("\u2190") }
                Text(stringResource(R.string.themes_title), style = MaterialTheme.typography.titleLarge)
            }
        },
        content = { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) },
    )
}
