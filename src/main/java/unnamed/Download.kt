/*
 * UI action carrying a promo material file's path, name and permission.
 */
package unnamed

data class Download(
    val filePath: String,
    val mediaName: String,
    val hasPermission: Boolean,
    val promoMaterialId: Long,
    val fromPromoMaterials: Boolean,
) : PromoMaterialsUiAction
