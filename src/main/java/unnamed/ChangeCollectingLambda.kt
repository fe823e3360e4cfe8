/*
 * Watches a bottom sheet state as a flow and hands its later distinct values to a settings
 * collector. The type picks the pairing: 0 uses reader variant 0 with collector variant 0, and
 * anything else uses reader 4 with collector 1.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState as BottomSheetState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

public class ChangeCollectingLambda(private val vmOptional: BottomSheetState, private val settingsUpdateViewModel: SettingsUpdateViewModel, private val type: Int) {
    public suspend fun invoke() {
        if (type == 0) {
            // distinctUntilChanged drops repeated readings and drop(1) skips the first one, so
            // only changes after the current value reach the collector.
            PointerUtils.observeAsFlow(SheetStateReader(this.vmOptional, 0)).distinctUntilChanged().drop(1).collect(SettingsCollector(this.settingsUpdateViewModel, 0))
        } else {
            PointerUtils.observeAsFlow(SheetStateReader(this.vmOptional, 4)).distinctUntilChanged().drop(1).collect(SettingsCollector(this.settingsUpdateViewModel, 1))
        }
    }
}
