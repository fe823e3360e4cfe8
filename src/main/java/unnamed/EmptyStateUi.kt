package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The empty state of a list ("nothing found"): the text centred in the space the modifier gives,
 * as the ui kit's other empty states lay it out (FilterScreenHelpers.EmptyMarketingSources).
 */
object EmptyStateUi {
    @JvmStatic
    @Composable
    fun emptyState(modifier: Modifier, text: String) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Text(text = text, modifier = Modifier.padding(horizontal = 12.dp), textAlign = TextAlign.Center)
        }
    }
}
