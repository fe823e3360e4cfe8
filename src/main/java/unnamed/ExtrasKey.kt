/*
 * A key identified by its name together with its extras map. Extras are converted with
 * toImmutableMap at construction, and equality and hashing use both fields.
 */
package unnamed

class ExtrasKey(val name: String, extras: Map<Any, Any?>) {
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean =
        this === other || other is ExtrasKey && name == other.name && extras == other.extras

    override fun hashCode(): Int = 31 * name.hashCode() + extras.hashCode()

    override fun toString(): String = "Key(key=$name, extras=$extras)"
}
