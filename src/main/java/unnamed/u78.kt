/*
 * Adapts ShortArray to kotlinx.serialization through the qo6 base, with t78 as a builder whose
 * array a is filled up to position b. Decoding reads one element per index and appends it.
 * Encoding writes the first size elements in order, calling t with the index before h with the
 * value.
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder

public object u78 : qo6<ShortArray, t78>(w78.a) {
    public override fun d(o: ShortArray): Int {
        return o.size
    }

    protected override fun f(ec: CompositeDecoder, index: Int, builder: t78) {
        val element = ec.p(b, index)
        oo6.c(builder)
        // The post-increment writes at the current fill position and then advances it. For
        // example, with b at 3 the element goes to index 3 and b becomes 4.
        builder.a[builder.b++] = element
    }

    protected override fun g(o: ShortArray): t78? {
        val builder = t78()
        builder.a = o
        builder.b = o.size
        builder.b(10)
        return builder
    }

    protected override fun j(): ShortArray {
        return ShortArray(0)
    }

    protected override fun k(fc: fc1, content: ShortArray, size: Int) {
        for (i in 0 until size) {
            val element = content[i]
            // The cast runs once per element, so with size 0 an fc of another type is never
            // checked.
            val encoder = fc as oj8
            encoder.t(b, i)
            encoder.h(element)
        }
    }
}
