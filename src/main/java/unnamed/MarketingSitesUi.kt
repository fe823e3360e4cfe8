@file:JvmName("MarketingSitesUi")

package unnamed

import com.dordenex.marketing.impl.presentation.sites.collectMarketingSitesSideEffect
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The sites screen: the shown and hidden tabs, each a list of the partner's sites with a button to
 * hide the site or show it again; a button adds a site.
 */
@Composable
fun marketingSitesScreen(viewModel: MyPlatformsViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        collectMarketingSitesSideEffect<MarketingSitesSideEffect>(viewModel) { effect ->
            when (effect) {
                is MarketingSitesSideEffect.ShowError -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
            viewModel.handleAction(ScreenAction.Dismiss)
        }
    }
    val shown = state.selectedTabIndex == 0
    val sites = if (shown) state.addedList else state.hiddenList
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_my_sources), style = MaterialTheme.typography.headlineSmall)
        TabRow(selectedTabIndex = state.selectedTabIndex) {
            Tab(selected = shown, onClick = { viewModel.handleAction(ScreenAction.TabSelected(0, true)) },
                text = { Text(stringResource(R.string.marketing_sites_added)) })
            Tab(selected = !shown, onClick = { viewModel.handleAction(ScreenAction.TabSelected(1, true)) },
                text = { Text(stringResource(R.string.marketing_sites_hidden)) })
        }
        when {
            if (shown) state.loadingAddedList else state.loadingHiddenList ->
                CircularProgressIndicator(modifier = Modifier.testTag("sites_loading"))
            if (shown) state.errorAdded else state.errorHidden ->
                Button(onClick = { viewModel.handleAction(ScreenAction.Refresh) }) { Text(stringResource(R.string.marketing_error_loading)) }
            // As EmptyMarketingSources (FilterScreenHelpers, left out): a tab without sites says so.
            sites.isEmpty() -> Text(stringResource(R.string.marketing_sources_added_empty))
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(sites) { site ->
                ListItem(
                    headlineContent = { Text(site.url) },
                    trailingContent = {
                        TextButton(
                            onClick = { viewModel.handleAction(ScreenAction.ToggleVisibility(site, hide = site.visibility)) },
                            modifier = Modifier.testTag("site_visibility_" + site.siteId),
                        ) {
                            Text(stringResource(if (site.visibility) R.string.marketing_affiliate_links_hide else R.string.marketing_affiliate_links_show_again))
                        }
                    },
                    modifier = Modifier.fillMaxWidth().testTag("site_" + site.siteId),
                )
            }
        }
        Button(onClick = { viewModel.handleAction(ScreenAction.CreatePlatform) }, modifier = Modifier.fillMaxWidth().testTag("site_create")) {
            Text(stringResource(R.string.marketing_sites_create))
        }
    }
}
