/*
 * Iterates GroupTable records from index to end. It fails if the table is being written at
 * creation or if its version changes later.
 */
package unnamed

class SnapshotIterator(
    val list: GroupTable,
    var index: Int,
    val end: Int
) : Iterator<GroupEntry> {

    val expectedModCount = list.version

    init {
        if (list.writing) {
            TableChecks.throwConcurrentModification()
        }
    }

    override fun hasNext(): Boolean = index < end

    override fun next(): GroupEntry {
        if (list.version != expectedModCount) {
            TableChecks.throwConcurrentModification()
        }
        val record = index
        // Advances by slot 3 of the current five-int record; for example, a value of 4 in record 0
        // moves the index to 4.
        index += list.groups[record * 5 + 3]
        return GroupEntry(list, record, expectedModCount)
    }
}
