/*
 * Color-space offset that returns each packed color value unchanged, for a pair of spaces and a
 * rendering intent passed to the base class.
 */
package unnamed;

public final class IdentityLongOffset extends AbstractColorSpaceOffset {
  public IdentityLongOffset(
      ColorSpace deviceKnownColorSpace,
      ColorSpace knownColorSpace,
      int intent) {
    super(deviceKnownColorSpace, knownColorSpace,
    intent);
  }

  @Override
  public final long offset(long color) {
    return color;
  }
}
