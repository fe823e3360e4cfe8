package unnamed

import kotlinx.collections.immutable.PersistentList

/**
 * List state holding the loaded data.
 */

class ItemListData(
// The loaded list data.
    val list: PersistentList<*>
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
