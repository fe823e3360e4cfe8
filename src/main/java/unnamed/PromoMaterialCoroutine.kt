/*
 * Runs one of three suspend steps on a PromoMaterialViewModel, picked by variant. The steps
 * restore a saved bottom sheet, reset the report filter, or resolve a banner link and open the
 * matching dialog. Each step changes the UI state only through stateHolder.flow.update, which may
 * run its lambda again if another writer changes the value first. Values are kept in savedState
 * under string keys, with the value passed before the key.
 */
package unnamed

import android.net.Uri

import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialDialogAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.PromoBanner as BottomSheetState
import unnamed.FilterState as ReportFilters

/**
 * One of three suspend actions of [PromoMaterialViewModel], selected by [variant].
 */
class PromoMaterialCoroutine(
    @JvmField val viewModel: PromoMaterialViewModel,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // A missing or null entry skips only the sheet update; restoreState and
                // applyChanges still run.
                val sheet = viewModel.savedState.get("OPENED_BOTTOM_SHEET") as BottomSheetState?
                if (sheet != null) {
                    viewModel.stateHolder.flow.update {
                        PromoMaterialFilterUiState.copyOf(it, false, false, false, false, false, false, null, null, null, null, null, null, 0, false, sheet, 16383)
                    }
                }
                PromoMaterialViewModel.restoreState(viewModel)
                viewModel.applyChanges(true)
            }

            1 -> {
                viewModel.stateHolder.flow.update {
                    PromoMaterialFilterUiState.copyOf(it, false, false, false, false, false, true, null, null, null, null, null, null, 0, false, null, 32735)
                }
                // Any selection id other than -1 keeps the current filter and only applies
                // changes.
                if (viewModel.currentState().reportFilter.selection.id != -1L) {
                    viewModel.applyChanges(true)
                    return
                }
                // The saved filters are cleared before loadFilters runs and written back once the
                // new ones are in the state.
                viewModel.savedState.set(null, "REPORT_FILTERS_KEY")
                val filters = viewModel.loadFilters() as ReportFilters
                viewModel.stateHolder.flow.update {
                    PromoMaterialFilterUiState.copyOf(it, false, false, false, false, false, false, filters, null, null, null, null, null, 0, false, null, 32703)
                }
                viewModel.savedState.set(filters, "REPORT_FILTERS_KEY")
                viewModel.applyChanges(true)
            }

            else -> {
                val link = viewModel.bannerLinks.resolve(
                    viewModel.currentState().bannerId,
                    viewModel.currentState().bannerSize
                ) as String
                // An empty link shows the image error dialog and leaves both the state and
                // savedState untouched.
                if (link.length > 0) {
                    viewModel.savedState.set(Uri.parse(link), "ACCESSIBLE_BANNER_URI")
                    viewModel.stateHolder.flow.update {
                        PromoMaterialFilterUiState.copyOf(it, false, false, false, false, false, false, null, null, null, Uri.parse(link), null, null, 0, false, null, 32255)
                    }
                    viewModel.showDialog(PromoMaterialDialogAction.LOAD_IMAGE_DIALOG_ACTION)
                } else {
                    viewModel.showDialog(PromoMaterialDialogAction.IMAGE_ERROR_DIALOG_ACTION)
                }
            }
        }
    }
}
