package unnamed

data class OnChipClearClicked2(
    val type: ChipType
) : FilterEvent {

    override fun toString(): String = "OnChipClearClicked(type=$type)"
}
