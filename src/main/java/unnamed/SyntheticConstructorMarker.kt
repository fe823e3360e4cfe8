/*
 * Holds nothing; its constructor takes a DefaultConstructorMarker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
