package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction.TestSectionConfirmed
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction.TestSectionDismissed
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction.TestSectionInputChanged
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction.TestSectionVisibilityToggled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * The test section's code dialog (TestSectionDialogRoute): the typed code and whether it shows are
 * kept under INPUT_VALUE_KEY and INPUT_VISIBLE_KEY.
 */
class TestSectionDialogViewModel(
    val router: Navigator,
    val inputStore: SavedStateHandle,
) : BaseViewModel<TestSectionDialogState, TestSectionDialogState, Any>(
    inputStore,
    // Missing keys fall back to an empty input string and a hidden (false) flag, so the dialog
    // state is never built from nulls.
    // The first commit's initial state and ui mapping (SwitchFunction cases 21 and 22).
    { -> SwitchFunction(21).invoke(inputStore) as TestSectionDialogState },
    { state -> SwitchFunction(22).invoke(state) as TestSectionDialogState },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    fun currentState(): TestSectionDialogState = state

    fun onAction(action: TestSectionDialogAction) {
        when (action) {
            is TestSectionInputChanged -> {
                stateHolder.state.update { it.copy(input = action.text) }
                inputStore["INPUT_VALUE_KEY"] = action.text
            }
            TestSectionConfirmed -> {
                val input = currentState().input
                // On the expected code the dialog is replaced by the test section. Any other
                // input closes it with no result.
                if (input == "<TEST_SECTION_CODE>") {
                    router.replace(SettingsTestSectionRoute, TestSectionDialogRoute::class)
                } else {
                    router.back(null)
                }
            }
            TestSectionVisibilityToggled -> {
                // Both the stored flag and the state get the negation of the current value, so
                // they stay equal.
                inputStore["INPUT_VISIBLE_KEY"] = !currentState().inputVisible
                stateHolder.state.update { it.copy(inputVisible = !it.inputVisible) }
            }
            TestSectionDismissed -> router.back(null)
        }
    }
}
