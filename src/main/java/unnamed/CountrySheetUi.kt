@file:JvmName("CountrySheetUi")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** The country picker (NavContentRenderer case 11): each country with its flag. */
@Composable
fun countryBottomSheet(state: CountryUiState, onAction: (CountryAction) -> Unit) {
    listingSheet(
        title = stringResource(R.string.marketing_country_hint),
        items = state.countryList,
        searchText = state.searchText,
        onSearch = { onAction(CountryAction.Search(it)) },
        onSelect = { onAction(CountryAction.Select(it)) },
        leading = { item -> state.flags[item.id]?.let { countryFlag(it) } },
    )
}

/** A country's flag from the partner server's file storage (nothing while it loads or fails). */
@Composable
fun countryFlag(address: String) {
    val context = LocalContext.current
    var drawable by remember(address) { mutableStateOf<Drawable?>(null) }
    LaunchedEffect(address) {
        drawable = ImageLoader(context).execute(ImageRequest.Builder(context).data(address).build()).drawable
    }
    drawable?.let {
        Image(painter = rememberDrawablePainter(it), contentDescription = null, modifier = Modifier.size(24.dp, 16.dp).testTag("flag_$address"))
    }
}
