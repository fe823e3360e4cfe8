/*
 * Answers size, membership and iteration for a set view, with the behaviour picked by mode. Modes
 * 0 and 1 cast the parent to TrieMap and use its count, lookups and root. Any other mode goes
 * through the plain MapBase API.
 */
package unnamed

/**
 * Set view over a map: entries of a [TrieMap] (mode 0), keys of a [TrieMap] (mode 1)
 * or keys of any other [MapBase].
 */
class CollectionView(
  val parent: MapBase<Any?, Any?>,
  val mode: Int,
) : SetBase<Any?>(0) {

  override val size: Int
    get() = when (mode) {
      0 -> (parent as TrieMap<Any?, Any?>).count
      1 -> (parent as TrieMap<Any?, Any?>).count
      else -> parent.size
    }

  override fun contains(element: Any?): Boolean {
    when (mode) {
      0 -> {
        if (element is Map.Entry<*, *>) {
          val map = parent as TrieMap<Any?, Any?>
          val value = map[element.key]
          if (value != null) {
            return value == element.value
          }
          // A null lookup result can mean a missing key or a key stored with a null value, so
          // containsKey decides; for example, entry (k, null) with k present returns true.
          if (element.value == null && map.containsKey(element.key)) {
            return true
          }
        }
        return false
      }
      1 -> return (parent as TrieMap<Any?, Any?>).containsKey(element)
      else -> return parent.containsKey(element)
    }
  }

  override fun iterator(): Iterator<Any?> {
    return when (mode) {
      0 -> {
        val root = (parent as TrieMap<Any?, Any?>).root
        // Walks the trie from its root with eight cursors, each built with this branch's mode
        // value 0.
        TrieIterator(root, Array<NodeCursor>(8) { TrieNodeCursor(0) })
      }
      1 -> {
        val root = (parent as TrieMap<Any?, Any?>).root
        TrieIterator(root, Array<NodeCursor>(8) { TrieNodeCursor(1) })
      }
      else -> MappedIterator(parent.entries.iterator(), 0)
    }
  }
}
