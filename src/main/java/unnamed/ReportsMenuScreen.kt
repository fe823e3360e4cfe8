/*
 * Draws the reports menu as a title followed by one clickable row per ReportTypeEnum entry.
 * reportsMenuScreen only binds the rows to the view model's onAction, while ReportsMenuContent
 * needs just a callback and no view model. Each row takes its label from reportTitle, and a tap
 * sends a ReportTypeEvent that carries that row's type.
 */
@file:JvmName("MenuScreens")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum

/**
 * The reports menu: one row per report type, in the order the menu lists them.
 */
@Composable
fun reportsMenuScreen(viewModel: ReportsMenuViewModel) {
    ReportsMenuContent(onAction = viewModel::onAction)
}

@Composable
fun ReportsMenuContent(onAction: (ReportTypeEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.reports_menu_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp)
        )
        // Rows follow the enum's declaration order, so reordering ReportTypeEnum reorders the
        // menu; the when in reportTitle has no else, so a new entry won't compile until it gets a
        // title.
        for (type in ReportTypeEnum.entries) {
            Text(
                text = stringResource(reportTitle(type)),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(ReportTypeEvent(type)) }
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            )
            HorizontalDivider()
        }
    }
}

private fun reportTitle(type: ReportTypeEnum): Int = when (type) {
    ReportTypeEnum.SUMMARY -> R.string.brief_summary
    ReportTypeEnum.FULL -> R.string.full_report
    ReportTypeEnum.MARKETING_INSTRUMENTS -> R.string.marketing_instruments
    ReportTypeEnum.PLAYERS -> R.string.players_report_title
    ReportTypeEnum.SUB_PARTNERS -> R.string.sub_partners_report_title
    ReportTypeEnum.PAYMENT_HISTORY -> R.string.payment_history
}
