/*
 * Holds a message and a promo code; its string form prints both.
 */
package unnamed

data class CopyPromoCodeData(val message: String, val promoCode: String) {
    override fun toString(): String = "CopyPromoCode(message=$message, promoCode=$promoCode)"
}
