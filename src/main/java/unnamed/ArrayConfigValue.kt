/*
 * Wraps a list of config values as one ConfigValue.
 */
package unnamed

import java.util.ArrayList

data class ArrayConfigValue(val items: ArrayList<ConfigValue>) : ConfigValue() {
    override fun toString(): String {
        return "ArrayValue($items)"
    }
}
