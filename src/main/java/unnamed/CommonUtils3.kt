// KotlinNothingValueException is a published but internal library symbol (what the compiler
// throws after a call that returns Nothing)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.huawei.hms.support.log.HMSLog
import kotlin.KotlinNothingValueException
import androidx.compose.ui.graphics.Color
import unnamed.AnalyticsEventTracker as Analytics
import unnamed.MessageStyle as KoinHolder
import kotlin.jvm.internal.Ref
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.jcajce.provider.config.ConfigurableProvider

abstract class CommonUtils3() {
    constructor(i: Int) : this()

    companion object {
        // Appends the four parts in order; a null string adds the text "null" and flag adds "true"
        // or "false".
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, flag: Boolean, last: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(flag)
            builder.append(last)
        }

        @JvmStatic
        fun addAlgorithmFromBuilder(builder: StringBuilder, prefix: String, provider: ConfigurableProvider, name: String) {
            builder.append(prefix)
            // The value registered under name is the builder's whole text, so anything already in
            // it comes before prefix.
            provider.addAlgorithm(name, builder.toString())
        }

        @JvmStatic
        fun appendAllWithBooleans(builder: StringBuilder, flag1: Boolean, s: String?, flag2: Boolean, s1: String?) {
            builder.append(flag1)
            builder.append(s)
            builder.append(flag2)
            builder.append(s1)
        }

        // Int.hashCode() is the value itself, so the result is (value + seed) * multiplier with
        // Int overflow; value 3, seed 5, multiplier 31 gives 248.
        @JvmStatic
        fun combineHash(value: Int, seed: Int, multiplier: Int): Int =
            (value.hashCode() + seed) * multiplier

        // Adds a, b and c to the varint byte count of fieldNumber read as unsigned 32-bit, which
        // is 1 to 5; 300 takes 2 bytes, so (300, 1, 1, 1) gives 5.
        @JvmStatic
        fun uInt32FieldSize(fieldNumber: Int, a: Int, b: Int, c: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + a + b + c

        // Long.hashCode() XORs the high and low 32 bits, so l = 1 hashes to 1, and i = 2 with i1 =
        // 31 gives 93.
        @JvmStatic
        fun combineLongHash(i: Int, i1: Int, l: Long): Int =
            (l.hashCode() + i) * i1

        // Counts from the end with i = 1 as the last element; any i outside 1 to the list size is
        // out of range.
        @JvmStatic
        fun listElementFromEnd(i: Int, list: List<Any?>): Any? =
            list.get(list.size - i)

        // Drops i1 chars from the front and i from the end: "abcdef" with i = 2 and i1 = 1 gives
        // "bcd"; overlapping cuts throw.
        @JvmStatic
        fun substringTrimEnd(i: Int, i1: Int, s: String): String =
            s.substring(i1, s.length - i)

        @JvmStatic
        fun concatWithInt(i: Int, s: String, s1: String?): String =
            StringBuilder(s).append(i).append(s1).toString()

        // Returns the builder's full text after appending, not just the new part, and the builder
        // keeps that text.
        @JvmStatic
        fun appendLongAndString(l: Long, s: String?, builder: StringBuilder): String {
            builder.append(l)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
            builder.append(e.message)
            return builder.toString()
        }

        @JvmStatic
        fun prefixWithClassName(o: Any, s: String): String =
            s + o.javaClass.getName()

        @JvmStatic
        fun concatWithLong(s: String, l: Long, s1: String?): String =
            StringBuilder(s).append(l).append(s1).toString()

        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
            builder.append(s)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, z: Boolean, c: Char): String {
            builder.append(z)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWithInt(i: Int, s: String, s1: String?): StringBuilder =
            StringBuilder(s).append(i).append(s1)

        @JvmStatic
        fun newStringBuilder(s: String): StringBuilder =
            StringBuilder().append(s)

        @JvmStatic
        fun newBuilderWithIntsAndStrings(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder =
            StringBuilder(s).append(i).append(s1).append(i1).append(s2)

        @JvmStatic
        fun newBuilderConcat(s: String, s1: String): StringBuilder =
            StringBuilder().append(s).append(s1)

        @JvmStatic
        fun newBuilderWithBooleans(s: String?, z: Boolean, s1: String?, z1: Boolean, s2: String?): StringBuilder =
            StringBuilder(s).append(z).append(s1).append(z1).append(s2)

        @JvmStatic
        fun singletonPairMap(s: String, s1: String, th: Analytics): Map<String, String> =
            mapOf(Pair(s, s1))

        // Reports s, then returns the exception without throwing it, so throwing is left to the
        // caller.
        @JvmStatic
        fun throwUnreachable(s: String): KotlinNothingValueException {
            ErrorReporter.report(s)
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun newObjectRef(o: Any): Ref.ObjectRef<Any> =
            Ref.ObjectRef()

        @JvmStatic
        fun oidFromString(s: String): ASN1ObjectIdentifier =
            ASN1ObjectIdentifier(s).intern()

        @JvmStatic
        fun appendFormattedLong(l: Long, s: String, builder: StringBuilder) {
            // Reads l as Compose's packed color value and appends that color's text form, not the
            // number.
            builder.append(Color(l.toULong()).toString())
            builder.append(s)
        }

        @JvmStatic
        fun registerWithNewInstance(registrar: Registrar, s: String, holder: KoinHolder, s1: String, i: Int) {
            registrar.show(s, holder, ShowIconInfo(), s1)
        }

        @JvmStatic
        fun appendClassName(clazz: Class<*>, builder: StringBuilder, s: String) {
            builder.append(clazz.getName())
            builder.append(s)
        }

        @JvmStatic
        fun logExceptionMessage(e: Exception, builder: StringBuilder, s: String) {
            builder.append(e.message)
            // The tag is s and the logged message is the builder's whole text, with "null" for a
            // missing exception message.
            HMSLog.e(s, builder.toString())
        }

        @JvmStatic
        fun appendDouble(builder: StringBuilder, s: String, d: Double, s1: String) {
            builder.append(s)
            builder.append(d)
            builder.append(s1)
        }
    }
}
