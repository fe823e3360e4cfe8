package com.dordenex.test_section.impl.presentation.test_section_dialog.model

/**
 * What the test section's code dialog sends to its view model's onAction.
 */
sealed interface TestSectionDialogAction {
    data class TestSectionInputChanged(val text: String) : TestSectionDialogAction

    data object TestSectionConfirmed : TestSectionDialogAction

    data object TestSectionVisibilityToggled : TestSectionDialogAction

    data object TestSectionDismissed : TestSectionDialogAction
}
