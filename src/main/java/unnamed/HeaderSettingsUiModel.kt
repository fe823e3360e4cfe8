/*
 * Holds the title text for one settings header row as a UiModel.
 */
package unnamed

data class HeaderSettingsUiModel(
    val title: String
) : UiModel
