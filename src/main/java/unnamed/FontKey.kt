/*
 * Wraps a Font as a key whose equality and hash depend on the font alone. toString always reports
 * loaderKey as null.
 */
package unnamed

import androidx.compose.ui.text.font.Font

internal class FontKey(
    val font: Font
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontKey) return false
        return font == other.font
    }

    override fun hashCode(): Int = font.hashCode() * 31

    override fun toString(): String = "Key(font=$font, loaderKey=null)"
}
