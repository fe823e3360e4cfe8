package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Only constructible through the synthetic default-arguments marker.
class DefaultConstructorBridge(marker: DefaultConstructorMarker?)
