/*
 * Shows the country picker by passing its state to UiHelpers.CountrySelectorField, first casting
 * the untyped action callback to a typed one. It also draws one country's flag. The flag code
 * keeps the loaded drawable in state remembered per address, loads the image in a LaunchedEffect
 * keyed on the same address, and draws nothing until a drawable arrives.
 */
@file:JvmName("CountrySheetUi")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** The country picker (NavContentRenderer case 11): the first commit's CountrySelectorField. */
fun countryBottomSheet(state: CountryUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    UiHelpers.CountrySelectorField(state, onAction as Function1<Any?, Unit>, composer, changed)

/** A country's flag from the partner server's file storage (nothing while it loads or fails). */
@Composable
fun countryFlag(address: String) {
    val context = LocalContext.current
    // Keyed on the address, so a new address starts again from null. The previous flag is dropped
    // at once rather than shown until the new load ends.
    var drawable by remember(address) { mutableStateOf<Drawable?>(null) }
    // The effect restarts when the address changes. The running load is cancelled at that point,
    // or when the composable leaves the composition.
    LaunchedEffect(address) {
        // Each load builds its own ImageLoader, and execute suspends until the request ends. No
        // error image is set, so a failed request leaves drawable null.
        drawable = ImageLoader(context).execute(ImageRequest.Builder(context).data(address).build()).drawable
    }
    // While drawable is null nothing is emitted, so the flag takes no space.
    drawable?.let {
        // The test tag carries the address, so a test can find a flag by its address.
        Image(painter = rememberDrawablePainter(it), contentDescription = null, modifier = Modifier.size(24.dp, 16.dp).testTag("flag_$address"))
    }
}
