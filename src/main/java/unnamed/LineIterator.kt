/*
 * Iterates over the lines of the BufferedReader held by the source, reading one line ahead in
 * hasNext and handing it out in next.
 */
package unnamed

import java.io.BufferedReader

class LineIterator(@JvmField val source: SwitchableSequence) : Iterator<String?> {

    @JvmField
    var lineBuffered: String? = null
    @JvmField
    var done: Boolean = false
    operator override fun hasNext(): Boolean {
        // Reads at most once per element, and done stops further reads after end of input, so
        // repeated hasNext calls do not consume lines.
        if (lineBuffered == null && !done) {
            lineBuffered = (source.source as BufferedReader).readLine()
            if (lineBuffered == null) {
                done = true
            }
        }
        return lineBuffered != null
    }

    operator override fun next(): String? {
        if (hasNext()) {
            val lb = lineBuffered
            this.lineBuffered = null
            return lb
        }
        InsetsUtils.noSuchElement()
        return null
    }
}
