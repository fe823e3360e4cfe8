/*
 * Event carrying a changed string value; toString labels it OnValueChange.
 */
package unnamed

data class ValueChangeEvent(val value: String) : DateInputChangeEvent {
    override fun toString(): String = "OnValueChange(value=$value)"
}
