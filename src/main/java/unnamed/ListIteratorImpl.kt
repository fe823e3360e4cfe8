/*
 * Walks and edits the backing list in place through cursor arithmetic chosen by direction. In mode
 * 0 the cursor sits on the last returned element, so next pre-increments and remove deletes at the
 * cursor. In other modes the cursor is the next index, and lastIndex tells set what to replace.
 * For example, in mode 0 with a starting cursor of 2, the stored cursor is 1, and next() then
 * returns list[2].
 */
package unnamed

internal class ListIteratorImpl(
    private val list: MutableList<Any?>,
    cursor: Int,
    private val direction: Int,
) : MutableListIterator<Any?> {
    // Mode 0 keeps the cursor on the last returned element; other modes keep it before the next one.
    private var cursor = if (direction==1) cursor else cursor-1

    // Index of the element last returned by next() or previous() in modes other than 0.
    private var lastIndex = -1

    override fun hasNext(): Boolean =
        when(direction) {
            0 -> cursor < list.size - 1
            else -> cursor < list.size
        }

    override fun hasPrevious(): Boolean =
        when(direction) {
            0 -> cursor >= 0
            else -> cursor > 0
        }

    override fun previousIndex(): Int =
        when(direction) {
            0 -> cursor
            else -> cursor-1
        }

    override fun nextIndex(): Int =
        when(direction) {
            0 -> cursor+1
            else -> cursor
        }

    override fun next(): Any? =
        when(direction) {
            // Continuing the mode-0 example, after next() returns list[2] the cursor is 2 and
            // nextIndex() is 3.
            0 -> list[++cursor]
            else -> list[cursor++].also { lastIndex = cursor - 1 }
        }

    override fun previous(): Any? =
        when(direction) {
            0 -> list[cursor--]
            else -> list[--cursor].also { lastIndex = cursor }
        }

    override fun set(element: Any?) {
        list[if (direction == 0) cursor else lastIndex] = element
    }

    override fun add(element: Any?) {
        when(direction) {
            // Inserts just after the last returned element and moves the cursor onto the new one,
            // so the next call to next() skips it.
            0 -> list.add(++cursor, element)
            else -> {
                list.add(cursor, element)
                cursor++
            }
        }
    }

    override fun remove() {
        when(direction) {
            // Removes the last returned element, then steps back so the following element is
            // returned next. Other modes remove the element just before the cursor.
            0 -> { list.removeAt(cursor); cursor-- }
            else -> list.removeAt(--cursor)
        }
    }
}
