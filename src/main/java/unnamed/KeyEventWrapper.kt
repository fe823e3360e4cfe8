/*
 * Wraps an Android KeyEvent so that equality, hashing and text form all defer to the wrapped
 * event.
 */
package unnamed

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        // Any other type, a bare KeyEvent included, is never equal.
        return if (other is KeyEventWrapper
            ) nativeKeyEvent == other.nativeKeyEvent else false
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")"
    }
}
