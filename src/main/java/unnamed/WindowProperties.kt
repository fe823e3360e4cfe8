/*
 * Turns three inputs into popup window settings. secure, policy and isDecorFitting shape the flags
 * word, policy alone sets inheritSecure, and every other property is a constant. Equality and
 * hashing therefore depend only on what those inputs produced.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

class WindowProperties(
    secure: Boolean,
    policy: SecureFlagPolicy,
    isDecorFitting: Boolean
) {

    val flags: Int = run {
        val staticLocal = PopupLocals.staticLocal
        // 0x40000 watches outside touches; 0x8 additionally makes the window not focusable
        var combinedFlags = if (!secure) 262152 else 262144
        if (policy == SecureFlagPolicy.SecureOn) {
            // FLAG_SECURE
            combinedFlags = combinedFlags or 0x2000
        }
        // The if expression is the value of run, so the 0x200 bit reaches flags only when
        // isDecorFitting is false.
        if (!isDecorFitting) {
            // FLAG_LAYOUT_NO_LIMITS
            combinedFlags or 0x200
        } else {
            combinedFlags
        }
    }
    /**
     * True only for SecureFlagPolicy.Inherit; SecureOn is already in flags, and SecureOff leaves
     * both unset.
     */
    val inheritSecure: Boolean = policy == SecureFlagPolicy.Inherit
    val dismissOnBackPress: Boolean = true
    val dismissOnClickOutside: Boolean = true
    val focusable: Boolean = true
    val windowType: Int = 1002

    /**
     * The last four properties are the same in every instance, so two instances are equal exactly
     * when flags and inheritSecure match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowProperties) return false

        return flags == other.flags &&
               inheritSecure == other.inheritSecure &&
               dismissOnBackPress == other.dismissOnBackPress &&
               dismissOnClickOutside == other.dismissOnClickOutside &&
               focusable == other.focusable &&
               windowType == other.windowType
    }

    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + inheritSecure.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + focusable.hashCode()
        // The fixed false term adds 1237 at this step in every instance, so equal objects still
        // get equal hashes.
        result = 31 * result + false.hashCode()
        result = 31 * result + windowType
        // a component that is always null hashes to 0
        return 31 * result
    }
}
