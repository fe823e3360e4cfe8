package unnamed

/**
 * Represents a named item with an associated rank value.
 * Provides logic for comparing ranks.
 */
abstract class RankedItem(
    val name: String,
    val isDefault: Boolean,
) {
    /**
     * Compares the rank of this item with another.
     * @return 0 if both are the same item, the difference of the ranks if both ranks are known and differ,
     * null otherwise.
     */
    open fun compareRank(other: RankedItem): Int? {
        if (this === other) {
            return 0
        }
        val ranks = RankTable.ranks
        // An item missing from the table has no rank, and then the result is null.
        val rank = ranks[this]
        val otherRank = ranks[other]
        if (rank != null && otherRank != null && rank != otherRank) {
            // Example: ranks 5 and 2 give 3. Equal ranks give null, not 0.
            return rank - otherRank
        }
        return null
    }

    open fun displayName(): String {
        return name
    }

    open fun unwrap(): RankedItem {
        return this
    }

    /**
     * Final, so toString always goes through displayName; override that instead.
     */
    final override fun toString(): String {
        return displayName()
    }
}
