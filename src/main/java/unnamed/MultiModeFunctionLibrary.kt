/*
 * Maps one input to one output by a fixed mode, mostly converting small records to and from
 * positional lists. Modes 19, 23, 25 and 28 flatten a record into a list, while 20, 21, 24, 26 and
 * the fallback branch rebuild records from a list by index. Modes 22 and 27 look up fixed
 * identifier strings and return null for any other. The rest read a class's type name, wrap a
 * context's content resolver, or pick a TV slot state from a system feature.
 */
package unnamed

import android.content.Context
import kotlin.reflect.KClass
import okio.ByteString
import androidx.compose.runtime.CompositionLocalMap

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as MultiModeFunction, moved
 * out of it as they stood (checked with javap against the libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class MultiModeFunctionLibrary(val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // There is no error branch: every mode not listed is treated as a list to build an
        // ExtensionValue from.
        return when (mode) {
            22 -> {
                // Two of the three strings map to the same RSA_ENCRYPTION constant.
                when (input) {
                    "1.2.840.113549.1.1.11" -> AlgorithmIds.RSA_ENCRYPTION
                    "1.2.840.113549.1.1.1" -> AlgorithmIds.RSA_ENCRYPTION
                    "1.2.840.10045.2.1" -> AlgorithmIds.EC_PUBLIC_KEY
                    else -> null
                }
            }
            27 -> {
                when (input) {
                    "2.5.29.17" -> ExtensionIds.SUBJECT_ALT_NAME
                    "2.5.29.19" -> ExtensionIds.BASIC_CONSTRAINTS
                    else -> null
                }
            }
            19 -> {
                val value = input as LongPair
                listOf(value.first, value.second)
            }
            21 -> {
                val values = input as List<*>
                LongPair(values[0] as Long, values[1] as Long)
            }
            23 -> {
                val value = input as NamedValue
                listOf(value.name, value.value)
            }
            24 -> {
                val values = input as List<*>
                NamedValue(values[0] as String, values[1])
            }
            // The list order oid, critical, value is the order in which the fallback branch reads
            // entries back by index.
            28 -> {
                val value = input as ExtensionValue
                listOf(value.oid, value.critical, value.value)
            }
            26 -> {
                val values = input as List<*>
                BasicConstraints(values[0] as Boolean, values[1] as Long?)
            }
            5 -> {
                val type = input as KClass<*>
                type.typeName
            }
            2 -> {
                val context = input as Context
                ContentResolverWrapper(context.contentResolver)
            }
            13 -> {
                val composition = input as CompositionLocalMap
                // The leanback feature is checked on the context held in the composition local
                // map; its presence picks TV and its absence Default.
                val hasLeanback =
                    (composition[LocalContext] as Context).packageManager.hasSystemFeature("android.software.leanback")
                if (hasLeanback) TvSlotState.TV else TvSlotState.Default
            }
            25 -> {
                val basicConstraints = input as BasicConstraints
                listOf(basicConstraints.isCa, basicConstraints.maxIntermediateCas)
            }
            20 -> {
                val values = input as List<*>
                SignedEntry(values[0] as Long, values[1] as NamedValue, values[2] as ByteString)
            }
            else -> {
                val extensionValue = input as List<*>
                val oid = extensionValue[0] as String
                val critical = extensionValue[1] as Boolean
                ExtensionValue(critical, oid, extensionValue[2])
            }
        }
    }
}
