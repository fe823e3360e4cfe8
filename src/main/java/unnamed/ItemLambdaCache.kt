/*
 * Hands out composable content for a lazy item. The CachedItem stored under the item's key is
 * reused only while both its index and its content type match the request; otherwise a new
 * CachedItem replaces that entry. Content is built on first use as a ComposableBlock and stored on
 * the item, so later hits return the same object.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.CachedItem
import androidx.compose.foundation.lazy.LazyListItemProvider


/**
 * Caches the composable content of lazy items by key and reuses it while the
 * item's index and content type stay the same.
 */
class ItemLambdaCache(
  val stateHolder: ItemStateHolder,
  val itemProvider: ItemProviderSource,
) {
  val stableKeyIndices = KeyedCache()

  fun getLambda(
    index: Int,
    itemKey: Any?,
    sruState: Any?
  ): Function2<*, *, *> {
    val framed = stableKeyIndices[itemKey] as CachedItem?

    if (framed != null && framed.index == index && framed.contentType == sruState) {
      var content = framed.content
      if (content == null) {
        val owner = framed.owner
        // 818252804 is the group key of the item content
        content = ComposableBlock(818252804, ItemContentLambda(19, owner, framed), true)
        framed.content = content
      }
      return content
    }

    // An item cached at index 3 but now asked for at index 4 reaches this point and overwrites the
    // old entry.
    val item = CachedItem(this, index, itemKey, sruState)
    stableKeyIndices[itemKey] = item
    val content = item.content
    if (content == null) {
      val created = ComposableBlock(818252804, ItemContentLambda(19, this, item), true)
      item.content = created
      return created
    }
    return content
  }

  /**
   * Prefers the cached content type. With no entry it asks the provider for the key's index, where
   * -1 yields null. A null key always gives null.
   */
  fun getKeyContent(itemKey: Any?): Any? {
    if (itemKey != null) {
      val kmap = stableKeyIndices[itemKey] as CachedItem?
      if (kmap != null) {
        return kmap.contentType
      }

      val provider = itemProvider() as LazyListItemProvider
      val index = provider.getIndexOf(itemKey)
      if (index != -1) {
        return provider.getContentType(index)
      }
    }

    return null
  }
}
