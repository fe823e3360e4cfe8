/*
 * Hash key combining a theme and an id; two keys match only when both fields are equal.
 */
package unnamed

import android.content.res.Resources

/** Key made of a theme and an id. */
class ThemeKey(private val theme: Resources.Theme, private val id: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false
        if (theme != other.theme) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Combines as 31 times the theme hash plus id, e.g. hash 7 and id 2 give 219, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result: Int = theme.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
