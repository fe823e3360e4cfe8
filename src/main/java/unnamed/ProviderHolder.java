/*
 * Holds one SourceHolder4 in a final field set by the constructor.
 */
package unnamed;

public final class ProviderHolder {

   public final SourceHolder4 provider;

   public ProviderHolder(SourceHolder4 provider) {
      this.provider = provider;
    }
}
