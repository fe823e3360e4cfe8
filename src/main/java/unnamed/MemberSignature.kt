/*
 * Wraps a single signature string so it compares by value.
 */
package unnamed

data class MemberSignature(
    val signature: String
)
