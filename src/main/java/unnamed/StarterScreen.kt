@file:JvmName("StarterUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The starter screen of StarterRoute: the app's name while the start runs. Shown, it asks for the
 * update check and then tells the view model it has started (so the start waits for the check);
 * an error of the user's load shows with a retry.
 */
@Composable
fun starterScreen(viewModel: StarterViewModel) {
    var error by remember { mutableStateOf<BaseScreenEvent.ShowError?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.onEvent(StarterScreenEvent.UpdateEvent)
        viewModel.onEvent(StarterScreenEvent.ScreenStarted)
        viewModel.sideEffectFlow().collect { effect ->
            if (effect is BaseScreenEvent.ShowError) error = effect
            viewModel.handleSideEffect()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        val shown = error
        if (shown == null) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
        } else {
            Text(shown.title, modifier = Modifier.padding(top = 24.dp))
            Text(shown.description)
            Button(onClick = {
                error = null
                viewModel.onEvent(StarterScreenEvent.Retry)
            }) {
                Text(stringResource(R.string.try_again))
            }
        }
    }
}
