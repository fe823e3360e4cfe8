/*
 * Draws the registration's country and language selection sheets in Compose. Both pass a title, a
 * loading flag and a close action to RegistrationSheet. That frame lays out a header row, an
 * optional search field, and either a spinner or a lazy list filled by the caller's content. Each
 * choice is a SheetRow that bolds the selected entry and reports a tap through the sheet's action
 * callback. countryRegistrationEffects collects the country sheet's side effects, starting once
 * per view model and always calling the latest handler.
 */
@file:JvmName("RegistrationSheetsUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dordenex.auth.registration.presentation.bottom_sheets.country_registration_bottom_sheet.collectCountryRegistrationSideEffect

/*
 * The registration's selection sheets: each lists its choices (the one chosen before in bold),
 * some with a search field; a tap returns the choice to the form, close returns none.
 */

/** The country sheet of CountryRegistrationBottomSheetRoute. */
@Composable
fun countryRegistrationSheet(state: CountryRegistrationState, onAction: (CountryRegistrationAction) -> Unit) {
    // The country sheet passes its search query, so the search field is shown, and each edit goes
    // back as a SearchChanged action.
    RegistrationSheet(
        title = stringResource(R.string.reg_country),
        search = state.searchQuery,
        onSearch = { onAction(CountryRegistrationAction.SearchChanged(it)) },
        loading = state.loading,
        onClose = { onAction(CountryRegistrationAction.Dismissed) },
    ) {
        // Rows are keyed by id so Compose keeps each row's identity as the filtered list changes;
        // LazyColumn rejects duplicate keys, so ids must be unique.
        items(state.filteredCountries, key = { it.id }) { country ->
            SheetRow(country.name, "+" + country.phoneCode, country.selected, "country_${country.id}") {
                // The tapped row reports only the country's id.
                onAction(CountryRegistrationAction.Country.CountrySelected(country.id))
            }
        }
    }
}

/**
 * The country sheet's side effects: a toast shows its message; Logout (the countries could not be
 * loaded) closes the sheet.
 */
@Composable
fun countryRegistrationEffects(viewModel: SideEffectHost, onAction: (CountryRegistrationAction) -> Unit) {
    val context = LocalContext.current
    // rememberUpdatedState lets the long-running collection below always call a handler built with
    // the current context and onAction, instead of the one from the first composition; effects of
    // any other type match no branch and are ignored.
    val handler = rememberUpdatedState<(Any?) -> Unit> { effect ->
        when (effect) {
            is CountryRegistrationSideEffect.ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            // Logout closes the sheet by the same Dismissed action as the close button.
            CountryRegistrationSideEffect.Logout -> onAction(CountryRegistrationAction.Dismissed)
        }
    }
    // Keyed on viewModel, so collection restarts only for a new view model and is cancelled when
    // this composable leaves.
    LaunchedEffect(viewModel) { collectCountryRegistrationSideEffect(viewModel, handler) }
}

/** The preferred-language sheet of LanguageRegistrationBottomSheetRoute. */
@Composable
fun languageRegistrationBottomSheet(state: LanguageRegistrationUiState, onAction: (LanguageRegistrationAction) -> Unit) {
    // A null search hides the search field, so the empty onSearch is never called.
    RegistrationSheet(
        title = stringResource(R.string.reg_preferred_language),
        search = null,
        onSearch = {},
        loading = state.loading,
        onClose = { onAction(LanguageRegistrationAction.Close) },
    ) {
        // Unlike the country rows, selection is worked out here by comparing each id with
        // state.selectedId; languages pass an empty caption, so no caption is drawn.
        items(state.languages, key = { it.id }) { language ->
            SheetRow(language.name, "", language.id == state.selectedId, "language_${language.id}") {
                onAction(LanguageRegistrationAction.LanguageSelected(language.id))
            }
        }
    }
}

/** A sheet's frame: its title, close, the search field when search is given, and the list. */
@Composable
internal fun RegistrationSheet(
    title: String,
    search: String?,
    onSearch: (String) -> Unit,
    loading: Boolean,
    onClose: () -> Unit,
    content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = onClose, modifier = Modifier.testTag("sheet_close")) { Text(stringResource(R.string.back_button)) }
        }
        // Only null hides the field; an empty query still shows it.
        if (search != null) {
            OutlinedTextField(
                value = search,
                onValueChange = onSearch,
                label = { Text(stringResource(R.string.registration_search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("sheet_search")
            )
        }
        // While loading, the spinner replaces the list, so content is not run at all.
        if (loading) CircularProgressIndicator() else LazyColumn(content = content)
    }
}

/** A choice of a sheet, its caption on the right. */
@Composable
internal fun SheetRow(title: String, caption: String, selected: Boolean, tag: String, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area includes the 12dp vertical padding.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp).testTag(tag)) {
        // weight(1f) gives the title all remaining width, which pushes the caption to the right
        // edge.
        Text(title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, modifier = Modifier.weight(1f))
        if (caption.isNotEmpty()) Text(caption)
    }
}
