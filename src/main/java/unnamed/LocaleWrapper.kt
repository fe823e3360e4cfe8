/*
 * Compares, hashes and prints a Locale only by its language tag, so two Locale objects with the
 * same tag act as one key.
 */
package unnamed

import java.util.Locale

class LocaleWrapper(
    val locale: Locale
) {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleWrapper) return false
        if (this === other) return true
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return this.locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return this.locale.toLanguageTag()
    }
}
