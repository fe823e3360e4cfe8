package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The ui kit's retry button: "Try again", running onClick when tapped. */
object RetryButton {
    @JvmStatic
    @Composable
    fun content(onClick: () -> Unit) {
        Button(onClick = onClick) {
            Text(stringResource(R.string.try_again))
        }
    }
}
