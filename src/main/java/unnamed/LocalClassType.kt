package unnamed

/**
 * Local class reference.
 *
 * @property type: The type of this local class.
 */
data class LocalClassType(val type: TypeModel) : ClassReference() {
    /**
     * Prints under the name LocalClass, not the class name.
     */
    override fun toString() = "LocalClass(type=$type)"
}
