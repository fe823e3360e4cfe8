package unnamed

data class ArrayTypeName(val elementType: yz0, val dimensions: Int) {
    /**
     * With dimensions 2 this yields "kotlin/Array<kotlin/Array<" + elementType + ">>". Zero or
     * negative dimensions yield elementType alone.
     */
    override fun toString() = StringBuilder().apply {
        repeat(dimensions) {
            append("kotlin/Array<")
        }
        append(elementType)
        repeat(dimensions) {
            append(">")
        }
    }.toString()
}
