/*
 * Wraps a title string, with equals, hashCode and toString based only on value.
 */
package unnamed

class TitleUiModel(
    val value: String,
) : UiModel, ToggleEntry {
    override fun equals(other: Any?): Boolean {
        // Null, or any object of another type, is never equal.
        if (other == null || other !is TitleUiModel) return false
        return this.value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "TitleUiModel(value=$value)"
}
