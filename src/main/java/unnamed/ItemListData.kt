package unnamed

/**
 * List state holding the loaded data.
 */

class ItemListData(
// The loaded list data.
    val list: DetailInfo
) : ListScreenState {

    /**
     * Equality and hash depend only on list.
     */
    override fun equals(other: Any?) =
        other is ItemListData &&
                (list == other.list)

    override fun hashCode(): Int =
        list.hashCode()

    override fun toString() = "Data(list=$list)"
}
