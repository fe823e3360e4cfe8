/*
 * A predicate that is true exactly when the member's isSynthetic flag is set.
 */
package unnamed

import java.lang.reflect.Member

object SyntheticMemberFilter : (Member) -> Boolean {
    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }
}
