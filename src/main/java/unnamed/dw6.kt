package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The names the ui kit's pieces (ThemedContentLambda.java) call, pointed at the library.

/**
 * material3's PullToRefreshDefaults under its short name: a is the defaults, a(...) its Indicator
 * (state, refreshing, modifier, container colour, colour, threshold). Java can't call the library's
 * Indicator-2poqoh4 (mangled for its Color and Dp parameters), so the colours come packed and the
 * threshold in dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
class dw6 private constructor() {
    @Composable
    fun a(
        state: PullToRefreshState,
        isRefreshing: Boolean,
        modifier: Modifier = Modifier,
        containerColor: Long = PullToRefreshDefaults.indicatorContainerColor.value.toLong(),
        color: Long = PullToRefreshDefaults.indicatorColor.value.toLong(),
        threshold: Float = PullToRefreshDefaults.PositionalThreshold.value,
    ) {
        PullToRefreshDefaults.Indicator(
            state, isRefreshing, modifier, Color(containerColor.toULong()), Color(color.toULong()), threshold.dp,
        )
    }

    companion object {
        @JvmField
        val a: dw6 = dw6()
    }
}
