// noImpl and KotlinNothingValueException are published but internal library symbols
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.Fragment
import java.security.GeneralSecurityException
import kotlin.KotlinNothingValueException
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.noImpl
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.DERSequence
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import org.spongycastle.math.ec.ECFieldElement

object ProviderHelper {

/**
 * Registers the algorithm under the OID, with prefix and suffix joined as the implementation class
 * name.
 */
@JvmStatic
fun addOidAlgorithm(provider: ConfigurableProvider, prefix: String, suffix: String, algorithmName: String, identifier: ASN1ObjectIdentifier) {
    provider.addAlgorithm(algorithmName, identifier, prefix + suffix)
}

/**
 * Inputs 1 and 2 return false, 3 and 4 return true, and any other value throws
 * NullPointerException.
 */
@JvmStatic
fun isSpecialCode(i: Int): Boolean {
    if (i != 1 && i != 2) {
        if (i != 3) {
            if (i != 4) {
                throw NullPointerException()
            }
            return true
        }
        return true
    }
    return false
}

/**
 * Subtracts start, scales, then adds offset. For value 5, start 2, scale 3 and offset 1, the
 * result is (5-2)*3+1 = 10.
 */
@JvmStatic
fun lerpScaled(value: Float, start: Float, scale: Float, offset: Float): Float {
    return (value - start) * scale + offset
}

/**
 * Adds the seed to the float's hash and then multiplies. Int overflow wraps around.
 */
@JvmStatic
fun hashCombine(seed: Int, value: Float, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Computes first*second+third+fourth in Long arithmetic, which wraps on overflow.
 */
@JvmStatic
fun mixLongs(first: Long, second: Long, third: Long, fourth: Long): Long {
    return first * second + third + fourth
}

/**
 * Wraps a Kotlin reflection property reference for the given owner class, name and signature.
 */
@JvmStatic
fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
    return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
}

/**
 * The text comes first and the number second, so appendLong(7, "n=") gives "n=7".
 */
@JvmStatic
fun appendLong(value: Long, text: String): String {
    return StringBuilder(text).append(value).toString()
}

@JvmStatic
fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

@JvmStatic
fun concatOid(prefix: String, identifier: ASN1ObjectIdentifier, suffix: String): String {
    return StringBuilder(prefix).append(identifier).append(suffix).toString()
}

/**
 * These append helpers change the caller's builder and return its whole contents, not just the
 * added part.
 */
@JvmStatic
fun appendIntAndChar(builder: StringBuilder, value: Int, ch: Char): String {
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

@JvmStatic
fun appendIntAndString(builder: StringBuilder, value: Int, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun appendStringAndInt(builder: StringBuilder, text: String, value: Int): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}

@JvmStatic
fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

/**
 * A null message is appended as the text "null".
 */
@JvmStatic
fun appendExceptionMessage(e: GeneralSecurityException, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

/**
 * Registers algorithmName with the builder's contents after both strings are added. It returns a
 * new empty builder, and the passed builder keeps its text.
 */
@JvmStatic
fun appendAndRegister(first: String, second: String, algorithmName: String, builder: StringBuilder, provider: ConfigurableProvider): StringBuilder {
    builder.append(first)
    builder.append(second)
    provider.addAlgorithm(algorithmName, builder.toString())
    return StringBuilder()
}

/**
 * The builder's text after the OID is added becomes the algorithm key, with className as its
 * value. The returned builder starts from initial for the next entry.
 */
@JvmStatic
fun appendOidAndRegister(className: String, initial: String, builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider): StringBuilder {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), className)
    return StringBuilder(initial)
}

/**
 * Calls noImpl(). The exception object is returned only if that call comes back.
 */
@JvmStatic
internal fun throwNotImplemented(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

/**
 * Wraps the collected elements in a DER sequence, adds it to target, and returns a fresh vector
 * for the next sequence.
 */
@JvmStatic
fun addSequenceToVector(vector: ASN1EncodableVector, target: ASN1EncodableVector): ASN1EncodableVector {
    target.add(DERSequence(vector))
    return ASN1EncodableVector()
}

/**
 * Computes element squared plus element1 plus element2 in the field's arithmetic.
 */
@JvmStatic
fun squareAddChain(element: ECFieldElement, element1: ECFieldElement, element2: ECFieldElement): ECFieldElement {
    return element.square().add(element1).add(element2)
}

/**
 * For 1.5 and "px" this appends "1.5px".
 */
@JvmStatic
fun appendDouble(value: Double, suffix: String, builder: StringBuilder) {
    builder.append(value.toString() + suffix)
}

@JvmStatic
fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    Color(first)
    Color(second)
    Color(third)
    Color(fourth)
    Color(fifth)
}

/**
 * Appends the provider's string for index, followed by suffix.
 */
@JvmStatic
fun appendSuffixed(resourceProvider: ResourceProvider3, index: Int, suffix: String, builder: StringBuilder) {
    builder.append(resourceProvider.getString(index) + suffix)
}

/**
 * Same as appendAndRegister, but returns nothing, so the caller keeps using the same builder.
 */
@JvmStatic
fun appendAndRegisterString(first: String, second: String, algorithmName: String, builder: StringBuilder, provider: ConfigurableProvider) {
    builder.append(first)
    builder.append(second)
    provider.addAlgorithm(algorithmName, builder.toString())
}

@JvmStatic
fun appendIntWithSuffix(builder: StringBuilder, value: Int, suffix: String) {
    builder.append(value.toString() + suffix)
}

/**
 * For 3, "x", 4, "y" this appends "3x4y".
 */
@JvmStatic
fun appendFourValues(builder: StringBuilder, firstInt: Int, firstText: String, secondInt: Int, secondText: String) {
    builder.append(firstInt)
    builder.append(firstText)
    builder.append(secondInt)
    builder.append(secondText)
}

/**
 * For "w", 2, "h", 3 this appends "w2h3".
 */
@JvmStatic
fun appendInterleaved(builder: StringBuilder, text: String, number: Int, suffix: String, otherNumber: Int) {
    builder.append(text)
    builder.append(number)
    builder.append(suffix)
    builder.append(otherNumber)
}

/**
 * Same registration as appendOidAndRegister, but the builder is not replaced.
 */
@JvmStatic
fun appendOidAndRegisterTo(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider, className: String) {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), className)
}
}
