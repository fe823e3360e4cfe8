/*
 * Groups a deserialized Kotlin class proto with the name resolver for its string indexes, its
 * metadata binary version and its source element.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

data class ClassData(
    val nameResolver: NameResolver,
    val classProto: Class,
    val metadataVersion: BinaryVersion,
    val sourceElement: SourceElement,
)
