/*
 * Value type pairing a package id with a simple name: equality and hashing use both parts, and
 * toString prints the package's dotted text with slashes, then one more slash and the simple name.
 */
package unnamed

class ClassName(val packageName: ClassId, val simpleName: ClassSimpleName) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ClassName && this.packageName == other.packageName && this.simpleName == other.simpleName
    }

    override fun hashCode(): Int {
        val result = (31 * 17) + this.packageName.hashCode()
        // the always-null middle component hashes to 0
        return (result * 31 * 31) + this.simpleName.hashCode()
    }

    override fun toString(): String {
        // A package text of a.b gives a/b/ before the simple name.
        val packageString: String = this.packageName.packageFqName.text.replace('.', '/')
        return packageString + '/' + this.simpleName
    }

    companion object {
        init {
            val defaultName = SimpleNameConstants.DEFAULT
            ClassId.DEFAULT
            SimpleNameChecks.verify(defaultName)
        }
    }
}
