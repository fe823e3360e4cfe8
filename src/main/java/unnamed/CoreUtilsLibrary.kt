/*
 * A set of static helpers, each working on its own input. URI text is split into scheme,
 * authority, path, query and fragment, then percent-decoded. HTTP header names and values are
 * checked, and header pairs are added. JVM method descriptors are built for declarations, and
 * Kotlin reflection types, receivers and context parameters are rendered as source-like text.
 * Smaller helpers derive property names from accessor names, build not-null argument errors, wrap
 * version requirement tables, pick an axis from a packed offset and attach saved state. parseUri
 * shares one scratch buffer across its percentDecode calls, getFullClassName relies on
 * methodSignature and mapToJvmType, and renderTypeString recurses through renderClassType and
 * renderTypeArguments.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.Lifecycle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.text.Charsets
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import org.melvorix.uikit.core.CellCornersType
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.LinkedHashSet

/**
 * The library members the decompiler gathered in CoreUtils with the app's functions, moved out of
 * it as they stood (each a copy of a library's code that needs what the library keeps non-public;
 * checked with javap, see its line in excluded-sources.txt). The libraries hold them.
 */
abstract class CoreUtilsLibrary {

    companion object {

        /**
         * Decodes `%XX` escapes of [s] into [out]. Returns [s] itself when nothing was decoded.
         */
        @JvmStatic
        fun percentDecode(s: String, out: ByteArray): String {
            // [out] must hold at least length - 2 bytes: with no escape only indices below length
            // - 2 are written before s is returned, and each decoded escape shortens the output by
            // two.
            val length = s.length
            // An escape can start only where two characters follow the '%', so a '%' at one of the
            // last two positions, as in "ab%2", is copied literally.
            val decodeLimit = Math.max(0, length - 2)
            var out_i = 0
            var in_i = 0
            while (true) {
                if (in_i >= decodeLimit) {
                    // Equal indices mean no escape was decoded, so the unchanged input is returned
                    // and the tail is not copied; a string of two characters or fewer returns here
                    // at once.
                    if (in_i == out_i) {
                        return s
                    }
                    // Example "a%20b": the 'a' is copied, "%20" becomes one byte 0x20, the 'b' is
                    // copied, and the three bytes decode to "a b".
                    if (in_i >= length) {
                        return String(out, 0, out_i, Charsets.UTF_8)
                    }
                } else if (s[in_i] == '%') {
                    try {
                        // The two characters after '%' are read as a base-16 number, e.g. "2F"
                        // gives 47; on a NumberFormatException the '%' is copied instead.
                        val v = Integer.parseInt(s.substring(in_i + 1, in_i + 3), 16)
                        out[out_i++] = v.toByte()
                        in_i += 3
                        continue
                    } catch (e: NumberFormatException) {
                        // not a valid escape, copied as it is below
                    }
                }
                // A character is stored as its low eight bits in a single byte, and the whole
                // buffer is decoded as UTF-8 at the end.
                out[out_i++] = (s[in_i++].code and 0xFF).toByte()
            }
        }

        @JvmStatic
        fun moveCursorToEnd(editingBuffer: EditBuffer) {
            val end = editingBuffer.text.length
            val limit = editingBuffer.text.length + 1
            if (end < 0 || end >= limit) {
                failPrecondition("Expected $end to be in [0, $limit)")
            }
            // The start and end are both the text length, so the selection collapses to a cursor
            // just after the last character.
            editingBuffer.selection = packTextRange(end, end)
        }

        @JvmStatic
        fun fileUri(path: String?): ParsedUri {
            // No percent-decoding happens here; the path is kept exactly as given.
            val str = pathSeparator
            return ParsedUri(
                StringBuilder().let {
                    it.append("file")
                    it.append(':')
                    if (path != null) it.append(path)
                    it
                }.toString(),
                str,
                "file",
                null,
                path
            )
        }

        @JvmStatic
        fun parseUri(uri: String): ParsedUri {
            val separator = pathSeparator
            // Platform separators become '/', so the scanner below only needs to look for '/'.
            val normalized = if (separator != "/") uri.replace(separator, "/") else uri
            var canHaveScheme = true
            var fragmentStart = -1
            var pathStart = -1
            var queryStart = -1
            var authorityStart = -1
            var schemeEnd = -1
            var index = 0
            // The scan is a single pass that records the start index of each part. Only the first
            // marker of each kind counts, and a '/' or ':' after '?' or '#' is treated as ordinary
            // text.
            while (index < normalized.length) {
                when (normalized[index]) {
                    '#' -> if (fragmentStart == -1) {
                        fragmentStart = index + 1
                    }
                    '/' -> if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                        pathStart = if (authorityStart == -1) 0 else index
                        canHaveScheme = false
                    }
                    ':' -> if (canHaveScheme && queryStart == -1 && fragmentStart == -1) {
                        // The slashes are checked in the original uri, not in the normalized copy.
                        val secondSlash = index + 2
                        if (secondSlash < uri.length && uri[index + 1] == '/' && uri[secondSlash] == '/') {
                            authorityStart = index + 3
                            canHaveScheme = false
                            schemeEnd = index
                            index = secondSlash
                        } else if (normalized == uri) {
                            pathStart = index + 1
                            schemeEnd = index
                            index = pathStart
                            // authorityStart equals pathStart here, so the authority ends up as
                            // the empty string; the loop increment then skips the first path
                            // character while scanning.
                            authorityStart = index
                        }
                    }
                    '?' -> if (queryStart == -1 && fragmentStart == -1) {
                        queryStart = index + 1
                    }
                }
                index++
            }
            // A missing marker makes its end the string length; the query ends where the
            // fragment's '#' sits.
            val fragmentEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
            val queryEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, fragmentEnd)
            val scheme: String?
            val authority: String?
            if (authorityStart != -1) {
                // Scheme and authority exist only together; text with no "//" after the scheme and
                // no opaque colon gets neither.
                scheme = normalized.substring(0, schemeEnd)
                authority = normalized.substring(
                    authorityStart,
                    Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, queryEnd)
                )
            } else {
                authority = null
                scheme = null
            }
            val path = if (pathStart != -1) normalized.substring(pathStart, queryEnd) else null
            val query = if (queryStart != -1) normalized.substring(queryStart, fragmentEnd) else null
            val fragment = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null
            // One buffer sized to the longest part minus two serves every decode below. Each
            // percentDecode needs at most its own length - 2 bytes and copies its result into a
            // new String before the next call reuses the buffer.
            val buffer = ByteArray(
                Math.max(
                    0,
                    Math.max(
                        scheme?.length ?: 0,
                        Math.max(
                            authority?.length ?: 0,
                            Math.max(path?.length ?: 0, Math.max(query?.length ?: 0, fragment?.length ?: 0))
                        )
                    ) - 2
                )
            )
            val decodedScheme = if (scheme != null) percentDecode(scheme, buffer) else null
            val decodedAuthority = if (authority != null) percentDecode(authority, buffer) else null
            val decodedPath = if (path != null) percentDecode(path, buffer) else null
            if (query != null) {
                percentDecode(query, buffer)
            }
            if (fragment != null) {
                percentDecode(fragment, buffer)
            }
            // The result keeps the normalized text plus the decoded scheme, authority and path.
            return ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath)
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // An empty name goes to throwNpe with "name is empty" instead of the character check.
            if (name.isNotEmpty()) {
                for (i in name.indices) {
                    val c = name[i]
                    // Only visible ASCII from '!' (0x21) to '~' (0x7E) is accepted, so space, tab,
                    // control characters and non-ASCII characters are all rejected.
                    if (c >= '\u0021' && c < '\u007f') {
                        continue
                    }
                    // The code is padded to at least two hex digits. For example, a tab at index 3
                    // of a name gives "Unexpected char 0x09 at 3 in header name: " followed by the
                    // name.
                    val hexString = Integer.toHexString(c.code).let {
                        if (it.length < 2) "0$it" else it
                    }
                    throw IllegalArgumentException(
                        "Unexpected char 0x$hexString at $i in header name: $name"
                    )
                }
            } else {
                throwNpe("name is empty")
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, headerType: String) {
            for (i in value.indices) {
                val c = value[i]
                // Tab and ASCII from space to '~' are accepted. Other control characters, DEL and
                // any non-ASCII character such as 'é' (0xe9) are rejected, and an empty value
                // passes.
                if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                    val hexString = Integer.toHexString(c.code).let {
                        if (it.length < 2) "0$it" else it
                    }
                    // values of sensitive headers are kept out of the message
                    throw IllegalArgumentException(
                        "Unexpected char 0x$hexString at $i in $headerType value" +
                            (if (isSensitiveHeader(headerType)) "" else ": $value")
                    )
                }
            }
        }

        @JvmStatic
        fun addHeader(builder: HeadersBuilder, name: String, value: String) {
            // Names and values are kept in one flat list in alternating order, so every name is
            // followed immediately by its value.
            val namesAndValues = builder.namesAndValues
            // No check is made here, and earlier entries with the same name are kept, so
            // duplicates build up.
            namesAndValues.add(name)
            // Only the value loses its surrounding whitespace; the name is stored as given.
            namesAndValues.add(value.trim())
        }

        @JvmStatic
        fun getFullClassName(callable: CallableDeclaration): String? {
            // Null is returned for local callables, for callables not directly inside a class, for
            // classes with special names, and when the original declaration is not a simple
            // function.
            if (!isLocal(callable)) {
                val klass = callable.containingDeclaration() as? ClassDeclaration
                if (klass != null && !klass.name.isSpecial) {
                    val function = callable.original() as? SimpleFunctionDeclaration
                    if (function != null) {
                        // Flags 3 set both bits, so the descriptor carries the name and the return
                        // type.
                        val signature = methodSignature(function, 3)
                        // A class with a known Java class id uses that id's internal name; any
                        // other class has its internal name computed with the default
                        // configuration.
                        val classId = javaClassIdOf(fqNameOf(klass).qualifiedName)
                        return (if (classId != null) internalNameOf(classId) else computeInternalName(klass, defaultTypeMappingConfiguration)) +
                            "." + signature
                    }
                }
            }
            return null
        }

        /**
         * Builds the JVM method descriptor; bit 1 of [flags] appends the return type, bit 2 the name.
         */
        @JvmStatic
        fun methodSignature(function: FunctionDeclaration, flags: Int): String {
            val withReturnType = (flags and 1) != 0
            val withName = (flags and 2) != 0
            val builder = StringBuilder()
            if (withName) {
                // Constructors get the JVM name "<init>"; any other function must be a
                // NamedDeclaration, or the cast fails.
                val name = if (function is ConstructorDeclaration) {
                    "<init>"
                } else {
                    (function as NamedDeclaration).name.asString()
                }
                builder.append(name)
            }
            builder.append("(")
            // An extension receiver is written as the first parameter type, ahead of the value
            // parameters.
            val receiver = function.extensionReceiverParameter()
            if (receiver != null) {
                builder.append(mapToJvmType(receiver.type))
            }
            @Suppress("UNCHECKED_CAST")
            for (parameter in function.valueParameters() as List<ValueParameterDeclaration>) {
                builder.append(mapToJvmType(parameter.type))
            }
            builder.append(")")
            if (withReturnType) {
                if (function !is ConstructorDeclaration) {
                    val returnType = function.returnType
                    // A non-null Unit return gives "V", except for property getters. A nullable
                    // Unit, or a getter's Unit, is mapped as an ordinary type.
                    if (isBuiltInType(returnType, unitFqName)) {
                        val unitReturnType = function.returnType
                        if (!isNullableType(unitReturnType) && function !is PropertyGetterDeclaration) {
                            builder.append("V")
                        } else {
                            builder.append(mapToJvmType(function.returnType))
                        }
                    } else {
                        builder.append(mapToJvmType(function.returnType))
                    }
                } else {
                    // Constructors always end in "V". With flags 2 alone nothing is written after
                    // ")".
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun mapToJvmType(type: DescriptorType): JvmTypeRef {
            // Each type is mapped with the shared default mode and factory, and the result is cast
            // to JvmTypeRef.
            return mapType(type, defaultTypeMappingMode, jvmTypeFactory) as JvmTypeRef
        }

        @JvmStatic
        fun renderTypeString(type: TypeDescriptor): String {
            val typeImpl = type as TypeDescriptorImpl
            val javaTypeProvider = typeImpl.computeJavaType
            val descriptorType = typeImpl.type
            val unwrapped = descriptorType.unwrap()
            // Only a flexible type has both bounds, and only then does the platform-type rendering
            // below apply.
            val lowerBound = if (unwrapped is FlexibleDescriptorType) TypeDescriptorImpl(unwrapped.lowerBound, null) else null
            val unwrappedAgain = descriptorType.unwrap()
            val upperBound = if (unwrappedAgain is FlexibleDescriptorType) TypeDescriptorImpl(unwrappedAgain.upperBound, null) else null
            if (lowerBound != null && upperBound != null) {
                val lowerText = renderTypeString(lowerBound)
                val upperText = renderTypeString(upperBound)
                // When the bounds differ only by '?', each '?' becomes '!'. Lower "String" and
                // upper "String?" give "String!", and "List<String>" with "List<String?>?" gives
                // "List<String!>!".
                if (lowerText == upperText.replace("?", "")) {
                    return upperText.replace("?", "!")
                }
                // This catches a lower bound that contains its own '?', e.g. "List<String?>" with
                // "List<String?>?" gives "List<String?>!".
                if (upperText.endsWith("?") && lowerText + "?" == upperText) {
                    return lowerText + "!"
                }
                // A parenthesized lower bound, as in a function type, keeps its parentheses: "((A)
                // -> B)?" becomes "((A) -> B)!".
                if ("($lowerText)?" == upperText) {
                    return "($lowerText)!"
                }
                return renderFlexibleType(
                    lowerText,
                    upperText,
                    FlexibleBoundRenderer(lowerText, 0),
                    FlexibleBoundRenderer(lowerText, 1),
                    RenderLambdas.flexibleFallback
                ) ?: "($lowerText..$upperText)"
            }
            val builder = StringBuilder()
            val abbreviation = (descriptorType.unwrap() as? AbbreviatedDescriptorType)?.abbreviation
            val abbreviationType = if (abbreviation != null) TypeDescriptorImpl(abbreviation, javaTypeProvider, true) else null
            if (abbreviationType != null) {
                builder.append(abbreviationType)
                builder.append(" /* = ")
            }
            when (val classifier = type.classifier) {
                is ReflectTypeParameter -> {
                    // Type parameters get '?' when marked nullable, or " & Any" when definitely
                    // non-null.
                    builder.append(renderName(IdentifierName.of(classifier.name)))
                    if (type.isMarkedNullable) {
                        builder.append("?")
                    } else if (descriptorType.unwrap() is DefinitelyNotNullDescriptorType) {
                        builder.append(" & Any")
                    }
                }
                is KClass<*> -> {
                    var fqName: QualifiedName? = defaultClassFqName
                    // Class types other than the default class take their name from the KClass,
                    // and mapped classes are translated through ClassMapping.
                    if (!isTypeConstructorOf(descriptorType, defaultClassFqName)) {
                        val qualifiedName = classifier.qualifiedName
                        if (qualifiedName != null) {
                            fqName = QualifiedName(qualifiedName)
                            val classDeclaration = descriptorType.typeConstructor().declarationDescriptor() as? ClassDeclaration
                            if (classDeclaration != null) {
                                if (ClassMapping.mappedFqNames.containsKey(fqNameUnsafeOf(classDeclaration))) {
                                    val mapped = ClassMapping.classIdsByFqName[fqName] as MappedClassId?
                                    fqName = mapped?.fqName
                                }
                            }
                        } else {
                            fqName = null
                        }
                    }
                    if (fqName == null) {
                        // When no name was found, for example a class without a qualified name or
                        // an unmapped lookup, the Java class name is used.
                        fqName = QualifiedName((classifier as ReflectClassImpl).jClass.name)
                    }
                    // function types are rendered as "(A, B) -> C"
                    if (fqName.startsWith(builtInsPackageFqName) && functionalClassKindOf(fqName) == plainFunctionKind) {
                        val arguments = type.arguments
                        if (KTypeProjection.STAR !in arguments) {
                            // A nullable function type is wrapped, as in "((A) -> B)?". Any star
                            // argument drops back to plain class rendering.
                            if (type.isMarkedNullable) {
                                builder.append("(")
                            }
                            type.arguments.dropLast(1).joinTo(builder, prefix = "(", postfix = ") -> ")
                            builder.append(type.arguments.last())
                            if (type.isMarkedNullable) {
                                builder.append(")?")
                            }
                        } else {
                            renderClassType(builder, classifier, fqName, type.arguments, type.isMarkedNullable)
                        }
                    } else {
                        renderClassType(builder, classifier, fqName, type.arguments, type.isMarkedNullable)
                    }
                }
                is FqNamedClassifier -> {
                    val fqName = classifier.classId.fqName
                    // Segments of the classifier's name are joined with '.', and the arguments are
                    // written after them.
                    QualifiedName.pathSegments(fqName).joinTo(builder, ".", transform = RenderLambdas.pathSegment)
                    renderTypeArguments(builder, type.arguments, type.isMarkedNullable)
                }
                else -> builder.append("???")
            }
            val closingAbbreviation = (descriptorType.unwrap() as? AbbreviatedDescriptorType)?.abbreviation
            // The comment opened for an abbreviation is closed only when the same abbreviation is
            // present again.
            if ((if (closingAbbreviation != null) TypeDescriptorImpl(closingAbbreviation, javaTypeProvider, true) else null) != null) {
                builder.append(" */")
            }
            return builder.toString()
        }

        /**
         * Renders [klass] with its outer classes; type arguments of an inner class come before those of
         * its outer class in [arguments].
         */
        @JvmStatic
        fun renderClassType(
            builder: StringBuilder,
            klass: KClass<*>,
            fqName: QualifiedName,
            arguments: List<*>,
            nullable: Boolean
        ) {
            // More arguments than the class's own type parameters, plus an enclosing Java class,
            // means the leftover arguments belong to the outer class. For Outer<T>.Inner<U> with
            // [U, T], the output is "Outer<T>.Inner<U>".
            if (klass.typeParameters.size < arguments.size && klass.java.declaringClass != null) {
                val declaringClass = klass.java.declaringClass
                // The outer class is rendered recursively as non-null, so a '?' appears only once,
                // at the very end.
                renderClassType(
                    builder,
                    declaringClass.kotlin,
                    fqName.parent(),
                    arguments.drop(klass.typeParameters.size),
                    false
                )
                builder.append(".")
                builder.append(renderName(fqName.shortName()))
            } else {
                builder.append(renderFqName(QualifiedName.pathSegments(fqName)))
            }
            renderTypeArguments(builder, arguments.take(klass.typeParameters.size), nullable)
        }

        @JvmStatic
        fun renderTypeArguments(builder: StringBuilder, arguments: List<*>, nullable: Boolean) {
            if (arguments.isNotEmpty()) {
                // No angle brackets are written for an empty list, so a nullable type with no
                // arguments gets only "?".
                arguments.joinTo(builder, prefix = "<", postfix = ">")
            }
            if (nullable) {
                builder.append("?")
            }
        }

        @JvmStatic
        fun appendContextParameters(builder: StringBuilder, callable: KCallable<*>) {
            // Only CONTEXT parameters are kept, and they are written as "context(a, b) " ahead of
            // the rest of the signature.
            val contextParameters = callable.parameters.filter {
                (it as ReflectParameter).kind == KParameter.Kind.CONTEXT
            }
            if (contextParameters.isEmpty()) {
                return
            }
            contextParameters.joinTo(
                builder,
                prefix = "context(",
                postfix = ") ",
                transform = RenderLambdas.contextParameter
            )
        }

        @JvmStatic
        fun appendReceiverParameters(builder: StringBuilder, callable: KCallable<*>) {
            val parameters = (callable as ReflectCallable).parametersProvider.invoke() as List<*>
            // Dispatch and extension receivers are kept in the order the provider lists them.
            val receivers = parameters.filter {
                val kind = (it as ReflectParameter).kind
                kind == KParameter.Kind.INSTANCE || kind == KParameter.Kind.EXTENSION_RECEIVER
            }
            val first = receivers.getOrNull(0) as ReflectParameter?
            if (first != null) {
                // The first receiver is written as "A.", and a second one follows in parentheses,
                // so two receivers render as "A.(B.)".
                builder.append(renderTypeString(first.computeType()))
                builder.append(".")
            }
            val second = receivers.getOrNull(1) as ReflectParameter?
            if (second != null) {
                builder.append("(")
                builder.append(renderTypeString(second.computeType()))
                builder.append(".")
                builder.append(")")
            }
        }

        /**
         * Derives a property name from an accessor name starting with [prefix].
         * Bit 4 of [mask] enables removing the prefix, bit 8 drops [addPrefix].
         */
        @JvmStatic
        fun propertyNameFromAccessor(name: IdentifierName, prefix: String, addPrefix: String?, mask: Int): IdentifierName? {
            // Bit 4 turns on prefix removal with decapitalizing, and bit 8 discards [addPrefix]
            // even when one is given.
            val removePrefix = (mask and 4) != 0
            var prefixToAdd = addPrefix
            if ((mask and 8) != 0) {
                prefixToAdd = null
            }
            if (!name.isSpecial) {
                val identifier = name.identifier
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    // The character after the prefix must not be a lowercase ASCII letter, so
                    // "getter" is not read as "get" plus "ter".
                    if (next !in 'a'..'z') {
                        if (prefixToAdd != null) {
                            // A replacement prefix takes priority over removal: with prefix "get"
                            // and addPrefix "is", "getFoo" becomes "isFoo".
                            return IdentifierName.of(prefixToAdd + identifier.removePrefix(prefix))
                        }
                        if (!removePrefix) {
                            // Without bit 4, a matching accessor name comes back unchanged.
                            return name
                        }
                        var stripped = identifier.removePrefix(prefix)
                        if (stripped.isNotEmpty() && isUpperCaseCharAt(0, stripped)) {
                            if (stripped.length != 1 && isUpperCaseCharAt(1, stripped)) {
                                // Leading capitals are lowercased up to the last one before the
                                // first lowercase character: "URLPath" becomes "urlPath", and the
                                // all-caps "URL" becomes "url".
                                val firstLower = stripped.indices.firstOrNull { !isUpperCaseCharAt(it, stripped) }
                                stripped = if (firstLower != null) {
                                    val splitAt = firstLower - 1
                                    lowercaseAscii(stripped.substring(0, splitAt)) + stripped.substring(splitAt)
                                } else {
                                    lowercaseAscii(stripped)
                                }
                            } else if (stripped.isNotEmpty()) {
                                val first = stripped[0]
                                if (first in 'A'..'Z') {
                                    // A single leading capital is lowercased, so "getFoo" with
                                    // mask 4 gives "foo".
                                    stripped = first.lowercaseChar().toString() + stripped.substring(1)
                                }
                            }
                        }
                        // Leftovers that are not valid identifiers give null; for example "get1x"
                        // leaves "1x" unchanged.
                        if (IdentifierName.isValidIdentifier(stripped)) {
                            return IdentifierName.of(stripped)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun reportNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            // The index picks the parameter name. For example, index 5 gives "subtype" together
            // with the method "assertSubtype", and indices 0 and 3 both give "a".
            args[0] = when (index) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            args[2] = when (index) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            // The method always throws, with a message of the form "Argument for @NotNull
            // parameter 'subtype' of ….assertSubtype must not be null".
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun fromVersionTable(table: ProtoBuf.VersionRequirementTable): VersionRequirementList {
            val count = table.requirementCount
            // An empty table gives the shared EMPTY list instead of a new one.
            return if (count == 0) {
                VersionRequirementList.EMPTY
            } else {
                VersionRequirementList(table.requirementList)
            }
        }

        /** Picks the main-axis half of the packed offset. */
        @JvmStatic
        fun getAxisValue(state: Orientation2): Int {
            return (if (state.orientation == Orientation.Vertical) {
                // The low 32 bits hold the vertical value and the high 32 bits the horizontal one.
                // For packed 0x00000005FFFFFFFF, vertical gives -1 after toInt and horizontal
                // gives 5.
                state.packedOffset() and 0xFFFFFFFFL
            } else {
                state.packedOffset() shr 32
            }).toInt()
        }

        @JvmStatic
        fun registerSavedStateObserver(
            viewModel: ViewModelHolder,
            savedState: StateRegistry,
            lifecycle: LifecycleHandle
        ) {
            val controller = viewModel.get("androidx.lifecycle.savedstate.vm.tag") as StateHandleController?
            if (controller != null && !controller.isAttached) {
                controller.attach(lifecycle, savedState)
                val currentState = lifecycle.currentState
                // Restore runs at once when the state is INITIALIZED or at least STARTED. In
                // CREATED or DESTROYED, an observer holding the lifecycle and registry is added
                // instead.
                if (currentState == Lifecycle.State.INITIALIZED || currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    savedState.performRestore()
                } else {
                    lifecycle.addObserver(ObserverLambda(lifecycle, savedState))
                }
            }
        }
    }
}
