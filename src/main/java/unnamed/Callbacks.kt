/*
 * Value-like class with no state: every instance equals every other and hashes to zero.
 */
package unnamed

public class Callbacks {
	public override fun toString(): String {
		return "Callbacks(onClose=null)"
	}

	public override fun hashCode(): Int {
		return 0
	}

	public override operator fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		return other is Callbacks
	}
}
