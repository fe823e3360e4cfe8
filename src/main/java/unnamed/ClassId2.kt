/*
 * Models a class identity as an outer ClassId, a relative ClassId and a local flag, and derives
 * dotted, slash-separated and escaped names from them. Nested and outer identities are made by
 * extending or trimming relativeId while keeping outerId and isLocal unchanged, and equals and
 * hashCode use exactly those three fields.
 */
package unnamed

class ClassId2(
    val outerId: ClassId,
    val relativeId: ClassId,
    val isLocal: Boolean
) {
    init {
        relativeId.packageName.isRoot()
    }

    /**
     * Passes the name through UiUtils.wrapSource and always marks the identity as non-local.
     */
    constructor(outerId: ClassId, name: ItemSource2) : this(outerId, UiUtils.wrapSource(name), false)

    val fullClassId: ClassId
        get() = if (outerId.packageName.isRoot()) relativeId
        else ClassId(outerId.packageName.name + "." + relativeId.packageName.name)

    /**
     * With outer package "a.b" and relative name "C" this gives "a/b/C"; when the outer package is
     * root, only the escaped relative name is returned.
     */
    val jvmClassName: String
        get() = if (outerId.packageName.isRoot())
            escapeName(id = relativeId)
        else
            outerId.packageName.name.replace('.', '/') + "/" + escapeName(id = relativeId)

    fun createNestedClass(name: ItemSource2): ClassId2 =
        ClassId2(outerId, relativeId = relativeId.child(name), isLocal)

    /**
     * Returns null once relativeId's parent is root, which is the same case where isNestedClass
     * returns false.
     */
    fun getOuterClass(): ClassId2? =
        relativeId.parent().takeIf { !it.packageName.isRoot() }?.let { ClassId2(outerId, it, isLocal) }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ClassId2 -> false
        outerId != other.outerId -> false
        relativeId != other.relativeId -> false
        isLocal != other.isLocal -> false
        else -> true
    }

    fun getPackageFqName(): ItemSource2 = relativeId.packageName.getParent()

    fun isNestedClass(): Boolean = !relativeId.parent().packageName.isRoot()

    override fun hashCode(): Int {
        var i: Int = outerId.hashCode()
        i = 31 * i + relativeId.hashCode()
        return 31 * i + isLocal.hashCode()
    }

    override fun toString(): String =
        if (outerId.packageName.isRoot()) "/" + jvmClassName else jvmClassName

    companion object {
        /**
         * Names without '/' come back unchanged; names containing '/' go through HashUtils.concat
         * with backtick arguments.
         */
        fun escapeName(id: ClassId): String {
            val asString = id.packageName.name
            return if ('/' !in asString) asString else HashUtils.concat('`', "`", asString)
        }
    }
}
