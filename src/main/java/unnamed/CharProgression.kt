package unnamed

abstract class CharProgression(
    start: Char,
    end: Char
) : Iterable<Char> {
    val start = start

    // Last char actually reached when stepping from start towards end.
    val endInclusive = lg4.o(start.code, end.code, 1).toChar()

    val step = 1

    /**
     * Iteration uses endInclusive rather than end, with the step fixed at 1.
     */
    override fun iterator(): Iterator<Char> = CharProgressionIterator(start, endInclusive, step)

    companion object
}
