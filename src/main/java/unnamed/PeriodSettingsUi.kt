@file:JvmName("PeriodSettingsUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The report defaults' period sheet (RouteScreenRenderer case 16). */
@Composable
fun periodSettingsBottomSheet(state: PeriodSettingsState, onAction: (ReportPeriodAction) -> Unit) {
    PeriodRows(state.periods, stringResource(R.string.reports_settings_choose_period), { onAction(PeriodChoose(it)) }) { onAction(ReportPeriodDone) }
}
