/*
 * Theme shape set of eight sizes, each defaulting to an r58 value; equality and hashing cover
 * every field, as a data class would.
 */
package unnamed

/**
 * Shapes of the theme, from the smallest to the largest.
 */
class Shapes(
  val extraSmall: PartnersShape = r58.a,
  val small: PartnersShape = r58.b,
  val medium: PartnersShape = r58.c,
  val large: PartnersShape = r58.d,
  val extraLarge: PartnersShape = r58.f,
  val largeIncreased: PartnersShape = r58.e,
  val extraLargeIncreased: PartnersShape = r58.g,
  val extraExtraLarge: PartnersShape = r58.h,
) {
  /**
   * Compares field by field in declared order and stops at the first mismatch; each shape uses its
   * own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Shapes) return false
    if (extraSmall != other.extraSmall) return false
    if (small != other.small) return false
    if (medium != other.medium) return false
    if (large != other.large) return false
    if (extraLarge != other.extraLarge) return false
    if (largeIncreased != other.largeIncreased) return false
    if (extraLargeIncreased != other.extraLargeIncreased) return false
    if (extraExtraLarge != other.extraExtraLarge) return false
    return true
  }

  /**
   * Standard 31-multiplier fold over the eight fields, matching equals; for example, field hashes
   * 1 then 2 give 31*1+2 = 33 before the next step.
   */
  override fun hashCode(): Int {
    var result = extraSmall.hashCode()
    result = 31 * result + small.hashCode()
    result = 31 * result + medium.hashCode()
    result = 31 * result + large.hashCode()
    result = 31 * result + extraLarge.hashCode()
    result = 31 * result + largeIncreased.hashCode()
    result = 31 * result + extraLargeIncreased.hashCode()
    result = 31 * result + extraExtraLarge.hashCode()
    return result
  }

  /**
   * Includes each of the eight shapes' string forms.
   */
  override fun toString(): String =
    "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
      ", extraLarge=$extraLarge, extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
