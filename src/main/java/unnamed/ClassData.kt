package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class

/**
 * Bundles a class proto with the name resolver, metadata version and source element it is read
 * with.
 */
data class ClassData(
    val nameResolver: NameResolver,
    val classProto: Class,
    val metadataVersion: MetadataVersion,
    val sourceElement: SourceElement,
)
