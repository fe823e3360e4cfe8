/*
 * An event that carries a PeriodKey. Equality and hashCode depend only on type, so two events with
 * the same key compare equal and hash alike.
 */
package unnamed

internal class OnClickFilterClear(
    val type: PeriodKey,
) : StatusEvent {
    override fun equals(other: Any?): Boolean {
        if (other is OnClickFilterClear && type == other.type) {
            return true
        }
        return false
    }

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = "OnClickFilterCLear(type=$type)"
}
