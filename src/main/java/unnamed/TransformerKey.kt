/*
 * Key wrapper whose equality and hash come only from the wrapped Annotations value, so equal
 * values give interchangeable keys.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as Transformer2

class TransformerKey(val transformer: Transformer2) {
    override fun equals(other: Any?): Boolean {
        if (other is TransformerKey) {
            return other.transformer == transformer
        }
        return false
    }

    override fun hashCode(): Int {
        return transformer.hashCode()
    }
}
