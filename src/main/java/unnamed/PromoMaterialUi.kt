@file:JvmName("PromoMaterialUi")

package unnamed

import com.dordenex.marketing.impl.presentation.promo_material.main.observePromoMaterialSideEffect
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * The promo material screen: chips for the company, currency, language, size and name filters
 * (each opens its picker) and for the site, and the banners found, each with its size, full
 * screen, download, affiliate link (copied) and picture. The defaults are loaded and the list with
 * them when the screen first shows for its view model.
 */
@Composable
fun promoMaterialScreen(viewModel: PromoMaterialViewModel) {
    val state by viewModel.collectAsState()
    val banners by viewModel.promoMaterialsUseCase.items.collectAsState()
    val loadFailed by viewModel.promoMaterialsUseCase.loadFailed.collectAsState()
    val context = LocalContext.current
    // Once a view model: the screen is drawn anew when a full-screen banner above it closes, and
    // reloading the defaults then would drop the filters chosen.
    LaunchedEffect(viewModel) { if (viewModel.loadPromoJob == null) viewModel.handleAction(ReloadClick) }
    LaunchedEffect(viewModel) {
        observePromoMaterialSideEffect<PromoMaterialSideEffect>(viewModel) { effect ->
            when (effect) {
                PromoMaterialSideEffect.ShowBannerError ->
                    Toast.makeText(context, context.getString(R.string.marketing_promo_materials_load_banner_failed), Toast.LENGTH_SHORT).show()
            }
            viewModel.handleSideEffect()
        }
    }
    // The banner whose affiliate link was tapped: the view model answers the tap with COPY_LINK,
    // and the link (GenerateCode, of the site chosen and the banner's company) goes to the clipboard.
    var linkBanner by remember { mutableStateOf<BannerModel?>(null) }
    LaunchedEffect(state.activePromoMaterialAction, linkBanner) {
        val banner = linkBanner
        if (banner == null || state.activePromoMaterialAction != ActivePromoMaterialAction.COPY_LINK) return@LaunchedEffect
        val copied = context.getString(R.string.marketing_affiliate_links_copy_clipboard)
        try {
            ClipboardHelper(context).copy(copied, viewModel.promoMaterialsUseCase.generateCode(state.selectedSiteId, banner.companyId)!!.directLink)
            Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            Toast.makeText(context, error.message ?: context.getString(R.string.common_error_text), Toast.LENGTH_SHORT).show()
        }
        linkBanner = null
    }
    val filters = state.filters
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_promo_materials), style = MaterialTheme.typography.headlineSmall)
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            chip(PromoMaterialChip.COMPANY, filters.company.name.ifEmpty { stringResource(R.string.marketing_promo_materials_filter_company_chip) }, filters.company.isSelected, viewModel)
            chip(PromoMaterialChip.CURRENCY, filters.currency.name.ifEmpty { stringResource(R.string.marketing_promo_materials_filter_currency) }, filters.currency.isSelected, viewModel)
            chip(PromoMaterialChip.LANGUAGE, filters.language.name.ifEmpty { stringResource(R.string.marketing_promo_materials_filter_language) }, filters.language.isSelected, viewModel)
            val size = filters.selectedMediaSize
            chip(PromoMaterialChip.SIZE, if (size.selected) stringResource(R.string.marketing_promo_materials_resolution, size.width, size.height) else stringResource(R.string.marketing_promo_materials_filter_media_size), size.selected, viewModel)
            chip(PromoMaterialChip.NAME, filters.mediaName ?: stringResource(R.string.marketing_promo_materials_filter_media_name), filters.mediaName != null, viewModel)
            FilterChip(
                selected = state.selectedSiteId != -1L,
                onClick = { viewModel.handleAction(SiteClick) },
                label = { Text(stringResource(R.string.filter_site)) },
                modifier = Modifier.testTag("promo_site"),
            )
        }
        if (state.isLoading) CircularProgressIndicator(modifier = Modifier.testTag("promo_loading"))
        // Without banners, a failed load says so, as the promo material's state mapper has it
        // (UiStateMapper case 14, left out).
        if (banners.isEmpty()) Text(stringResource(if (loadFailed) R.string.marketing_error_loading else R.string.marketing_promo_materials_empty_banners), modifier = Modifier.testTag("promo_empty"))
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(banners) { banner ->
                Column {
                    ListItem(
                        headlineContent = { Text(banner.name) },
                        supportingContent = { Text(stringResource(R.string.marketing_promo_materials_resolution, banner.width.toString(), banner.height.toString())) },
                        trailingContent = {
                            Row {
                                TextButton(onClick = { viewModel.handleAction(FullScreen(banner.banner)) }, modifier = Modifier.testTag("banner_full_" + banner.id)) {
                                    Text(stringResource(R.string.marketing_promo_materials_full_screen))
                                }
                                TextButton(
                                    onClick = { viewModel.handleAction(Download(banner.banner, banner.fileNameDownload.substringBeforeLast('.'), banner.banner, banner.id, true)) },
                                    modifier = Modifier.testTag("banner_download_" + banner.id),
                                ) {
                                    Text(stringResource(R.string.marketing_promo_materials_download))
                                }
                                TextButton(
                                    onClick = { linkBanner = banner; viewModel.handleAction(ClickedEvent(banner)) },
                                    modifier = Modifier.testTag("banner_link_" + banner.id),
                                ) {
                                    Text(stringResource(R.string.marketing_affiliate_links_copy))
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth().testTag("banner_" + banner.id),
                    )
                    bannerPicture(banner.banner)
                }
            }
        }
    }
}

/** A banner's picture under its row, as CoroutineLauncher's banner card (left out) draws it, or its load failure. */
@Composable
private fun bannerPicture(address: String) {
    val context = LocalContext.current
    var result by remember(address) { mutableStateOf<ImageResult?>(null) }
    LaunchedEffect(address) { result = ImageLoader(context).execute(ImageRequest.Builder(context).data(address).build()) }
    when (val loaded = result) {
        is SuccessResult -> Image(rememberDrawablePainter(loaded.drawable), null, Modifier.fillMaxWidth().testTag("banner_picture"), contentScale = ContentScale.FillWidth)
        is ErrorResult -> Text(stringResource(R.string.marketing_promo_materials_load_banner_failed_coil))
        null -> {}
    }
}

@Composable
private fun chip(chip: PromoMaterialChip, label: String, selected: Boolean, viewModel: PromoMaterialViewModel) {
    FilterChip(
        selected = selected,
        onClick = { viewModel.handleAction(ChipClicked(chip)) },
        label = { Text(label) },
        modifier = Modifier.padding(end = 8.dp).testTag("promo_chip_" + chip.name),
    )
}
