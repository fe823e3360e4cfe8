/*
 * Renders the dashboard from DashboardViewModel's ui state and sends every tap back as a
 * DashboardAction. dashboardScreen collects the state and, in an effect keyed on the view model,
 * collects its side effects and shows error messages on the local registrar. DashboardContent
 * holds no state of its own: it draws the header, the account figures, the summary with its two
 * chips and the affiliate button. DashboardFigure draws one icon, label and value row for both
 * lists.
 */
@file:JvmName("DashboardScreens")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The dashboard: the partner's header (opens the profile), the account figures of the chosen
 * currency, the brief summary of the chosen period with its period and currency chips, and the
 * affiliate links button. A failed load's message shows on the screens' message host.
 */
@Composable
fun dashboardScreen(viewModel: DashboardViewModel) {
    // The state is read through a delegate, so each new value recomposes the screen.
    val state by viewModel.collectAsState()
    val registrar = RegistrarLocals.localRegistrar.current
    // Keyed on the view model, so collection starts once and restarts only when another view model
    // is passed.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            // A failed load's message shows on the screens' message host, as the other screens show theirs.
            if (effect is DashboardEffect.ShowError) registrar.show(effect.message, MessageStyle.ERROR)
            // Runs after every effect, the error one included, once that effect has been shown.
            viewModel.handleSideEffect()
        }
    }
    // The method reference passes each action to the view model unchanged.
    DashboardContent(state, viewModel::handleAction)
}

@Composable
fun DashboardContent(state: DashboardUiState, onAction: (DashboardAction) -> Unit) {
    // verticalScroll comes before padding, so the 16dp inset scrolls along with the content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The whole header row is tappable and sends PortfolioEntryAction.
        Row(modifier = Modifier.fillMaxWidth().clickable { onAction(PortfolioEntryAction) }) {
            Icon(painterResource(state.profileHeader.icon), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(state.profileHeader.name, style = MaterialTheme.typography.titleMedium)
                Text(state.profileHeader.affiliateId, style = MaterialTheme.typography.bodySmall)
            }
        }
        // One row per account figure, in the mapper's order (five in DashboardUiStateMapper).
        for (item in state.generalDashboard) DashboardFigure(item)
        Text(state.componentParams.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 16.dp))
        Row {
            // The left chip shows the period text, empty while the currency has no name; the right
            // chip shows the currency name.
            AssistChip(onClick = { onAction(DashboardPeriodChipAction) }, label = { Text(state.componentParams.leftChip) })
            Spacer(Modifier.width(8.dp))
            AssistChip(onClick = { onAction(DashboardCurrencyChipAction) }, label = { Text(state.componentParams.rightChip) })
        }
        for (item in state.componentParams.items) DashboardFigure(item)
        Button(onClick = { onAction(AffiliateButtonAction) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.dashboard_affiliate_links))
        }
    }
}

@Composable
internal fun DashboardFigure(item: DashboardItem, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Icon(painterResource(item.icon), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the label the leftover width, which pushes the value to the row's end.
        Text(item.label, modifier = Modifier.weight(1f))
        Text(item.value, style = MaterialTheme.typography.bodyLarge)
    }
}
