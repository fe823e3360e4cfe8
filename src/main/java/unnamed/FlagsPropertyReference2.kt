/*
 * Mutable property reference named flags over o54. get returns the receiver's field a, and set
 * casts the value to Number and stores its Int. The companion holds one shared instance.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FlagsPropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as o54).a
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as o54).a = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val flagsProperty = FlagsPropertyReference(o54::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}
