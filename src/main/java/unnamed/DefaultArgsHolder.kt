package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Empty holder that is only created through a default constructor marker.
 */
@Suppress("UNUSED_PARAMETER")
class DefaultArgsHolder(marker: DefaultConstructorMarker?)
