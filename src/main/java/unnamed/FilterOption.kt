package unnamed

import android.os.Parcelable
import com.dordenex.core.models.ReportPeriod

/**
 * The period a report filter asks for: a preset period (PeriodDate) or dates the user typed in
 * (PeriodRange). Both ends are kept as their dd.MM.yyyy labels.
 */
abstract class FilterOption(
    val startText: String,
    val endText: String,
    open val period: ReportPeriod
) : Parcelable {
    fun startText(): String = startText

    fun endText(): String = endText
}
