/*
 * Holds a mutable, insertion-ordered map of extras. Equality, hash and string form all come from
 * that map alone.
 */
package unnamed

import java.util.LinkedHashMap

public abstract class CreationExtras {
    public val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean =
        other is CreationExtras &&
            extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
