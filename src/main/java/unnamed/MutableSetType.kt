/*
 * Marker interface that extends read-only Set and adds no members.
 */
package unnamed

interface MutableSetType<T : Any> : Set<T>
