/*
 * Exposes a mutable property reference to MetadataNode's flags, for reading or writing them on any
 * node.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

public val FlagsProperty: KMutableProperty1<MetadataNode, Int>
  get() = MetadataNode::flags
