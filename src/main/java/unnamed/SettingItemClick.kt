package unnamed

/**
 * Event triggered when an item setting is clicked on
 */

class SettingItemClick (
// The clicked settings item.
    val settingsItemUiModel: UiModel
) : ListEvent {

    /**
     * Clicks on equal items compare equal, so repeated clicks on one item cannot be told apart.
     */
    override fun equals(other: Any?) =
        other is SettingItemClick &&
                (settingsItemUiModel == other.settingsItemUiModel)

    override fun hashCode(): Int =
        settingsItemUiModel.hashCode()

    override fun toString() = "OnSettingItemClick(settingsItemUiModel=$settingsItemUiModel)"
}
