// ListBuilder is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlin.collections.builders.ListBuilder
import org.melvorix.uikit.core.CellCornersType

/*
 * UiStateMapper's rows of the defaults in the form its lines call them (on buildList's list, the
 * subtitle flag named isSubtitleEnabled), each handed on to the first commit's member that adds it.
 */

/** Kind 21's rows: the first commit's CoreUtils.addSettingsItem, which titles each by its type. */
fun MutableList<in SettingsReportItem>.addSettingsItem(
    type: SettingsReportsType,
    value: String,
    isSubtitleEnabled: Boolean,
    cornersType: CellCornersType,
) = CoreUtils.addSettingsItem(this, type, value, isSubtitleEnabled, cornersType)

/** Kind 17's rows: the first commit's CommonUtils2.addSettingsItem (buildList's list is Kotlin's ListBuilder). */
@Suppress("UNCHECKED_CAST")
fun MutableList<in SettingsItem>.addSettingsItem(
    type: SettingsDashboardType,
    value: String,
    isSubtitleEnabled: Boolean,
    cornersType: CellCornersType,
) = CommonUtils2.addSettingsItem(this as ListBuilder<Any?>, type, value, isSubtitleEnabled, cornersType)
