/*
 * Exposes FlagsHolder's mutable flags property as a reflective reference for reading and writing.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

internal val FlagsProperty3: KMutableProperty1<FlagsHolder, Int> = FlagsHolder::flags
