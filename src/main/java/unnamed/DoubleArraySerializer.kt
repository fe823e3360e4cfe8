/*
 * Serializes DoubleArray values one element at a time: encoding writes each index and its value,
 * decoding appends one double per index to the builder, and g and j give a builder seeded from an
 * existing array or an empty result.
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder

object DoubleArraySerializer : qo6<DoubleArray, m12>(u12.a) {

    override fun f(decoder: CompositeDecoder, index: Int, builder: m12) {
        val value = decoder.i(b, index)
        oo6.c(builder)
        // Writes the value at the builder's current position b, then advances b by one.
        builder.a[builder.b++] = value
    }

    override fun d(content: DoubleArray): Int {
        return content.size
    }

    override fun g(content: DoubleArray): m12 {
        val builder = m12()
        builder.a = content
        builder.b = content.size
        builder.b(10)
        return builder
    }

    override fun j(): DoubleArray {
        return DoubleArray(0)
    }

    override fun k(encoder: fc1, content: DoubleArray, size: Int) {
        for (i in 0..<size) {
            val value = content[i]
            val composite = encoder as oj8
            composite.t(b, i)
            composite.g(value)
        }
    }
}
