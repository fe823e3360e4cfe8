@file:JvmName("AffiliateLinksUi")

package unnamed

import com.dordenex.marketing.impl.presentation.affilate_links.CollectSideEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The affiliate links screen: the added and hidden tabs, each a list of links (site, currency,
 * address) with a copy button; a tap opens the link's details; a button creates a link.
 */
@Composable
internal fun affiliateLinksScreen(viewModel: AffiliateLinksViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    val registrar = RegistrarLocals.localRegistrar.current
    // The first commit's effect handler, InvokeDispatcher kind 14: the link copied to the clipboard
    // with its message, or the links' own message, shown by the message host; then the effect is
    // acknowledged.
    val onEffect = androidx.compose.runtime.remember(context, registrar, viewModel) { InvokeDispatcher(context, 14, registrar, viewModel) }
    viewModel.CollectSideEffect { onEffect(this) }
    val added = state.selectedTabIndex == 0
    val links = (if (added) state.addedList else state.hiddenList).filterIsInstance<MarketingAffiliateLinkModel>()
    val loading = if (added) state.loadingAddedList else state.loadingHiddenList
    val error = if (added) state.errorAdded else state.errorHidden
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_affiliate_links), style = MaterialTheme.typography.headlineSmall)
        TabRow(selectedTabIndex = state.selectedTabIndex) {
            Tab(selected = added, onClick = { viewModel.handleIntent(TabSelectIntent(0, true)) },
                text = { Text(stringResource(R.string.marketing_affiliate_links_tab_added)) })
            Tab(selected = !added, onClick = { viewModel.handleIntent(TabSelectIntent(1, true)) },
                text = { Text(stringResource(R.string.marketing_affiliate_links_tab_hidden)) })
        }
        val refreshing = if (added) state.refreshingAddedList else state.refreshingHiddenList
        AffiliateLinksPage(links, refreshing, loading, error, { viewModel.handleIntent(it as AffiliateLinksIntent) }, Modifier.weight(1f))
        Button(onClick = { viewModel.handleIntent(CreateIntent) }, modifier = Modifier.fillMaxWidth().testTag("affiliate_link_create")) {
            Text(stringResource(R.string.marketing_affiliate_links_create))
        }
    }
}
