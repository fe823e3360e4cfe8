package unnamed

/**
 * Serves as a list over items in which only the first size slots count; every method ignores slots
 * past size, and items is lateinit, so a subclass must set it before any method reads it. get
 * throws IndexOutOfBoundsException through checkIndex for an index outside 0 until size, while
 * first logs through InsetsUtils and returns null when empty. indexOf returns the first slot equal
 * to the element, or -1. equals needs another ObjectList of the same size and then compares
 * elements pairwise. hashCode sums each element's hash times 31, so hashes 1 and 2 give 93 in
 * either order.
 */
abstract class ObjectList {
    var size: Int = 0
    lateinit var items: Array<Any?>

    fun first(): Any? {
        if (this.isNotEmpty()) {
            return this.items[0]
        } else {
            InsetsUtils.logError("ObjectList is empty.")
            return null
        }
    }

    operator fun get(index: Int): Any? {
        if (index >= 0 && index < this.size) {
            return this.items[index]
        } else {
            this.checkIndex(index)
            throw NullPointerException()
        }
    }

    final override fun hashCode(): Int {
        val items = this.items
        var hash = 0
        for (index in 0 until this.size) {
            val element = items[index]
            hash += (element?.hashCode() ?: 0) * 31
        }
        return hash
    }

    final override fun toString(): String {
        val transform = ActionLambda2(this, 22)
        val builder = StringBuilder("[")
        val items = this.items
        for (index in 0 until this.size) {
            val element = items[index]
            if (index != 0) {
                builder.append(", ")
            }
            builder.append(transform.invoke(element) as CharSequence)
        }
        builder.append("]")
        return builder.toString()
    }

    fun indexOf(element: Any?): Int {
        val items = this.items
        if (element == null) {
            for (index in 0 until this.size) {
                if (items[index] == null) {
                    return index
                }
            }
        } else {
            for (index in 0 until this.size) {
                if (element == items[index]) {
                    return index
                }
            }
        }
        return -1
    }

    fun isEmpty(): Boolean {
        return this.size == 0
    }

    fun isNotEmpty(): Boolean {
        return this.size != 0
    }

    fun checkIndex(index: Int) {
        throw IndexOutOfBoundsException("Index $index must be in 0..${this.size - 1}")
    }

    final override fun equals(other: Any?): Boolean {
        if (other is ObjectList) {
            if (other.size == this.size) {
                val thisItems = this.items
                val otherItems = other.items
                val indices = RangeUtils.range(0, this.size)
                var index = indices.first
                val last = indices.last
                if (index <= last) {
                    while (thisItems[index] == otherItems[index]) {
                        if (index == last) {
                            return true
                        }
                        index++
                    }
                    return false
                }
                return true
            }
        }
        return false
    }
}
