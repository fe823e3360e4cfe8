/*
 * Pairs a messenger string with an id. The hash and the text include a fixed false isRequired,
 * while data-class equality compares only messenger and id.
 */
package unnamed

data class Messenger(
    val messenger: String,
    val id: Long,
) : FormField(), RegistrationField {

    override fun hashCode(): Int {
        var result = false.hashCode()
        result = 31 * result + messenger.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String =
        "Messenger(isRequired=false, messenger=$messenger, id=$id)"
}
