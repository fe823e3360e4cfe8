/*
 * Splits the marketing menu into two parts: a screen that collects the view model's state, and a
 * content composable that takes only the state and a tap callback. The drawing therefore depends
 * on no view model.
 */
@file:JvmName("MarketingMenuUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The marketing menu screen: its title and one cell per menu item; a tap opens that item.
 */
@Composable
fun marketingMenuScreen(viewModel: MarketingMenuViewModel) {
    val state by viewModel.collectAsState()
    // The method reference sends each tap straight to the view model's onAction.
    marketingMenuContent(state, viewModel::onAction)
}

/**
 * The marketing menu's title and items (the first commit's AppScreens.MarketingMenuContent, whose
 * restart lambda is DispatchLambda case 26).
 */
@Composable
fun marketingMenuContent(state: MarketingState, onAction: (OnMarketingItemClicked) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.title_marketing), style = MaterialTheme.typography.headlineSmall)
        // Entries that are not MarketingUiModel are skipped, so the list may hold items this
        // screen does not draw. Each row's test tag is marketing_ followed by the type name in
        // lower case, so MY_SITES gives marketing_my_sites.
        state.marketingListItem.filterIsInstance<MarketingUiModel>().forEach { item ->
            ListItem(
                headlineContent = { Text(item.title) },
                leadingContent = { Icon(painterResource(item.iconRes), contentDescription = null) },
                trailingContent = { Icon(painterResource(R.drawable.ic_glyph_chevron_right_small), contentDescription = null) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("marketing_" + item.marketingType.name.lowercase())
                    .clickable { onAction(OnMarketingItemClicked(item.marketingType)) },
            )
        }
    }
}
