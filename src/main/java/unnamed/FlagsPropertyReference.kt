/*
 * Mutable property reference to the flags field of FlagsHolder2: get returns it, set stores any
 * Number as an Int, and INSTANCE is the shared reference.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FlagsPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) :
	MutablePropertyReference1Impl(owner, name, signature, flags) {

  public override fun get(receiver: Any?): Any? {
		return (receiver as FlagsHolder2).flags
	}

  public override fun set(receiver: Any?, value: Any?) {
		(receiver as FlagsHolder2).flags = (value as Number).toInt()
	}

  companion object {
		@JvmField
		val INSTANCE: FlagsPropertyReference =
			FlagsPropertyReference(FlagsHolder2::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
	}
}
