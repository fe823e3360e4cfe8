// KotlinNothingValueException is a published but internal library symbol
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.gms.measurement.internal.zzhw as zzic
import kotlin.KotlinNothingValueException
import org.koin.core.annotation.KoinInternalApi
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.huawei.hms.support.log.HMSLog
import java.io.IOException
import kotlin.reflect.KMutableProperty1
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import net.bytebuddy.description.type.TypeDefinition
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import net.bytebuddy.description.type.TypeDescription
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import androidx.compose.runtime.Composer

object CommonUtils {
    @JvmStatic
    fun requireNull(obj: Any?) {
        // Only null passes; any other value reaches Unreachable.fail().
        if (obj == null) return
        Unreachable.fail()
    }

    @JvmStatic
    fun logErrorMessage(target: zzic, message: String) {
        target.zzj().zzg().zza(message);
    }

    @JvmStatic
    fun minusOne(inv: Int): Int {
        // Zero is refused with a NullPointerException. Any other value is decremented: 5 gives 4,
        // and Int.MIN_VALUE wraps around to Int.MAX_VALUE.
        if (inv == 0) throw NullPointerException()
        return inv - 1
    }

    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
        // Plain Int addition, so an overflowing sum wraps: Int.MAX_VALUE, 1, 0, 0 gives
        // Int.MIN_VALUE.
        return a + b + c + d
    }

    @JvmStatic
    fun lengthPlus(length: Int, str : String?): Int {
        // A null str becomes the text "null" before it is measured, so (3, null) gives 7 and (3,
        // "ab") gives 5.
        return str.toString().length + length
    }

    @JvmStatic
    fun stackSizePlus(serializable : TypeDefinition, a: Int): Int {
        // Adds a to the number of operand stack slots Byte Buddy reports for the type; a long type
        // takes two slots, so with a = 1 the result is 3.
        return serializable.getStackSize().getSize() + a
    }

    @JvmStatic
    fun combineHashType(obj : TypeDescription.Generic, i1: Int, i2: Int): Int {
        // Offsets the hash by i1 and scales it by i2: hash 10, i1 3, i2 31 gives 403. Overflow
        // wraps silently.
        return (obj.hashCode() + i1) * i2
    }

    @JvmStatic
    fun combineHashDescription(obj : TypeDescription, i1: Int, i2: Int): Int {
        // Same arithmetic as combineHashType, applied to a TypeDescription instead of a Generic.
        return (obj.hashCode() + i1) * i2
    }

    @JvmStatic
    fun mutablePropertyOf(cls: Class<*>, name: String, desc : String, method: Int): KMutableProperty1<*, *> {
        // The reference built from the owner class, name, JVM signature and flags is passed to
        // Kotlin's Reflection.mutableProperty1, which runs it through the active reflection
        // factory.
        return Reflection.mutableProperty1(
            MutablePropertyReference1Impl(
                cls, name, desc, method
            )
        )
    }

    @JvmStatic
    fun withProtoTag(number: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        // Attaches a protobuf tag carrying the given field number to the descriptor being built,
        // then finishes the descriptor.
        return builder.withProperty(
            AtProtobuf.builder().tag(number).build()
        ).build()
    }

    @JvmStatic
    fun resolveByClass(holder: Scope, parameters: ParametersHolder, cls: Class<*>, qualifier: Qualifier?): Any? {
        // The Java class is converted to a KClass first because Scope.get looks definitions up by
        // KClass and qualifier.
        return holder.get<Any?>(
            Reflection.getOrCreateKotlinClass(cls),
            qualifier
        )
    }

    @JvmStatic
    fun concatIntString(num: Int, str: String): String {
        // The string comes first and the number second, so (5, "id") gives "id5".
        return StringBuilder().append(str).append(num).toString()
    }

    @JvmStatic
    fun withCause(x: IOException, builder: StringBuilder): String {
        // Writes into the caller's builder. A null message is appended as "null".
        builder.append(x.message)
        return builder.toString()
    }

    @JvmStatic
    fun appendExceptionString(e: Exception, a : StringBuilder): String {
        // Also writes into the caller's builder. Throwable.toString gives the class name, followed
        // by ": " and the localized message when there is one.
        a.append(e.toString())
        return a.toString()
    }

    @JvmStatic
    fun concatWithObject(str: String, obj: LabelPart, str2: String): String {
        // obj is appended through its toString.
        return StringBuilder().append(str).append(obj).append(str2).toString()
    }

    @JvmStatic
    fun concatWithException(str: String, e : IOException): String {
        // The whole exception string is appended, not only its message.
        return StringBuilder().append(str).append(e).toString()
    }

    @JvmStatic
    fun concatThree(str: String, str2 :String, str3 :String): String {
        return StringBuilder().append(str).append(str2).append(str3).toString()
    }

    @JvmStatic
    fun appendToBuilderReturnString(str: String, builder: StringBuilder): String {
        // A fresh builder is used, so the given builder is only read through its toString and is
        // left unchanged.
        return StringBuilder().append(str).append(builder as Any).toString()
    }

    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, a: Float, b: Char): String {
        // Changes the given builder: starting from "x=", 1.5f and '%' give "x=1.5%".
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolAndString(builder: StringBuilder, a: Boolean, b: String): String {
        // The Boolean is written as true or false: starting from "ok=", true and "!" give
        // "ok=true!".
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    @JvmStatic
    fun concatClassName(obj : CipherParameters, str: String): String {
        // Uses the runtime class, so a subclass instance gives the subclass's fully qualified name
        // after str.
        return str.plus(obj.javaClass.name)
    }

    @JvmStatic
    fun newBuilderOfThree(str: String, valueSplitter : String, suffix: String): StringBuilder {
        // Returns the builder itself rather than a String, so the caller can keep appending.
        return StringBuilder()
            .append(str).append(valueSplitter).append(suffix)
    }

    // It calls builder.toString()
    @JvmStatic
    fun addAlgorithmWithPrefix(prefix: String, prefix2 : String, builder: StringBuilder, identifier: ASN1ObjectIdentifier, obj : ConfigurableProvider): StringBuilder {
        // The prefix stays appended in the caller's builder. The returned builder is new and
        // empty, so none of the caller's text carries into it.
        builder.append(prefix)
        obj.addAlgorithm(prefix2, identifier, builder.toString())
        return StringBuilder()
    }

    @JvmStatic
    fun addAlgorithmAndStartBuilder(obj: ConfigurableProvider, str: String, a: String, b: String, identifier: ASN1ObjectIdentifier): StringBuilder {
        // str is the algorithm key and a is the class name registered for identifier. The returned
        // builder starts with b.
        obj.addAlgorithm(str, identifier, a)
        return StringBuilder().append(b)
    }

    @JvmStatic
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun failWith(str: String): KotlinNothingValueException {
        // The exception is returned, not thrown, and this line is reached only if
        // Errors.illegalState returns.
        Errors.illegalState(str)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun <T> configureEncoder(a: Int, pr: Composer, b :Int, obj: T.(Int) -> Unit) {
        // Records a as the composer's remembered value first, then queues obj to be applied with b
        // to the current node.
        pr.updateRememberedValue(a)
        pr.apply(b, obj)
    }

    @JvmStatic
    fun logInfo(num: Int, str2: String, str3: String) {
        // str3 is the log tag, and the message is str2 followed by num: (2, "count=", "Tag") logs
        // "count=2" under "Tag".
        HMSLog.i(
            str3,
            StringBuilder().append(str2).append(num).toString()
        )
    }

    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun subscribeWith(nf: BeanDefinition<*>, dj: Module) {
        // FactoryInstanceFactory creates a new instance on each request, and indexPrimaryType
        // registers it under the definition's primary type.
        dj.indexPrimaryType(
            FactoryInstanceFactory(nf)
        )
    }

    /** The same into a module under its holder's name (DashboardModule's ConfigBuilder). */
    @JvmStatic
    fun subscribeWith(nf: BeanDefinition<*>, builder: ConfigBuilder) = subscribeWith(nf, builder.module)

    @JvmStatic
    fun logWarningMessage(target: zzic, message: String) {
        target.zzj().zzu().zza(message);
    }
}
