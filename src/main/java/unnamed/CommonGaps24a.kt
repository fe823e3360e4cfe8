package unnamed

/*
 * Gaps of the common part's files (fourth round, first half): names they use that nothing
 * declares, each written from its callers with only what they call.
 */

/**
 * What FlagsProperty2 reads and writes: a metadata element's flags (the property references copy
 * kotlin-metadata's getFlags$kotlin_metadata, whose Km classes are not on the class path), as
 * FlagsHolder is for FlagsProperty.
 */
open class ProtoFlagsHolder {
    @JvmField
    var flags: Int = 0
}

/** What FlagsProperty4 reads and writes: a metadata element's flags, as ProtoFlagsHolder. */
open class MetadataFlagsHolder {
    @JvmField
    var flags: Int = 0
}

/** What FlagsPropertyReference reads and writes: a metadata element's flags, as ProtoFlagsHolder. */
open class FlagsHolder2 {
    @JvmField
    var flags: Int = 0
}
