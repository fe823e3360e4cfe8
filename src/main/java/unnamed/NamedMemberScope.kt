package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Members looked up by name: the one member of that name (ReceiverDispatcher kind 18) or all of
 * them (kind 19); both kinds are bound references to these.
 */
interface NamedMemberScope {
    fun findByName(name: Name): Any?

    fun collectByName(name: Name): Collection<Any?>
}
