@file:JvmName("ThemesUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The themes screen of ThemesScreenRoute: one row per offered theme, the one in use checked.
 */
@Composable
fun themesScreen(viewModel: ThemesViewModel) {
    val state by viewModel.collectAsState()
    ThemesContent(state, viewModel::onAction)
}

@Composable
fun ThemesContent(state: ThemesUiState, onAction: (ThemesAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(ThemesBackClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.themes_title), style = MaterialTheme.typography.titleLarge)
        }
        Text(stringResource(R.string.themes_header), style = MaterialTheme.typography.titleSmall)
        state.items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onAction(ThemeClicked(item.themeType)) }.testTag("theme_${item.themeType}"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = item.isSelected, onClick = { onAction(ThemeClicked(item.themeType)) })
                Text(stringResource(item.titleResId))
            }
        }
    }
}
