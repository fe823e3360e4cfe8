/*
 * Shows a banner's image full-screen with a close button on top. The image file at route.filePath
 * is loaded once per path by Coil inside a LaunchedEffect and stored in remembered state, so the
 * screen recomposes when it arrives. The close click is the only action sent out, as
 * BannerImageAction.CloseClick.
 */
@file:JvmName("BannerImageUi")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import com.dordenex.marketing.impl.navigation3.BannerImageRoute
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** The full-screen banner (NavContentRenderer case 3): the banner's image, and a close button. */
@Composable
fun bannerImageScreen(route: BannerImageRoute, onAction: (BannerImageAction) -> Unit) {
    val context = LocalContext.current
    // Keyed on the path, so a new path starts again from null; while it is null only the close
    // button is drawn.
    var drawable by remember(route.filePath) { mutableStateOf<Drawable?>(null) }
    LaunchedEffect(route.filePath) {
        // execute suspends until Coil finishes the request; the result's drawable is nullable, so
        // a failed load may leave the box empty.
        drawable = ImageLoader(context).execute(ImageRequest.Builder(context).data(route.filePath).build()).drawable
    }
    Box(modifier = Modifier.fillMaxSize().testTag("banner_image")) {
        drawable?.let {
            // ContentScale.Fit scales the whole image into the box without cropping.
            Image(
                painter = rememberDrawablePainter(it),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Declared after the image, so it is drawn over it in the top-end corner.
        IconButton(onClick = { onAction(BannerImageAction.CloseClick) }, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            Icon(painterResource(R.drawable.ic_glyph_cancel_small), contentDescription = null)
        }
    }
}
