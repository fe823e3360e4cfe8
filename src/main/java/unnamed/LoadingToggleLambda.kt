/*
 * Runs one report fetch for the view model, raising a loading flag in its state before the fetch
 * and clearing it after: kind 0 uses loadingOverlay, and any other kind uses loadingSilent.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.flow.update

class LoadingToggleLambda(
    private val owner: MarketingInstrumentsViewModel,
    private val kind: Int
) : suspend () -> Unit {
    /** The form the view model starts it in (the middle argument is unused). */
    constructor(owner: MarketingInstrumentsViewModel, unused: Any?, kind: Int) : this(owner, kind)

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                owner.stateHolder.state.update { it.copy(loadingOverlay = true) }
                val result = owner.dateRangeProvider.fetch(RequestFactory.createRequest(owner.currentState()))
                // applyReportResult runs before the flag drops, so the state never shows loading
                // finished without the new result.
                owner.applyReportResult(result)
                owner.stateHolder.state.update { it.copy(loadingOverlay = false) }
            }
            else -> {
                owner.stateHolder.state.update { it.copy(loadingSilent = true) }
                val result = owner.dateRangeProvider.fetch(RequestFactory.createRequest(owner.currentState()))
                owner.applyReportResult(result)
                owner.stateHolder.state.update { it.copy(loadingOverlay = false, loadingSilent = false) }
            }
        }
    }
}
