/*
 * Writable reflective reference to the flags property of ResolvedValue; get and set cast their
 * arguments, so a wrong receiver or a non-number value throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FlagsPropertyReference6(owner: Class<*>, name: String, signature: String, flags: Int) :
	MutablePropertyReference1Impl(owner, name, signature, flags) {

	override fun get(receiver: Any?): Any? = (receiver as ResolvedValue).flags

	override fun set(receiver: Any?, value: Any?) {
		(receiver as ResolvedValue).flags = (value as Number).toInt()
	}

	companion object {
		val INSTANCE = FlagsPropertyReference6(ResolvedValue::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
	}
}
