package unnamed

import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource

/**
 * Shared-element keys for the promo banners' images: the place the image is shown from and the
 * value that names it, so that one image on one source has one key.
 */
object SharedKeys {
    @JvmStatic
    fun of(source: SharedBannerImageSource, value: Any?): String = source.name + "_" + value
}
