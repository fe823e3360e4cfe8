/*
 * Renders the bottom navigation bar from the view model's state flow. Each recomposition rebuilds
 * the item list with buildNavigationBarState, then lays the items out as equal-width columns, each
 * an icon over a label. The items come fresh from the state's current screen and its
 * supportVisible flag, so the bar keeps no state of its own. A click goes back only through
 * viewModel.onEvent, and the view model's next state moves the highlight.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.collections.immutable.toImmutableList

/**
 * The bottom bar (UiHelpers.AppBottomNavigationBar, AppBottomNavigationGraph and
 * AppBottomNavigationBarItem, left out): the bar's items in a row, each its icon over its title,
 * tinted as the shown tab or not; a tab not shown opens its back stack (OnTabClicked, the view
 * model's onEvent).
 */
@Composable
fun AppBottomNavigationBar(viewModel: BottomNavigationViewModel, modifier: Modifier = Modifier) {
    // collectAsState makes the bar recompose whenever the view model emits a new state.
    val state by viewModel.state.collectAsState()
    Row(
        modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The state is passed on as Any? and is cast inside buildNavigationBarState.
        for (item in buildNavigationBarState(state).items) {
            // The selected tab's icon and label share the primary colour, and every other tab uses
            // onSurfaceVariant.
            val tint = if (item.isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            // weight(1f) gives four or five columns equal shares of the width. enabled =
            // !isSelected disables the shown tab, so tapping it again sends no event.
            Column(
                Modifier.weight(1f).selectable(item.isSelected, enabled = !item.isSelected, role = Role.Tab) {
                    // Only the tapped item's destination goes to the view model; the bar never
                    // changes its selection itself.
                    viewModel.onEvent(OnTabClicked(item.destination))
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon has no content description because the title text below names the tab.
                Icon(painterResource(item.iconRes), null, Modifier.padding(top = 6.dp).padding(2.dp).size(24.dp), tint)
                Text(stringResource(item.titleResOrId), modifier = Modifier.padding(bottom = 8.dp), color = tint, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * The bar's items for its state (KoinModuleRegistrar case 11).
 */
fun buildNavigationBarState(module: Any?): AppBottomNavigationBarUiState {
    // A state that is not a ViewStateCopier throws ClassCastException here.
    val context = module as ViewStateCopier
    val screen = context.screen
    // The order is fixed: Dashboard, Reports, Marketing, the optional Support, then Settings.
    val navItems =
        buildList {
            add(
                element = BottomNavigationItem(
                    titleResOrId = R.string.title_dashboard,
                    iconRes = R.drawable.ic_glyph_menu,
                    destination = AppBottomNavigationBackStack.Dashboard,
                    isSelected = screen == AppBottomNavigationBackStack.Dashboard,
                ),
            )
            add(
                element = BottomNavigationItem(
                    titleResOrId = R.string.title_reports,
                    iconRes = R.drawable.ic_glyph_statistics,
                    destination = AppBottomNavigationBackStack.Reports,
                    isSelected = screen == AppBottomNavigationBackStack.Reports,
                ),
            )
            add(
                element = BottomNavigationItem(
                    titleResOrId = R.string.title_marketing,
                    iconRes = R.drawable.ic_glyph_sound_on,
                    destination = AppBottomNavigationBackStack.Marketing,
                    isSelected = screen == AppBottomNavigationBackStack.Marketing,
                ),
            )
            // Support is added only when supportVisible is true, which gives five items instead of
            // four. If it is false while the screen is Support, no item shows as selected.
            if (context.supportVisible) {
                add(
                    element = BottomNavigationItem(
                        titleResOrId = R.string.support_title,
                        iconRes = R.drawable.ic_glyph_support,
                        destination = AppBottomNavigationBackStack.Support,
                        isSelected = screen == AppBottomNavigationBackStack.Support,
                    ),
                )
            }
            // Each item compares its own destination with the screen. The destinations differ, so
            // at most one item is selected, and none when the screen matches no tab.
            add(
                element = BottomNavigationItem(
                    titleResOrId = R.string.title_settings,
                    iconRes = R.drawable.ic_glyph_settings,
                    destination = AppBottomNavigationBackStack.Settings,
                    isSelected = screen == AppBottomNavigationBackStack.Settings,
                ),
            )
        }
    // The list is made immutable before it is handed to the ui state.
    return AppBottomNavigationBarUiState(items = navItems.toImmutableList())
}
