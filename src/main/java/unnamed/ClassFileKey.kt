package unnamed

/**
 * Identifies a class file by its class; equality and hashing use only [clazz].
 */
internal class ClassFileKey(
    val clazz: Class<*>,
    val spec: ClassSpec
) {

    /**
     * Maps a binary name to a resource path, e.g. com.example.Foo becomes com/example/Foo.class.
     */
    fun classFilePath(): String {
        return clazz.name.replace('.', '/') + ".class"
    }

    override fun equals(other: Any?) =
        other is ClassFileKey && clazz == other.clazz

    override fun hashCode() = clazz.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        appendClassPrefix(ClassFileKey::class.java, builder, ": ")
        return builder.append(clazz).toString()
    }
}
