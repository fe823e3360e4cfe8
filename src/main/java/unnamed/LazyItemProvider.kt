/*
 * Adapts an items snapshot and a key-to-index mapping to the lazy list provider contract.
 * renderItem turns the global index into an interval and a local index before calling that item's
 * content.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyItemProvider(
  val itemScope: ScrollSyncController,
  val itemsSnapshot: ItemsSnapshot,
  val keyMapping: KeyIndexMapping,
) : LazyListItemProvider {
  override val itemCount: Int
    get() = itemsSnapshot.intervals().size

  @Composable
  override fun renderItem(index: Int, key: Any) {
    DispatcherPair.ItemHost(key, index, itemScope.pinnedItems) {
        itemsSnapshot.withInterval(index) { localIndex, content -> content.item(itemScope, localIndex) }
    }
  }

  override fun getContentType(index: Int): Any? {
    return itemsSnapshot.contentTypeAt(index)
  }

  override fun getIndexOf(key: Any): Int {
    return keyMapping.indexOf(key)
  }

  override fun getKey(index: Int): Any {
    // Keys missing from the mapping fall back to the snapshot's default key for that index.
    return keyMapping.keyAt(index) ?: itemsSnapshot.defaultKeyAt(index)
  }

  /**
   * Equality and the hash depend only on the snapshot, so providers built over equal snapshots
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (other is LazyItemProvider && itemsSnapshot == other.itemsSnapshot)
  }

  override fun hashCode(): Int {
    return itemsSnapshot.hashCode()
  }
}
