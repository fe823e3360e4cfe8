/*
 * A UI event carrying a chip type; events with equal types are equal.
 */
package unnamed

class OnChipClicked(val type: ChipType) : UiEvent {
    override fun equals(other: Any?) = other is OnChipClicked && type == other.type
    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String = "OnChipClicked(type=$type)"
}
