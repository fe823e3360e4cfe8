/*
 * Returns the items from rs7.u for owner b: the flag is false when g is k33.c, true when g is
 * n33.c, and otherwise the list is empty.
 */
package unnamed

class SortedFilterItems(
    dateRange: sm4,
    sportId: f0,
) : ob3(dateRange, sportId) {

    override fun h(): List<Any?> {
        val owner = b as b33
        val kind = owner.g
        if (kind == k33.c) {
            return h41.b(rs7.u(owner, false))
        }
        if (kind == n33.c) {
            return h41.b(rs7.u(owner, true))
        }
        return emptyList()
    }
}
