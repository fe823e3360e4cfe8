/*
 * Keeps a value source with two volatile cache fields, a descriptor and a loader, which both start
 * null.
 */
package unnamed;

public final class CachedValueHolder {
   public final ValueSource source;
   public volatile DescriptorValue cachedDescriptor;
   public volatile EmojiMetadataLoader cachedLoader;

   public CachedValueHolder(ValueSource source) {
      this.source = source;
   }
}
