package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * The commission structure screen (CommissionStructureRoute): one card per structure of the
 * account; a card opens to show its description.
 */
class CommissionStructureViewModel(
    val navigator: Navigator,
    private val resources: ResourceProvider3,
    private val api: PartnerApi,
    private val session: AuthSession,
) : BaseViewModel<CommissionStructureState, List<CommissionStructureUiModel>, Any>(
    null,
    // The first commit's initial state: FactorySupplier kind 27 (an empty list, loading).
    FactorySupplier(27) as () -> CommissionStructureState,
    { state -> state.list.filterIsInstance<CommissionStructureUiModel>() },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    init {
        load()
    }

    fun load() {
        stateHolder.state.update { CommissionStructureState(it.list, true, false) }
        launch(onError = { showLoadError() }) { loadStructures() }
    }

    /** The structures fetched into the state (SwitchingFlowCollector kind 3's CommissionLoadStep). */
    internal suspend fun loadStructures() {
        val list = api.getCommissionStructures(session.getAuthorizationHeader(), "12.0").data?.list.orEmpty()
        stateHolder.state.update { CommissionStructureState(list.mapIndexed { i, it -> it.toUiModel(i) }, false, false) }
    }

    /** A failed load shows the error state (SwitchingFlowCollector kind 3's IndexedAction). */
    internal fun showLoadError() = stateHolder.state.update { CommissionStructureState(it.list, false, true) }

    /** Opens or closes the card with this id. */
    fun onCardClicked(id: Int) = stateHolder.state.update { state ->
        CommissionStructureState(state.list.map { (it as CommissionStructureUiModel).let { m -> if (m.id == id) m.copy(expanded = !m.expanded) else m } }, state.isLoading, state.isError)
    }

    /** The screen's actions; the body is ActionReferenceAdapter kind 8, the screen's onAction. */
    fun onAction(action: CommissionStructureAction) {
        ActionReferenceAdapter(this, 8).invoke(action)
    }

    private fun CommissionStructureResponse.toUiModel(id: Int): CommissionStructureUiModel {
        val type = when (getStructureType()) {
            "REF" -> resources.getString(R.string.referral)
            "CPA" -> resources.getString(R.string.cpa_title)
            "RS" -> resources.getString(R.string.revenue_share)
            else -> "--"
        }
        val description = getRevenueDescription()?.commissionPercentage?.let { "$it%" }
            ?: getReferralDescription()?.levelsReferralStructure?.joinToString("\n") { "${resources.getString(R.string.level)} ${it.level ?: "--"}: ${it.value ?: "--"}%" }
            ?: getCpaDescription()?.getCpaAmount()?.let { "$it ${getCurrency().orEmpty()}" }
            ?: "--"
        return CommissionStructureUiModel(
            showFullInfoText = resources.getString(R.string.commission_structure),
            id = id,
            expanded = false,
            currency = getCurrency().orEmpty().ifEmpty { "--" },
            structureType = type,
            commissionGroup = getCommissionGroupName().orEmpty().ifEmpty { "--" },
            startDate = dateText(getStartDate()),
            endDate = dateText(getEndDate()),
            description = description,
        )
    }
}

/**
 * An empty date shows "--", but a date that cannot be parsed shows "", so the card tells the two
 * cases apart; the date is printed as day.month.year with the time dropped.
 */
fun dateText(value: String?): String = if (value.isNullOrEmpty()) "--" else {
    try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(value)
        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
    } catch (e: ParseException) {
        ""
    }
}
