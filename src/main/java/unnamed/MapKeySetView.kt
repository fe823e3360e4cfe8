/*
 * Presents the keys of a MapHandle as a mutable set. Lookups and removals go straight to the
 * handle, and adding goes through SharedUtils.unsupported. The iterator walks the handle's entry
 * set. retainAll copies the current persistent map into a builder, drops keys not kept, and writes
 * the new map back in a loop that repeats from a fresh snapshot until the write is accepted.
 */
package unnamed

class MapKeySetView(qe: MapHandle) : MapKeyViewBase(qe), MutableSet<Any?> {
    override fun add(element: Any?): Boolean {
        SharedUtils.unsupported()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        SharedUtils.unsupported()
    }

    override fun contains(element: Any?): Boolean {
        return a.containsKey(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        // Stops at the first key the map lacks, so an empty argument yields true.
        for (x in elements) {
            if (!a.containsKey(x)) {
                return false
            }
        }
        return true
    }

    override fun iterator(): MutableIterator<Any?> {
        val a = this.a
        return qi8(a, (a.b().c.entries as yj3).iterator(), 1)
    }

    override fun remove(element: Any?): Boolean {
        return a.remove(element) != null
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var wasRemoved = false
        for (x in elements) {
            // The remove call comes first so that every element is removed even after wasRemoved
            // is already true; with || the other way round, evaluation would short-circuit and
            // skip it.
            wasRemoved = (a.remove(x) != null) || wasRemoved
        }
        return wasRemoved
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var wasModified: Boolean
        // Converting once to a set keeps each membership test in the loop cheap, whatever
        // collection type was passed in.
        val elementsAsSet = elements.toSet()
        val a = this.a
        var wasRemoved = false
        // Retry until the rebuilt map is written without a conflicting update.
        do {
            val b: PersistentHashMap2
            val d: Int
            // The map and its paired count d are read together under the shared lock, so both come
            // from the same state.
            synchronized(SharedUtils.LOCK) {
                val a2 = a.a
                val pe = SubscriptionRegistry.h(a2) as pe8
                val b2 = pe.c
                val d2 = pe.d
                b = b2
                d = d2
            }
            val c = b.builder()
            val iterator = a.b.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!elementsAsSet.contains(entry.key)) {
                    c.remove(entry.key)
                    wasRemoved = true
                }
            }
            // A build that equals b means no key was dropped, so the method returns without
            // writing anything back.
            val builderResult = c.buildPersistent()
            if (builderResult == b) {
                return wasRemoved
            }
            val a2 = a.a
            val rd: rd8
            synchronized(SubscriptionRegistry.c) {
                rd = SubscriptionRegistry.j()
                // The write is given the d that was read and the new map; a false result runs the
                // loop again from a fresh snapshot.
                wasModified = MapHandle.a(a, SubscriptionRegistry.w(a2, a, rd) as pe8, d, builderResult)
            }
            SubscriptionRegistry.n(rd, a)
        } while(!wasModified)
        return wasRemoved
    }
}
