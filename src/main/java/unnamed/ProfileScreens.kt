/*
 * Draws the profile and commission structure screens from their view models' state and sends each
 * tap back to that view model's onAction. The profile screen shows a loader, an error line, the
 * account and manager details when loaded, and then one tappable row per ProfileButtonType entry.
 * The commission structure screen scrolls a list of cards, and each card shows its description
 * only while it is expanded. The JvmName annotation names the generated class ProfileUi.
 */
@file:JvmName("ProfileUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType

/**
 * The profile screen of ProfileRoute: the account and its manager, then one button per profile
 * action.
 */
@Composable
internal fun profileScreen(viewModel: ProfileViewModel) {
    val state by viewModel.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onAction(ProfileCloseClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.profile_title), style = MaterialTheme.typography.titleLarge)
        }
        // ProfileViewModel's initial state has isLoading true, so the loader shows until
        // loadProfile or showLoadError clears it. The two checks are independent, so a state with
        // both flags set would show both lines.
        if (state.isLoading) CircularProgressIndicator()
        // The account failed to load (the view model keeps it as isError).
        if (state.isError) Text(stringResource(R.string.request_error))
        state.user?.let { user ->
            Text(user.login.orEmpty(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.testTag("profile_login"))
            // listOfNotNull drops a missing name part, so firstName "A" with a null lastName shows
            // "A" with no trailing space.
            Text(listOfNotNull(user.firstName, user.lastName).joinToString(" "))
            user.email?.let { Text(it) }
        }
        state.manager?.let { manager ->
            Text(stringResource(R.string.profile_manager), style = MaterialTheme.typography.titleSmall)
            // Only the manager's contact fields that are present are shown, one line each, in this
            // fixed order.
            listOfNotNull(manager.name, manager.email, manager.phone, manager.telegram, manager.skype).forEach { Text(it) }
        }
        // The enum's declaration order sets the button order. The when is exhaustive, so a new
        // ProfileButtonType entry needs a title here before this compiles.
        ProfileButtonType.entries.forEach { type ->
            val title = when (type) {
                ProfileButtonType.CHANGE_PASSWORD -> stringResource(R.string.change_password)
                ProfileButtonType.COMMISSION_STRUCTURE -> stringResource(R.string.commission_structure)
                ProfileButtonType.MOBCASH -> stringResource(R.string.profile_mob_cash)
                ProfileButtonType.LOGOUT -> stringResource(R.string.logout)
            }
            // The test tag uses the enum constant's name, for example "profile_LOGOUT", so
            // renaming a constant changes the tag.
            Text(title, modifier = Modifier.fillMaxWidth().clickable { viewModel.onAction(ProfileButtonClicked(type)) }.padding(vertical = 12.dp).testTag("profile_$type"))
        }
    }
}

/** The commission structure screen of CommissionStructureRoute. */
@Composable
fun commissionStructureScreen(viewModel: CommissionStructureViewModel) {
    // The cards come from the view model's UI model, while the loading and error flags are read
    // separately from its stateFlow.
    val cards by viewModel.collectAsState()
    val loaded by viewModel.stateFlow.collectAsState()
    // The cards scroll: on a phone's height the last ones (and an opened one) went under the bottom bar.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onAction(ProfileActionNone) }) { Text("\u2190") }
            Text(stringResource(R.string.commission_structure), style = MaterialTheme.typography.titleLarge)
        }
        // Loading and a failed load, as the view model keeps them.
        if (loaded.isLoading) CircularProgressIndicator()
        if (loaded.isError) Text(stringResource(R.string.request_error))
        // Each card gets the view model's onAction as its callback, so card taps go straight to
        // the view model.
        cards.forEach { card -> commissionStructureCard(card, viewModel::onAction) }
    }
}

/**
 * One commission structure's card (the first commit's KeyEventUtils.CommissionStructure, whose
 * restart lambda is DispatchLambda case 8): a tap asks to open or close it.
 */
@Composable
fun commissionStructureCard(card: CommissionStructureUiModel, onAction: (CommissionStructureAction) -> Unit) {
    // The card only sends the tap with its id. Whether it opens comes back through card.expanded,
    // which the view model sets.
    Column(modifier = Modifier.fillMaxWidth().clickable { onAction(ProfileActionWithId(card.id)) }.padding(vertical = 8.dp)) {
        Text("${card.structureType} \u00b7 ${card.currency}", style = MaterialTheme.typography.titleMedium)
        Text(card.commissionGroup)
        Text("${card.startDate} \u2013 ${card.endDate}")
        // The description is composed only while expanded, so a collapsed card keeps no
        // description text in the tree.
        if (card.expanded) Text(card.description)
    }
}
