/*
 * Model that holds a single string id and is compared by it.
 */
package unnamed

data class SubId(
    val id: String
) : SubIdModel
