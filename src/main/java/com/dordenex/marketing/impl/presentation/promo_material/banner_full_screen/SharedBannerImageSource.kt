/*
 * The two sources of a shared banner image: feed or banner details.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen

enum class SharedBannerImageSource {

    FEED,

    BANNER_DETAILS,
}
