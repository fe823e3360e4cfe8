/*
 * Captures arguments so that invoking it as a composable forwards all of them to
 * AppScreens.CrossfadeContent.
 */
package unnamed

import androidx.compose.runtime.Composable

class SettingsRowLambda(
    val enabled: Boolean?,
    val state: EventSink3,
    val scope: CompletableDeferred2,
    val title: String,
    val content: ComposableLambda3
) {
    @Composable
    operator fun invoke() {
        AppScreens.CrossfadeContent(enabled, state, scope, title, content)
    }
}
