/*
 * Joins two pipes into one that visits every element of first, then every element of second,
 * passing a single accumulator through both.
 */
package unnamed

class ChainedPipe<L>(val first: Pipe<L>, val second: Pipe<L>) : Pipe<L> {
  override fun <R> fold(initial: R, operation: (R, L) -> R): R {
    val afterFirst = first.fold(initial, operation)
    return second.fold(afterFirst, operation)
  }

  override fun all(predicate: (L) -> Boolean): Boolean = first.all(predicate) && second.all(predicate)

  override fun equals(other: Any?): Boolean =
    other is ChainedPipe<*> && first == other.first && second == other.second

  /**
   * Order matters: first hashing to 1 and second to 2 gives 63, swapped they give 33.
   */
  override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

  override fun toString(): String = fold("") { _acc, next -> _acc + next }.let { "[$it]" }
}
