@file:JvmName("ReportListStates")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/**
 * A report's list area while it loads and when it has no rows, as the left-out state-to-UI mappers
 * (ReportStateMapper*.kt, ReportScene.kt) and their screens (ComposeContentLambda.kt) draw it: the
 * loading overlay's progress indicator, and without rows the "please wait" text while loading, else
 * the empty-report text.
 */
@Composable
internal fun reportListStates(loading: Boolean, empty: Boolean) {
    if (loading) CircularProgressIndicator(modifier = Modifier.testTag("report_loading"))
    if (empty) Text(stringResource(if (loading) R.string.empty_report_title_and_please_wait else R.string.empty_report_by_filters_title))
}
