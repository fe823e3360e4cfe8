package unnamed

import androidx.lifecycle.SavedStateHandle

/*
 * The report view models' state mappers as the first commit joins them: a view model hands its
 * BaseViewModel the report's ReportFilterMapper, which builds the report's StateMapper from the
 * first state (BaseViewModel's UiStateMapper(uiMapper(initialState))); each state after is mapped
 * through that StateMapper to the report's ui model. The build's BaseViewModel takes the mapper
 * as its reducer, so the reducer builds the StateMapper on the first state it maps (the initial
 * state, as uiState maps it first).
 */

/** A reducer whose state mapper [factory] makes from the first state it maps. */
class ReportUiReducer<S, U>(private val factory: (Any?) -> Any?) : (S) -> U {
    private var mapper: ((Any?) -> Any?)? = null

    // StateMapper writes its states before reading what they derive: one state at a time.
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): U {
        val stateMapper = mapper ?: (factory(state) as (Any?) -> Any?).also { mapper = it }
        return stateMapper(state) as U
    }
}

/** The sub-partners report's mapper (ReportFilterMapper case 4: StateMapper kind 3, its ui model ReportUiModel). */
internal fun SubPartnersReportFilterMapper(savedStateHandle: SavedStateHandle, resourceProvider: ResourceProvider3) =
    ReportUiReducer<SubPartnersReportUiState, ReportUiModel>(ReportFilterMapper(savedStateHandle, resourceProvider, 4))

/** The players report's mapper (ReportFilterMapper case 3: StateMapper kind 2, its ui model PlayersReportUiModel). */
internal fun PlayersReportFilterMapper(savedStateHandle: SavedStateHandle, resources: ResourceProvider3) =
    ReportUiReducer<PlayersReportState, PlayersReportUiModel>(ReportFilterMapper(savedStateHandle, resources, 3))
