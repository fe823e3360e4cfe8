/*
 * Holds a float array in a class that also parses vector path strings into a list of path segment
 * objects. The array constructor sets kind 0 and fills values, while the no-argument constructor
 * sets kind 1 and leaves values unset. parsePathData trims the string and finds each command
 * letter. It reads the numbers after that letter into the values array of the instance it is
 * given, growing the array as needed, then turns them into segments in groups sized for the
 * command. The array serves as scratch space, so a call overwrites its earlier contents and may
 * replace it with a larger copy.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo

class ColorAdaptationMatrix {
    /**
     * 0 when built from an array and 1 when built empty; toString names only kind 0.
     */
    val kind: Int
    /**
     * The empty constructor leaves this unset, and parsePathData both reads and reassigns it, so
     * the array held here can change after a parse.
     */
    lateinit var values: FloatArray

    constructor(values: FloatArray) {
        kind = 0
        this.values = values
    }

    /**
     * Leaves values untouched, so reading values on this instance throws
     * UninitializedPropertyAccessException until something assigns it.
     */
    constructor() {
        kind = 1
    }

    /**
     * Kind 0 always prints "Bradford", whatever its numbers are; other kinds fall back to Any's
     * class name and hash text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "Bradford"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Nine floats stored in the order written and exposed as a plain static field;
         * parsePathData writes into the values of whatever matrix it is given, this shared one
         * included.
         */
        @JvmField
        val BRADFORD = ColorAdaptationMatrix(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            )
        )

        /**
         * Uses j.values as the number buffer, so j.values must be set and hold at least one slot,
         * because the first number is stored before any growth. Returns an empty list for blank
         * input and null when an unlisted command letter is met.
         */
        @JvmStatic
        fun parsePathData(j: ColorAdaptationMatrix, string: String): ArrayList<Any>? {
            val segments = ArrayList<Any>()
            // Cuts leading and trailing characters whose code is at or below a space; for "  M1 1
            // " trimmed ends at 2 and endTrimmed at 6.
            var endTrimmed = string.length
            var trimmed = 0
            while (trimmed < endTrimmed && string[trimmed] <= ' ') {
                trimmed++

            }
            while (endTrimmed > trimmed && string[endTrimmed - 1] <= ' ') {
                endTrimmed--
            }
            // Count of numbers read for the current command, which is also the next free slot in
            // j.values.
            var index = 0
            // Each pass handles one command letter and its numbers, and leaves trimmed at the
            // first character it did not consume.
            while (trimmed < endTrimmed) {
                var charAt: Int
                var type: Char
                // Find the next command letter; 'e' is skipped as it belongs to a number's exponent
                while (true) {
                    charAt = trimmed + 1
                    type = string[trimmed]
                    // OR with 0x20 lowercases ASCII letters, and the product is zero or negative
                    // only from 'a' to 'z'; for 'M', 77 or 32 gives 109 and (109-122)*(109-97) is
                    // -156, so it counts as a command, while non-letters are skipped one at a
                    // time.
                    val lower = type.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // Running out of text without finding a letter sets the command to the zero
                    // character, which ends the outer loop through the else branch.
                    if (charAt >= endTrimmed) {
                        type = '\u0000'
                        break
                    }
                    trimmed = charAt
                }
                if (type != '\u0000') {
                    // Close commands read no numbers, so charAt stays just past the letter.
                    if ((type.code or 0x20) != 'z'.code) {
                        while (charAt < endTrimmed && string[charAt] <= ' ') {
                            charAt++
                        }
                        val isArcCommand = (type.code or 0x20) == 'a'.code
                        // Reset for each command, so numbers never carry over from one command to
                        // the next.
                        index = 0

                        var currentPoint: Float
                        do {
                            // Arc flags are single characters and may be written without separators
                            val endIndex =
                                if (isArcCommand && 3 <= index && index < 5) {
                                    // For "a5 5 0 1010 10" the fourth and fifth reads are capped
                                    // at one character each and give 1 and 0, then 10 and 10 are
                                    // read whole, so the seven values form one arc.
                                    SemanticsUtils.nextFloat(
                                        charAt,
                                        minOf(charAt + 1, endTrimmed),
                                        string
                                    )
                                } else {
                                    SemanticsUtils.nextFloat(charAt, endTrimmed, string)
                                }
                            // nextFloat packs its answer into a Long, with the resume index in the
                            // high 32 bits and the float's raw bits in the low 32; the loop treats
                            // a NaN as the end of this command's numbers.
                            charAt = (endIndex ushr 32).toInt()
                            currentPoint =
                                Float.fromBits((endIndex and 0xFFFFFFFFL).toInt())
                            if (!currentPoint.isNaN()) {
                                j.values[index++] = currentPoint
                                // Doubling keeps a free slot for the next write; with 8 slots,
                                // storing the eighth value makes index 8 and the array grows to
                                // 16.
                                if (index >= j.values.size) {
                                    j.values = j.values.copyOf(index * 2)
                                }
                            }
                            // Consumes commas and whitespace so the next number read, or the next
                            // command search, starts past them.
                            while (charAt < endTrimmed && (string[charAt] <= ' ' || string[charAt] == ',')) {
                                charAt++
                            }
                        } while (charAt < endTrimmed && !currentPoint.isNaN())
                    }
                    // Read only after the loop, because growth may have replaced j.values with a
                    // new array.
                    val values = j.values
                    var i = 0

                    when (type) {
                        'A' -> { // absolute arcTo
                            i = 0
                            // Numbers go out in groups of seven, one group per arc; with nine
                            // numbers one arc is added and the two leftovers are ignored.
                            while (i <= index - 7) {
                                // A flag is true for any value that does not compare equal to 0f,
                                // and Float.compareTo orders -0f below 0f, so a flag written as -0
                                // counts as true.
                                segments.add(
                                    AbsoluteArcTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3].compareTo(0f) != 0,
                                        values[i + 4].compareTo(0f) != 0, values[i + 5], values[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }

                        'C' -> { // absolute cubicTo
                            i = 0
                            while (i <= index - 6) {
                                segments.add(
                                    AbsoluteCubicTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5])
                                )
                                i += 6
                            }
                        }
                        'H' -> { // absolute horizontal lineTo
                            i = 0
                            while (i <= index - 1) {
                                segments.add(AbsoluteHorizontalTo(values[i]))
                                i++
                            }
                        }

                        'L' -> { // absolute lineTo
                            i = 0
                            while (i <= index - 2) {
                                segments.add(AbsoluteLineTo(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'M' -> { // absolute moveTo, further pairs are lineTo
                            // "M0 0 5 5 9" gives a moveTo to (0,0) and a lineTo to (5,5), and the
                            // lone 9 is dropped; fewer than two numbers add nothing.
                            if (index - 2 >= 0) {
                                segments.add(AbsoluteMoveTo(values[0], values[1]))
                                i = 2
                                while (i <= index - 2) {
                                    segments.add(AbsoluteLineTo(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'Q' -> { // absolute quadTo
                            i = 0
                            while (i <= index - 4) {
                                segments.add(
                                    QuadToSegment(values[i], values[i + 1], values[i + 2], values[i + 3])
                                )
                                i += 4
                            }
                        }

                        'S' -> {
                            i = 0
                            while (i <= index - 4) {
                                segments.add(
                                    AbsoluteSmoothCubicTo(values[i], values[i + 1], values[i + 2], values[i + 3])
                                )
                                i += 4
                            }
                        }

                        'T' -> { // absolute smooth quadTo
                            i = 0
                            while (i <= index - 2) {
                                segments.add(AbsoluteSmoothQuadTo(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'V' -> {
                            i = 0
                            while (i <= index - 1) {
                                segments.add(AbsoluteVerticalTo(values[i]))
                                i++
                            }
                        }

                        'Z', 'z' -> {
                            // Both cases add CloseSegment, and no numbers were read for either.
                            segments.add(CloseSegment)
                        }

                        'a' -> {
                            i = 0
                            while (i <= index - 7) {
                                segments.add(
                                    RelativeArcTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3].compareTo(0f) != 0,
                                        values[i + 4].compareTo(0f) != 0, values[i + 5], values[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }

                        'c' -> {
                            i = 0
                            while (i <= index - 6) {
                                segments.add(
                                    RelativeCubicTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3], values[i + 4], values[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }

                        'h' -> { // relative horizontal lineTo
                            i = 0
                            while (i <= index - 1) {
                                segments.add(RelativeHorizontalTo(values[i]))
                                i += 1
                            }
                        }

                        'l' -> { // relative lineTo
                            i = 0
                            while (i <= index - 2) {
                                segments.add(
                                    RelativeLineTo(
                                        values[i],
                                        values[i + 1]
                                    )
                                )
                                i += 2
                            }
                        }

                        'm' -> { // relative moveTo, further pairs are lineTo
                            if (index - 2 >= 0) {
                                segments.add(RelativeMoveToCommand(values[0], values[1]))
                                i = 2
                                while (i <= index - 2) {
                                    segments.add(RelativeLineTo(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'q' -> {
                            i = 0
                            while (i <= index - 4) {
                                segments.add(
                                    RelativeQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3])
                                )
                                i += 4
                            }
                        }

                        's' -> {
                            i = 0
                            while (i <= index - 4) {
                                segments.add(
                                    RelativeSmoothCubicTo(
                                        values[i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3]
                                    )
                                )
                                i += 4
                            }
                        }

                        't' -> { // relative smooth quadTo
                            i = 0
                            while (i <= index - 2) {
                                segments.add(RelativeSmoothQuadTo(values[i], values[i + 1]))
                                i += 2
                            }
                        }

                        'v' -> { // relative vertical lineTo
                            i = 0
                            while (i <= index - 1) {
                                segments.add(RelativeVerticalTo(values[i]))
                                i += 1
                            }
                        }

                        else -> {
                            // Reached by any other letter, such as 'B' or 'x'; if fail returns,
                            // the parse yields null and the segments built so far are discarded.
                            Unreachable.fail(type, "Unknown command for: ")
                            return null
                        }
                    }

                    // Resumes the scan where number reading stopped, which in a well-formed string
                    // is the next command letter.
                    trimmed = charAt
                } else {
                    // Reached only when the command search ran off the end, so trailing characters
                    // that are not letters are ignored.
                    break
                }
            }
            // Empty when the string is blank or holds no command letter.
            return segments
        }
    }
}
