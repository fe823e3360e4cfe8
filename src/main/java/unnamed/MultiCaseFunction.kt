/*
 * One Function1 type that runs a different body depending on the caseIndex fixed at construction,
 * so each instance always takes the same branch. Some cases register Koin factory definitions on a
 * module, and some build default screen states from a SavedStateHandle. Others map a filter or
 * language state into UI state, or read a single field from an item. A few indices throw, and
 * others do nothing. Each branch casts p1 to the type it expects, so passing the wrong type fails
 * with ClassCastException.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.core.definition.Kind
import org.melvorix.uikit.core.CellCornersType
import androidx.lifecycle.SavedStateHandle as ParameterStore
import org.koin.core.instance.FactoryInstanceFactory as FactoryBinding
import org.koin.core.module.Module as ConfigBuilder
import unnamed.IconResources as ImageResources
import unnamed.LanguageChooserInput as LanguageBottomSheetState
import unnamed.ChooserImmutableLists as SharedUtils
import unnamed.Resettable as ComposeDefaults

// Several function objects share this class; caseIndex selects which body runs.
class MultiCaseFunction(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Registers a factory for FilterBottomSheetViewModel with the root qualifier, no
                // secondary types and DefinitionLambdas(28) as the instance builder, going through
                // CommonUtils.registerFactory.
                val qq = p1 as ConfigBuilder
                val qw = DefinitionLambdas(28)
                val parameters = CoreQualifiers.root
                val oo = Kind.Factory
                val qe = emptyList<Any>()
                CommonUtils.registerFactory(BeanDefinition(parameters, FilterBottomSheetViewModel::class, null, qw, oo, qe), qq)
                return Unit
            }
            1 -> {
                val qq = p1 as ParameterStore
                val rp = ReportPeriod.YESTERDAY
                val qw = PeriodDate(rp)
                val wb = PeriodDate(rp)
                // The handle is not read. The state is built from constants, where -1 ids and
                // empty strings mean nothing is selected, and both period dates start at
                // YESTERDAY.
                return FilterBottomSheetDialogState(null, -1L, "", -1L, "", "", -1L, "", -1L, "", -1, -1L, "", false, false, "", qw, wb, -1L, -1L, -1L, -1L)
            }
            2 -> {
                val qq = p1 as FilterBottomSheetDialogState
                val qw = qq.currency
                val parameters = qq.reportPeriod
                val i = qq.site
                val oo = qq.mediaType
                val qe = qq.mediaTypeLabel
                val playerId = qq.campaign
                val z1 = qq.playerId
                // A playerId of -1 means none and shows as an empty string; any other id is shown
                // as its decimal text, so 42 becomes "42".
                val playerId2 = if (z1 == -1) "" else z1.toString()
                val country = qq.country
                val showOnlyNewPlayers = qq.showOnlyNewPlayers
                val showOnlyPlayersWithoutDeposit = qq.showOnlyPlayersWithoutDeposit
                val registrationDate = qq.registrationDate
                val startDate = parameters.startDateText()
                val endDate = parameters.endDateText()
                val date = ReportPeriod.YESTERDAY.startDate()
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
                val date2 = ReportPeriod.YESTERDAY.endDate()
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date2)
                // The reset button shows when any filter differs from its default: another
                // currency, any id other than -1, a non-empty label or registration date, either
                // toggle on, or a non-default period. With all defaults except siteId 5, it is
                // true.
                val showResetButton = qq.currencyId != qq.defaultCurrencyId || qq.siteId != -1L || qq.mediaTypeId != -1L || qq.mediaTypeLabel != "" || qq.campaignId != -1L || z1 != -1 || qq.countryId != -1L || qq.showOnlyNewPlayers || qq.showOnlyPlayersWithoutDeposit || qq.registrationDate != "" || parameters != qq.defaultReportPeriod
                return FilterBottomSheetDialogUiState(
                    qw,
                    i,
                    oo,
                    qe,
                    playerId,
                    playerId2,
                    country,
                    showOnlyNewPlayers,
                    showOnlyPlayersWithoutDeposit,
                    registrationDate,
                    startDate,
                    endDate,
                    showResetButton
                )
            }
            // These indices have no body and throw, naming the index in the message.
            3, 10, 13, 14, 15, 16, 17, 18, 19, 20 -> throw IllegalArgumentException("MultiCaseFunction case $caseIndex")
            4, 5, 11, 28 -> {
                return Unit
            }
            6 -> {
                val qq = p1 as ReportEntry
                return qq.value
            }
            7 -> {
                val qq = p1 as ConfigBuilder
                val qw = DefinitionLambdas(29)
                val parameters = CoreQualifiers.root
                val oo = Kind.Factory
                val qe = emptyList<Any>()
                val z1 = BeanDefinition(parameters, FullReportRepository::class, null, qw, oo, qe)
                // Five factories are registered in this order, all with the root qualifier,
                // Kind.Factory and no secondary types. The first four are registered directly
                // through FactoryBinding, and the last, FullReportViewModel, goes through
                // CommonUtils.registerFactory.
                qq.register(FactoryBinding(z1))
                val qw2 = QueryHolder(0)
                val z2 = BeanDefinition(parameters, ResourcePair::class, null, qw2, oo, qe)
                qq.register(FactoryBinding(z2))
                val qw3 = QueryHolder(1)
                val z3 = BeanDefinition(parameters, DetailInfo::class, null, qw3, oo, qe)
                qq.register(FactoryBinding(z3))
                val qw4 = FactoryLambdas(17)
                val z4 = BeanDefinition(parameters, FullReportInteractor::class, null, qw4, oo, qe)
                qq.register(FactoryBinding(z4))
                val qw5 = QueryHolder(2)
                CommonUtils.registerFactory(BeanDefinition(parameters, FullReportViewModel::class, null, qw5, oo, qe), qq)
                return Unit
            }
            8 -> {
                val id = p1 as List<*>
                // associateBy keeps the last element for a repeated key. Items with keys a, b, a
                // give a two-entry map, with a pointing to the third item.
                return id.associateBy { element -> (element as ReportItemData).key }
            }
            9 -> {
                val id = p1
                val qq = id as ParameterStore
                val mk = EmptyString(-1L, "")
                val rp = ReportPeriod.YESTERDAY
                val qw = PeriodDate(rp)
                val mk2 = EmptyString(-1L, "")
                // Both ReportDetails pair a YESTERDAY PeriodDate with -1/"" placeholders on each
                // side. The state starts with its first flag true, no total and an empty list and
                // set.
                val zz = ReportDetails(mk, qw, mk2)
                val mk3 = EmptyString(-1L, "")
                val wb = PeriodDate(rp)
                val mk4 = EmptyString(-1L, "")
                val zz2 = ReportDetails(mk3, wb, mk4)
                val zL = FullReportTotalState(null, false)
                val emptyList = emptyList<Any>()
                val emptySet = emptySet<Any>()
                return FullReportState(true, false, zz, zz2, false, zL, emptyList, emptySet)
            }
            12 -> {
                val qq = p1 as ComposeDefaults
                qq.reset(null)
                return Unit
            }
            21 -> {
                val qq = p1 as LanguageItem
                return qq.name
            }
            22 -> {
                val qq = p1 as ConfigBuilder
                val qw = FactoryLambdas(19)
                val parameters = CoreQualifiers.root
                val oo = Kind.Factory
                val qe = emptyList<Any>()
                CommonUtils.registerFactory(BeanDefinition(parameters, LanguageBottomSheetViewModel::class, null, qw, oo, qe), qq)
                return Unit
            }
            23 -> {
                val qq = p1 as LanguageRegistrationCellUiModel
                return qq.title
            }
            24 -> {
                val qq = p1 as ConfigBuilder
                val qw = FactoryLambdas(20)
                val parameters = CoreQualifiers.root
                val oo = Kind.Factory
                val qe = emptyList<Any>()
                CommonUtils.registerFactory(BeanDefinition(parameters, ScrollSyncController::class, null, qw, oo, qe), qq)
                return Unit
            }
            25, 27 -> {
                val id = p1
                val qq = id as ParameterStore
                // Indices 25 and 27 share the cast and differ only in which state type they build.
                // Both start with id -1, an empty query, and the same empty list for both list
                // arguments.
                if (caseIndex == 25) {
                    val emptyList = emptyList<Any>()
                    return LanguageBottomSheetState(-1L, "", emptyList, emptyList)
                } else {
                    val emptyList3 = emptyList<Any>()
                    return LanguageSelectionState(-1L, "", emptyList3, emptyList3)
                }
            }
            26 -> {
                val id = p1
                val qq = id as LanguageBottomSheetState
                val c = qq.languages as List<*>
                val d = qq.query
                // Index of the last language that passes the query filter. With no match it is -1,
                // so no index matches.
                val q = c.indexOfLast { element ->
                    val m = element as LanguageModel
                    // A language matches when its name or local name starts with the query,
                    // ignoring case. An empty query matches every language, so q becomes the last
                    // index.
                    m.name.startsWith(d, ignoreCase = true) || m.localName.startsWith(d, ignoreCase = true)
                }
                val wb = ArrayList<Any?>()
                c.forEachIndexed { id_, element ->
                    val k = element as LanguageModel
                    val rp = k.id
                    val id_2 = k.localName
                    val name = k.name
                    // Widened to Long so it can be compared with selectedId, which marks the
                    // selected cell.
                    val id2 = rp.toLong()
                    val boolean = id2 == qq.selectedId
                    val banners = qq.languageFlags as Iterable<*>
                    // The first flag whose languageId matches wins. With no match the URL is
                    // empty, and the placeholder icon is passed alongside it.
                    val firstOrNull = banners.firstOrNull { flag -> (flag as LanguageFlagModel).languageId == rp } as LanguageFlagModel?
                    val oo = firstOrNull?.flagUrl ?: ""
                    // Only the last language that passes the filter gets bottom corners.
                    val boolean2 = id_ == q
                    val languageRegistrationCellUiModel: LanguageRegistrationCellUiModel?
                    if (!name.startsWith(d, ignoreCase = true) && !id_2.startsWith(d, ignoreCase = true)) {
                        // Languages that fail the filter become null here and are skipped at the
                        // add below, so the output keeps only the matches, in input order.
                        languageRegistrationCellUiModel = null
                    } else {
                        // For the list English, Español, French and the query "e", q is 1. English
                        // gets NONE, Español gets BOTTOM, and French is dropped.
                        val qw = if (boolean2) CellCornersType.BOTTOM else CellCornersType.NONE
                        val z1 = ImageResources.ic_flag_placeholder
                        val qw2 = UrlImageData(oo, z1)
                        languageRegistrationCellUiModel = LanguageRegistrationCellUiModel(
                            id2,
                            qw2,
                            name,
                            id_2,
                            qw,
                            boolean
                        )
                    }
                    if (languageRegistrationCellUiModel != null) {
                        wb.add(languageRegistrationCellUiModel)
                    }
                }
                val gq = SharedUtils.toImmutableList(wb)
                // The query is returned with the filtered cells so the UI state keeps what was
                // typed.
                return LanguageChooserState(gq, d)
            }
            else -> {
                val id = p1 as List<*>
                // Reached by every index not listed above, including negatives. p1 must be a list
                // of at least two numbers: [3, 7] gives JvmMetadataHolder(3, 7), and a shorter
                // list throws IndexOutOfBoundsException.
                return JvmMetadataHolder((id[0] as Number).toInt(), (id[1] as Number).toInt())
            }
        }
    }
}
