/*
 * Entry iterator over a MapBuilder: each next checks for concurrent modification, returns an entry
 * view for the current slot, records it as lastIndex and advances.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

class MapBuilderEntryIterator(map: MapBuilder<*, *>) : MapBuilderIterator(map), MutableIterator<Any?> {
  public override operator fun next(): Any? {
    this.checkForComodification()
    val map = this.map as MapBuilder<*, *>
    if (this.index < map.length) {
      val current = this.index
      this.index = current + 1
      lastIndex = current
      val entry = MapBuilderEntry(map, current)
      initNext()
      return entry
    }
    ErrorUtils.noSuchElement()
    return null
  }
}
