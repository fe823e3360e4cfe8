/*
 * Draws the add-site form from CreateSiteViewModel's state and sends address edits, picker taps
 * and the add tap back as CreateSiteAction values. Side effects are collected through
 * collectMarketingCreateSitesSideEffect. Either kind is shown as a toast of its message and then
 * acknowledged with handleSideEffect. Each field shows its own server error, and loading shows a
 * spinner and disables the button.
 */
@file:JvmName("CreateSiteUi")

package unnamed

import com.dordenex.marketing.impl.presentation.sites.create_sites.collectMarketingCreateSitesSideEffect
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.marketing.impl.presentation.sites.create_sites.CreateSitesSettingsType

/**
 * The add-site screen: the address with its error, the category and language fields that open
 * their pickers, and the button that adds the site.
 */
@Composable
fun createSiteScreen(viewModel: CreateSiteViewModel) {
    // A delegated state read, so every state change recomposes the form.
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model: collection survives recompositions and stops when the screen
    // leaves.
    LaunchedEffect(viewModel) {
        // Both effect kinds carry only a message, so the when merely picks it out for a single
        // toast.
        collectMarketingCreateSitesSideEffect<CreateSiteSideEffect>(viewModel) { effect ->
            val message = when (effect) {
                is CreateSiteSideEffect.SiteAdded -> effect.message
                is CreateSiteSideEffect.ShowError -> effect.message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // Acknowledged after the toast, for both kinds.
            viewModel.handleSideEffect()
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_sites_create), style = MaterialTheme.typography.headlineSmall)
        // Each edit sends UrlChanged, which also clears urlError in the view model. The server's
        // address error shows as supporting text only when non-null.
        OutlinedTextField(
            value = state.url,
            onValueChange = { viewModel.onAction(CreateSiteAction.UrlChanged(it)) },
            label = { Text(stringResource(R.string.marketing_sites_url_hint)) },
            isError = state.urlError != null,
            supportingText = state.urlError?.let { { Text(it) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("site_url"),
        )
        // The category name comes back from the picker's result; the field is always passed true
        // as its third argument, unlike the create-link pickers, which take it from state.
        pickerField(stringResource(R.string.marketing_site_category_hint), state.category, true, "site_category") {
            viewModel.onAction(CreateSiteAction.SettingClick(CreateSitesSettingsType.ADD_SITE_CATEGORY))
        }
        // The pickers have no error slot, so their server errors are plain error-coloured text
        // under each one.
        state.categoryError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        pickerField(stringResource(R.string.marketing_language_hint), state.language, true, "site_language") {
            viewModel.onAction(CreateSiteAction.SettingClick(CreateSitesSettingsType.ADD_SITE_LANGUAGE))
        }
        state.languageError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Shown only while the add request runs.
        if (state.loading) CircularProgressIndicator()
        // Disabled while loading. The view model's add returns early in that case too.
        Button(
            onClick = { viewModel.onAction(CreateSiteAction.AddClick) },
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth().testTag("site_add"),
        ) { Text(stringResource(R.string.marketing_sites_create)) }
    }
}
